// Stand-in for the radius-view library: draws a view's rounded background and stroke from its layout attributes.
package com.aries.ui.view.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * Reads only background colour, radius, stroke colour and stroke width into one rounded rectangle;
 * the library's radius views also take per-corner radii and pressed or disabled colours.
 */
final class RadiusBackground {
    // Attributes of the app's resources (res/values/radius.xml), read by name.
    private static final String[] NAMES = {"rv_backgroundColor", "rv_radius", "rv_strokeColor", "rv_strokeWidth"};

    private RadiusBackground() {
    }

    static void apply(View view, Context context, AttributeSet attrs) {
        int[] ids = new int[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            ids[i] = context.getResources().getIdentifier(NAMES[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray array = context.obtainStyledAttributes(attrs, sorted);
        int background = array.getColor(Arrays.binarySearch(sorted, ids[0]), 0);
        float radius = array.getDimension(Arrays.binarySearch(sorted, ids[1]), 0f);
        int strokeColor = array.getColor(Arrays.binarySearch(sorted, ids[2]), 0);
        int strokeWidth = array.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[3]), 0);
        array.recycle();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(background);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
