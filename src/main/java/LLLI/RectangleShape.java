/*
 * Immutable description of a rectangle shape: an animated position and size, each a PointF, an
 * animated corner radius, and a reversed flag. toContent wraps it in a RectangleContent that reads
 * these values.
 */
package LLLI;

import android.graphics.PointF;

import animation.AnimatableFloatValue;
import animation.AnimatableValue;

import content.Content;
import content.RectangleContent;

import layer.Layer;

import render.Composition;
import render.SceneDrawable;

public class RectangleShape implements EventFilter {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValue<PointF, PointF> size;
    public final AnimatableFloatValue cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size,
                     AnimatableFloatValue cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public String toString() {
        // Only position and size appear in the text; name, corner radius and the reversed flag are
        // left out.
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }

    public String getName() {
        return name;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableValue<PointF, PointF> getSize() {
        return size;
    }

    public AnimatableFloatValue getCornerRadius() {
        return cornerRadius;
    }

    public boolean isReversed() {
        return reversed;
    }

    @Override
    public Content toContent(SceneDrawable drawable, Composition layer, Layer compItem) {
        // The Composition argument is not used; only the drawable and Layer are passed on.
        return new RectangleContent(drawable, compItem, this);
    }
}
