/*
 * A span that draws its own stored text in its own color in place of the characters it covers.
 * getSize measures the stored text and ignores the covered range, so the covered characters take
 * no width of their own.
 */
package com.google.android.apps.gmm.suggest.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class ColoredTextSpan extends ReplacementSpan {
    private final CharSequence text;
    private final int color;

    public ColoredTextSpan(CharSequence text, int color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return (int) paint.measureText(this.text, 0, this.text.length());
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The Paint is shared with the rest of the line, so its color is saved first and put back
        // after drawing. Without that, the text after the span would also take this span's color.
        int originalColor = paint.getColor();
        paint.setColor(this.color);
        canvas.drawText(this.text, 0, this.text.length(), x, y, paint);
        paint.setColor(originalColor);
    }
}
