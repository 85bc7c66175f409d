/*
 * Paints every bar of a BarChartData that reaches the visible bounds, then optional separator
 * lines. Each entry's label picks a ShapeRenderer from a style map, defaulting to the solid
 * renderer, and its index field becomes the paint color for that one bar. When baseline is
 * positive, one shared rounded rect is built first and each bar draws its rounded shape against
 * it. Grouped data with positive spacing then gets a line at each entry's x, drawn with the second
 * paint. Orientation 1 selects the vertical calls and 2 the horizontal ones.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.libraries.aplos.chart.bar.BarChartData;
import com.google.android.libraries.aplos.chart.bar.BarEntry;

import java.util.HashMap;
import java.util.Map;

public final class BarRenderer implements BarPainter {
    /**
     * Scratch state reused across draw calls: the shared rounded rect, and a copy of the caller's
     * paint that is restored after each bar.
     */
    private final RectF barRect = new RectF();
    private final Paint scratchPaint = new Paint();
    /**
     * Maps style keys to renderers; lookups that miss fall back to aplos.SOLID.
     */
    private final Map<String, ShapeRenderer> styles;

    public BarRenderer() {
        this.styles = new HashMap();
        initStyles();
    }

    public BarRenderer(Map<String, ShapeRenderer> styles) {
        this.styles = new HashMap();
        // Caller entries are copied first, so initStyles only fills in the built-in keys they
        // lack.
        this.styles.putAll(styles);
        initStyles();
    }

    private final void initStyles() {
        if (!this.styles.containsKey("aplos.HOLLOW")) {
            this.styles.put("aplos.HOLLOW", new StyledShapeRenderer(new StrokeStyle()));
        }
        if (!this.styles.containsKey("aplos.SOLID")) {
            this.styles.put("aplos.SOLID", new StyledShapeRenderer(new SolidFillStyle()));
        }
    }

    private final ShapeRenderer styleFor(String style) {
        return this.styles.containsKey(style) ? this.styles.get(style) : this.styles.get("aplos.SOLID");
    }

    @Override // com.google.android.libraries.aplos.chart.text.BarPainter
    public final void draw(Canvas canvas, BarChartData barData, int orientation, RectF bounds, Paint p, Paint clearPaint) {
        if (!barData.barsView.isEmpty()) {
            // Rounded width is passed on as the cross-axis offset and rounded offset as the
            // thickness; a thickness that rounds to 0 draws nothing.
            float roundedOffset = Math.round(barData.width);
            float roundedHeight = Math.round(barData.offset);
            if (roundedHeight == 0.0f) {
                return;
            }
            float cornerRadius = barData.baseline;
            if (cornerRadius > 0.0f) {
                float roundedTop = Math.round(barData.minY);
                float roundedBottom = Math.round(barData.maxY);
                float roundedLeft = Math.round(barData.minX);
                float roundedRight = Math.round(barData.maxX);
                float radius = barData.baseline;
                // Orientation 0 throws here, and a value other than 1 or 2 reaches AssertionError.
                if (orientation == 0) {
                    throw null;
                }
                // One rect spans all bars and is stretched by the radius past one end. Example,
                // vertical with minX 10, maxX 50, maxY 80 and baseline 4: maxY is not below maxX,
                // so the rect runs from 10 down to 84, putting its rounded corners there outside
                // bars that end at 80.
                switch (orientation - 1) {
                    case 0:
                        if (barData.maxY >= barData.maxX) {
                            roundedRight = roundedBottom + radius;
                        } else {
                            roundedLeft = roundedTop - radius;
                        }
                        this.barRect.set(roundedOffset, roundedLeft, roundedOffset + roundedHeight, roundedRight);
                        break;
                    case 1:
                        if (barData.maxY <= barData.maxX) {
                            roundedLeft = roundedTop - radius;
                        } else {
                            roundedRight = roundedBottom + radius;
                        }
                        this.barRect.set(roundedLeft, roundedOffset, roundedRight, roundedOffset + roundedHeight);
                        break;
                    default:
                        throw new AssertionError();
                }
            }
            int i = 0;
            while (true) {
                int i2 = i;
                if (i2 >= barData.barsView.size()) {
                    break;
                }
                BarEntry thisEntry = barData.barsView.get(i2);
                // Bars whose span misses the bounds are skipped and leave the paint untouched.
                if (!isOutOfBounds(bounds, orientation, thisEntry, roundedOffset, roundedHeight)) {
                    ShapeRenderer shapes = styleFor(thisEntry.label);
                    // The paint is saved before and restored after each bar, because the renderer
                    // changes its style and stroke width and the color is set per entry.
                    this.scratchPaint.set(p);
                    p.setColor(thisEntry.index);
                    float roundedB = Math.round(thisEntry.y);
                    float roundedA = Math.round(thisEntry.x);
                    if (orientation == 0) {
                        throw null;
                    }
                    switch (orientation - 1) {
                        case 0:
                            if (cornerRadius > 0.0f) {
                                shapes.drawRoundedBarVertical(canvas, roundedB, roundedA, roundedOffset, roundedHeight, barData.baseline, this.barRect, p);
                                break;
                            } else {
                                shapes.drawBarVertical(canvas, roundedB, roundedA, roundedOffset, roundedHeight, p);
                                break;
                            }
                        case 1:
                            if (cornerRadius > 0.0f) {
                                shapes.drawRoundedBarHorizontal(canvas, roundedB, roundedA, roundedOffset, roundedHeight, barData.baseline, this.barRect, p);
                                break;
                            } else {
                                shapes.drawBarHorizontal(canvas, roundedB, roundedA, roundedOffset, roundedHeight, p);
                                break;
                            }
                        default:
                            throw new AssertionError();
                    }
                    p.set(this.scratchPaint);
                }
                i = i2 + 1;
            }
            // Separators need grouped data and positive spacing, which becomes the second paint's
            // stroke width.
            if (barData.grouped && !(barData.spacing <= 0.0f)) {
                clearPaint.setStrokeWidth(barData.spacing);
                // Entries whose x equals this edge get no separator; the edge is minX when maxY
                // exceeds maxX, else maxX.
                float centerX = !(barData.maxY <= barData.maxX) ? barData.minX : barData.maxX;
                for (BarEntry barEntry : barData.barsView) {
                    if (barEntry.x != centerX && !isOutOfBounds(bounds, orientation, barEntry, roundedOffset, roundedHeight)) {
                        ShapeRenderer shapeRenderer = styleFor(barEntry.label);
                        float roundedX = Math.round(barEntry.x);
                        if (orientation == 0) {
                            throw null;
                        }
                        switch (orientation - 1) {
                            case 0:
                                shapeRenderer.drawLineVertical(canvas, roundedX, roundedOffset, roundedHeight, clearPaint);
                                break;
                            case 1:
                                shapeRenderer.drawLineHorizontal(canvas, roundedX, roundedOffset, roundedHeight, clearPaint);
                                break;
                            default:
                                throw new AssertionError();
                        }
                    }
                }
            }
        }
    }

    /**
     * Tests the bar's span between its y and x, in either order, across offset to offset plus
     * thickness. For example, bounds 0..100, vertical, offset 20, thickness 10, y 150 and x 120
     * give rect 20,120,30,150, which misses, so the result is true.
     */
    private static boolean isOutOfBounds(RectF bounds, int orientation, BarEntry barEntry, float offset, float barsHeight) {
        if (orientation == 0) {
            throw null;
        }
        switch (orientation - 1) {
            case 0:
                return !bounds.intersects(offset, Math.min(barEntry.y, barEntry.x), offset + barsHeight, Math.max(barEntry.y, barEntry.x));
            // Every code other than 1 takes the horizontal test.
            default:
                return !bounds.intersects(Math.min(barEntry.y, barEntry.x), offset, Math.max(barEntry.y, barEntry.x), offset + barsHeight);
        }
    }
}
