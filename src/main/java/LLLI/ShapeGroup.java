/*
 * Named, ordered list of child EventFilter entries with a hidden flag. toContent builds a
 * ContentGroup from the drawable, Layer, this group and the Composition.
 */
package LLLI;

import content.Content;
import content.ContentGroup;

import layer.Layer;

import render.Composition;
import render.SceneDrawable;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements EventFilter {
    public final String name;
    public final List<EventFilter> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<EventFilter> shapes, boolean hidden) {
        this.name = name;
        // The caller's list is stored as is, without a copy, so later changes to that list show
        // through getShapes.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        // shapes must not be null here, or toArray throws a NullPointerException.
        return "ShapeGroup{" + "name='" + name + "'" + " Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }

    public String getName() {
        return name;
    }

    @Override
    public Content toContent(SceneDrawable drawable, Composition layer, Layer compItem) {
        return new ContentGroup(drawable, compItem, this, layer);
    }

    public List<EventFilter> getShapes() {
        return shapes;
    }

    public boolean isHidden() {
        return hidden;
    }
}
