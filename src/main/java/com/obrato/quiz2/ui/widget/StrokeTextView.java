/*
 * Draws outlined text: onDraw first paints the text layout in stroke style with the stroke colour
 * and width, then lets the normal TextView drawing fill the glyphs on top. Both values come from
 * XML attributes and can be changed later by setters that trigger a redraw.
 */
package com.obrato.quiz2.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrato.quiz2.R;

import app.ads.wave.DimensionConverter;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Order matters: the constructor reads index 0 as the colour and index 1 as the width.
     */
    public static final int[] STROKE_ATTRS = new int[] {R.attr.textStrokeColor, R.attr.textStrokeWidth};

    @ColorInt
    public int strokeColor = 0;
    public int strokeWidth = 3;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, STROKE_ATTRS, defStyleAttr, 0);
        strokeColor = array.getColor(0, 0);
        // The width is read as a plain int, defaulting to 3, and converted with
        // DimensionConverter.dpToPx before storing.
        strokeWidth = DimensionConverter.dpToPx(array.getInt(1, 3));
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final Paint paint = getLayout().getPaint();
        final int color = paint.getColor();
        final Paint.Style style = paint.getStyle();
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.save();
        // Shifting by the same paddings TextView uses for its text keeps the outline aligned with
        // the fill drawn by super.onDraw.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
        // The shared layout paint is reset first so the fill pass uses the saved colour and style,
        // not the stroke ones.
        paint.setColor(color);
        paint.setStrokeWidth(0);
        paint.setStyle(style);

        super.onDraw(canvas);
    }

    public void setStrokeColor(@ColorInt int color) {
        strokeColor = color;
        invalidate();
    }

    /**
     * Stored as given, without the dpToPx step the constructor applies.
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }
}
