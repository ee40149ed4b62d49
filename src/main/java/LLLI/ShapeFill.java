/*
 * Immutable description of a solid fill: a name, an enabled flag, a path fill rule, an optional
 * animated colour and an optional animated opacity, plus a hidden flag. toContent hands it to a
 * FillContent together with the drawable and Layer.
 */
package LLLI;

import android.graphics.Path;

import androidx.annotation.Nullable;

import animation.AnimatableColorValue;
import animation.AnimatableIntegerValue;

import content.Content;
import content.FillContent;

import layer.Layer;

import render.Composition;
import render.SceneDrawable;

public class ShapeFill implements EventFilter {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    /**
     * Nullable, so users of getColor must handle a missing colour.
     */
    @Nullable
    public final AnimatableColorValue color;
    /**
     * Nullable, so getOpacity can also return null.
     */
    @Nullable
    public final AnimatableIntegerValue opacity;
    public final boolean hidden;

    /**
     * Color and opacity may be passed as null; no other argument is checked.
     */
    public ShapeFill(String name, boolean fillEnabled,
                                    Path.FillType fillType, @Nullable AnimatableColorValue color,
                                    @Nullable AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        return "ShapeFill{" + "color=" + ", fillEnabled=" + fillEnabled + '}';
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    @Nullable
    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public Content toContent(SceneDrawable drawable, Composition layer,
                                               Layer compItem) {
        // The Composition argument is ignored here.
        return new FillContent(drawable, compItem, this);
    }

    @Nullable
    public AnimatableColorValue getColor() {
        return color;
    }

    public String getName() {
        return name;
    }
}
