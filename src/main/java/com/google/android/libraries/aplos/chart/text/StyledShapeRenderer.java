/*
 * Draws bars and separator lines, first applying one PaintStyle to the caller's paint. Every bar
 * call also caps the stroke width at the bar's length and insets edges by half the stroke, so a
 * stroke stays inside the bar span. Filled styles draw a rectangle, while pure stroke draws three
 * sides and leaves the f end open. Rounded bars clip to the bar's span and draw the caller's
 * shared rect, so only the part of its rounded outline inside this bar shows; when stroking, a
 * closing line is also drawn near the f2 end.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class StyledShapeRenderer implements ShapeRenderer {
    /**
     * Working copy of the shared rect, inset on each call, so the caller's rect is only read.
     */
    private final RectF scratchRect = new RectF();
    private final PaintStyle style;

    /**
     * How far a line at corner must shrink from each side to meet a rounded corner of this radius
     * that starts at edge. With radius 4 and a distance of 1 from the edge, it is 4 minus root 7,
     * about 1.35; at the radius or further it is 0.
     */
    private static float computeCornerInset(float corner, float edge, float radius) {
        float dx = Math.abs(corner - edge);
        if (dx < radius) {
            return radius - ((float) Math.sqrt((radius * radius) - ((radius - dx) * (radius - dx))));
        }
        return 0.0f;
    }

    public StyledShapeRenderer(PaintStyle style) {
        this.style = style;
    }

    @Override // com.google.android.libraries.aplos.chart.text.ShapeRenderer
    public final void drawBarVertical(Canvas canvas, float f, float f2, float f3, float f4, Paint p) {
        this.style.applyStyle(p);
        float heightVal = f - f2;
        // Stroke width is capped at the bar's length: a stroke of 6 on a bar from 100 to 97
        // becomes 3, so dx is 1.5.
        p.setStrokeWidth(Math.min(p.getStrokeWidth(), Math.abs(heightVal)));
        // dx, half the stroke, keeps stroked edges inside the bar; it is 0 for plain fill.
        float dx = (p.getStyle() == Paint.Style.STROKE || p.getStyle() == Paint.Style.FILL_AND_STROKE) ? p.getStrokeWidth() / 2.0f : 0.0f;
        if (p.getStyle() == Paint.Style.FILL || p.getStyle() == Paint.Style.FILL_AND_STROKE) {
            canvas.drawRect(f3 + dx, Math.min(f, f2) + dx, (f3 + f4) - dx, Math.max(f, f2) - dx, p);
            return;
        }
        // lineEnd points from f2 toward f, so the closing side sits inside the f2 end whichever
        // way the bar runs.
        float lineEnd = Math.copySign(dx, heightVal);
        canvas.drawLine(f3 + dx, f, f3 + dx, f2, p);
        canvas.drawLine(f3, f2 + lineEnd, f3 + f4, f2 + lineEnd, p);
        canvas.drawLine((f3 + f4) - dx, f2, (f3 + f4) - dx, f, p);
    }

    @Override // com.google.android.libraries.aplos.chart.text.ShapeRenderer
    public final void drawBarHorizontal(Canvas canvas, float f, float f2, float f3, float f4, Paint p) {
        this.style.applyStyle(p);
        float widthVal = f - f2;
        p.setStrokeWidth(Math.min(p.getStrokeWidth(), Math.abs(widthVal)));
        float dx = (p.getStyle() == Paint.Style.STROKE || p.getStyle() == Paint.Style.FILL_AND_STROKE) ? p.getStrokeWidth() / 2.0f : 0.0f;
        if (p.getStyle() == Paint.Style.FILL || p.getStyle() == Paint.Style.FILL_AND_STROKE) {
            canvas.drawRect(Math.min(f, f2) + dx, f3 + dx, Math.max(f, f2) - dx, (f3 + f4) - dx, p);
            return;
        }
        float lineEnd = Math.copySign(dx, widthVal);
        canvas.drawLine(f, f3 + dx, f2, f3 + dx, p);
        canvas.drawLine(f2 + lineEnd, f3, f2 + lineEnd, f3 + f4, p);
        canvas.drawLine(f2, (f3 + f4) - dx, f, (f3 + f4) - dx, p);
    }

    @Override // com.google.android.libraries.aplos.chart.text.ShapeRenderer
    public final void drawRoundedBarVertical(Canvas canvas, float f, float f2, float f3, float f4, float f5, RectF rectF, Paint p) {
        this.style.applyStyle(p);
        float heightVal = f - f2;
        p.setStrokeWidth(Math.min(p.getStrokeWidth(), Math.abs(heightVal)));
        float dx = (p.getStyle() == Paint.Style.STROKE || p.getStyle() == Paint.Style.FILL_AND_STROKE) ? p.getStrokeWidth() / 2.0f : 0.0f;
        // The clip keeps the parts of the shared rect that lie beyond this bar's span off the
        // canvas; restore below undoes it.
        canvas.save();
        canvas.clipRect(f3, Math.min(f, f2), f3 + f4, Math.max(f, f2));
        this.scratchRect.set(rectF);
        this.scratchRect.left += dx;
        this.scratchRect.right -= dx;
        // Along the bar axis only the f2 end is inset, plus both sides across it.
        if (f >= f2) {
            this.scratchRect.top += dx;
        } else {
            this.scratchRect.bottom -= dx;
        }
        canvas.drawRoundRect(this.scratchRect, f5, f5, p);
        if (p.getStyle() == Paint.Style.STROKE || p.getStyle() == Paint.Style.FILL_AND_STROKE) {
            float lineEnd = f2 + Math.copySign(dx, heightVal);
            // The closing line sits just inside the f2 end and is shortened at both sides by the
            // corner inset, so it meets the curve rather than crossing it.
            float x = computeCornerInset(lineEnd, f > f2 ? this.scratchRect.top : this.scratchRect.bottom, f5);
            canvas.drawLine(f3 + x, lineEnd, (f3 + f4) - x, lineEnd, p);
        }
        canvas.restore();
    }

    @Override // com.google.android.libraries.aplos.chart.text.ShapeRenderer
    public final void drawRoundedBarHorizontal(Canvas canvas, float f, float f2, float f3, float f4, float f5, RectF rectF, Paint p) {
        this.style.applyStyle(p);
        float widthVal = f - f2;
        p.setStrokeWidth(Math.min(p.getStrokeWidth(), Math.abs(widthVal)));
        float dx = (p.getStyle() == Paint.Style.STROKE || p.getStyle() == Paint.Style.FILL_AND_STROKE) ? p.getStrokeWidth() / 2.0f : 0.0f;
        canvas.save();
        canvas.clipRect(Math.min(f, f2), f3, Math.max(f, f2), f3 + f4);
        this.scratchRect.set(rectF);
        this.scratchRect.top += dx;
        this.scratchRect.bottom -= dx;
        if (f >= f2) {
            this.scratchRect.left += dx;
        } else {
            this.scratchRect.right -= dx;
        }
        canvas.drawRoundRect(this.scratchRect, f5, f5, p);
        if (p.getStyle() == Paint.Style.STROKE || p.getStyle() == Paint.Style.FILL_AND_STROKE) {
            float lineEnd = f2 + Math.copySign(dx, widthVal);
            float x = computeCornerInset(lineEnd, f > f2 ? this.scratchRect.left : this.scratchRect.right, f5);
            canvas.drawLine(lineEnd, f3 + x, lineEnd, (f3 + f4) - x, p);
        }
        canvas.restore();
    }

    @Override // com.google.android.libraries.aplos.chart.text.ShapeRenderer
    public final void drawLineVertical(Canvas canvas, float f, float f2, float f3, Paint p) {
        // Separator across a vertical bar: a horizontal line at y f, from f2 to f2 plus f3.
        canvas.drawLine(f2, f, f2 + f3, f, p);
    }

    @Override // com.google.android.libraries.aplos.chart.text.ShapeRenderer
    public final void drawLineHorizontal(Canvas canvas, float f, float f2, float f3, Paint p) {
        // Vertical line at x f spanning f2 to f2 plus f3, crossing a horizontal bar.
        canvas.drawLine(f, f2, f, f2 + f3, p);
    }
}
