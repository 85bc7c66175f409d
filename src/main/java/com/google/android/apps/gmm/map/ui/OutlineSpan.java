/*
 * Draws its text twice with the Paint given at construction: first as a stroke in the outline
 * color, then filled in that paint's own color on top, so the fill covers the inner part of the
 * stroke. Its size also comes from that paint, and the Paint arguments passed in by the text
 * layout are ignored.
 */
package com.google.android.apps.gmm.map.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A {@link ReplacementSpan} that renders the text with an outline.
 */
public final class OutlineSpan extends ReplacementSpan {
    private final int outlineColor;
    private final float outlineWidth;
    private final Paint paint;

    public OutlineSpan(final int outlineColor, final float outlineWidth, final Paint paint) {
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        this.paint = paint;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x,
                     final int top, final int y, final int bottom, final Paint paint) {
        // The current color is kept so the fill pass can use it after the stroke pass changes it.
        final int color = this.paint.getColor();

        // Draw the outline
        this.paint.setColor(this.outlineColor);
        this.paint.setStrokeWidth(this.outlineWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawText(text, start, end, x, y, this.paint);

        // Draw the inside
        this.paint.setColor(color);
        this.paint.setStrokeWidth(0);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, start, end, x, y, this.paint);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end,
                       final Paint.FontMetricsInt fm) {
        // Copying this paint's metrics into fm keeps the line height the same as for unspanned
        // text; the width is the measured text of the range, truncated to an int.
        final Paint.FontMetricsInt tpFm = this.paint.getFontMetricsInt();

        if (tpFm != null && fm != null) {
            fm.ascent = tpFm.ascent;
            fm.bottom = tpFm.bottom;
            fm.descent = tpFm.descent;
            fm.leading = tpFm.leading;
            fm.top = tpFm.top;
        }

        return (int) this.paint.measureText(text, start, end);
    }
}
