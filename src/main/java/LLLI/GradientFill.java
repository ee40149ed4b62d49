/*
 * Immutable description of a gradient fill: the gradient type, fill rule, animated gradient
 * colours, opacity, start and end points, optional highlight length and angle, and a hidden flag.
 * All fields are public and final and are set once in the constructor. The getters return them
 * unchanged. toContent turns this description into a drawable GradientFillContent, which receives
 * this object as its source.
 */
package LLLI;

import android.graphics.Path;

import androidx.annotation.Nullable;

import animation.AnimatableFloatValue;
import animation.AnimatableGradientColorValue;
import animation.AnimatableIntegerValue;
import animation.AnimatablePointValue;

import content.Content;
import content.GradientFillContent;

import layer.Layer;

import render.Composition;
import render.SceneDrawable;

public class GradientFill implements EventFilter {
    public final StatusListener gradientType;
    public final Path.FillType fillType;
    public final AnimatableGradientColorValue gradientColor;
    public final AnimatableIntegerValue opacity;
    public final AnimatablePointValue startPoint;
    public final AnimatablePointValue endPoint;
    public final String name;
    /**
     * May be null; the constructor does not check for or replace a null argument.
     */
    @Nullable
    public final AnimatableFloatValue highlightLength;
    /**
     * May be null, like highlightLength.
     */
    @Nullable
    public final AnimatableFloatValue highlightAngle;
    public final boolean hidden;

    /**
     * The parameter order starts with name and so differs from the field order; callers must match
     * this order, since most arguments share types.
     */
    public GradientFill(String name, StatusListener gradientType, Path.FillType fillType,
                         AnimatableGradientColorValue gradientColor, AnimatableIntegerValue opacity,
                         AnimatablePointValue startPoint, AnimatablePointValue endPoint, AnimatableFloatValue highlightLength,
                         AnimatableFloatValue highlightAngle, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
        this.hidden = hidden;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public StatusListener getGradientType() {
        return gradientType;
    }

    public String getName() {
        return name;
    }

    @Override
    public Content toContent(SceneDrawable drawable, Composition layer,
                                               Layer compItem) {
        // Unlike RectangleShape and ShapeFill, this passes the Composition argument on as well as
        // the drawable and Layer.
        return new GradientFillContent(drawable, layer, compItem, this);
    }

    public AnimatablePointValue getStartPoint() {
        return startPoint;
    }

    public AnimatablePointValue getEndPoint() {
        return endPoint;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AnimatableGradientColorValue getGradientColor() {
        return gradientColor;
    }
}
