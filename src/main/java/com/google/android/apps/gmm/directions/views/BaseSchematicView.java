/*
 * Draws the vertical pieces of a transit schematic: solid lines, slanted transfer segments, dotted
 * lines, stop dots and icons, each centered on the view's horizontal midpoint. Subclasses call
 * these helpers from onDraw. All of the helpers paint through one static Paint, and the segment
 * helpers build their shapes in one static Path, both shared by every instance, so each helper
 * sets the color and rewinds the path before use. A color whose RGB bits are all white gets the
 * outline color drawn beneath it and an inset fill 2px in from each side, so white shapes stay
 * visible. The static factories create curvular binding expressions that route values through
 * SCROLL_TO_BINDER.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Sizeable;

import javax.annotation.Nullable;

public class BaseSchematicView extends View {
    public static final int BLUE = Color.argb(0xFF, 0x42, 0x85, 0xF4);
    private static final Path path;
    /**
     * Current line width in pixels. It starts from the dimension resource and is replaced by
     * setLineWidth. The derived widths below are computed once from the resource value and do not
     * follow later changes.
     */
    private int lineWidth;
    /**
     * Vertical space left empty between startTop and the slanted top edge of the segment drawn by
     * drawGapSegment.
     */
    private final float brokenLineGap;
    public final Resources resources;
    public final int wideLineWidth;
    /**
     * Distance in pixels between consecutive dot centers in drawDashes.
     */
    private final int dotCycle;
    public final int strokeWidth;
    public final int baseOffset;
    public static final int SHADOW_COLOR = Color.argb(0x40, 0, 0, 0);
    /**
     * Shared by all instances and every draw helper, so no caller can rely on its color surviving
     * from one call to the next.
     */
    public static final Paint fillPaint = new Paint();

    @Nullable
    public Float vehicleLocationCenter;

    @Nullable
    public DrawableHolder drawableHolder;

    static {
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // One Path is reused for every segment; drawSegment and drawGapSegment rewind it before
        // building each shape.
        path = new Path();
    }

    /**
     * Each binding factory pairs a DirectionsBindingKey with a possibly null value and
     * SCROLL_TO_BINDER. The two innerCircleColor overloads share one key and differ only in taking
     * a raw color int or a ColorValue2.
     */
    public static <T extends ViewModel> Property2<T> lineWidth(@Nullable Sizeable val) {
        return Evaluators.createExpression(DirectionsBindingKey.LINE_WIDTH, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public static <T extends ViewModel> Property2<T> vehicleLocationCenter(@Nullable Float val) {
        return Evaluators.createExpression(DirectionsBindingKey.VEHICLE_LOCATION_CENTER, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public static <T extends ViewModel> Property2<T> vehicleIcon(@Nullable IconConfig val) {
        return Evaluators.createExpression(DirectionsBindingKey.VEHICLE_ICON, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public static <T extends ViewModel> Property2<T> circleColor(@Nullable ColorValue2 val) {
        return Evaluators.createExpression(DirectionsBindingKey.CIRCLE_COLOR, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public static <T extends ViewModel> Property2<T> innerCircleColor(@Nullable Integer val) {
        return Evaluators.createExpression(DirectionsBindingKey.INNER_CIRCLE_COLOR, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public static <T extends ViewModel> Property2<T> innerCircleColor(@Nullable ColorValue2 val) {
        return Evaluators.createExpression(DirectionsBindingKey.INNER_CIRCLE_COLOR, val, SchematicBinders.SCROLL_TO_BINDER);
    }

    public BaseSchematicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resources = context.getResources();
        this.dotCycle = resources.getDimensionPixelSize(R.dimen.directions_transitdetail_walking_dot_cycle);
        this.lineWidth = resources.getDimensionPixelSize(R.dimen.directions_transitline_width);
        this.brokenLineGap = resources.getDimension(R.dimen.directions_transitline_brokenline_gap);
        // Example: a 10px line width gives a wide width of 15 and a stroke width of 1, both
        // truncated toward zero by the int cast.
        this.wideLineWidth = (int) (((float) this.lineWidth) * 1.5f);
        this.strokeWidth = (int) (((float) this.lineWidth) * 0.1f);
        // Converts the packed ICON_OFFSET dimension to whole pixels for this display's density.
        this.baseOffset = TypedValue.complexToDimensionPixelOffset(IconLegSchematicView.ICON_OFFSET.value, context.getResources().getDisplayMetrics());
    }

    /**
     * Null restores the resource width. Either way the view is invalidated, so the next draw uses
     * the new width.
     */
    public final void setLineWidth(@Nullable Integer lineWidth) {
        if (lineWidth == null) {
            this.lineWidth = resources.getDimensionPixelSize(R.dimen.directions_transitline_width);
        } else {
            this.lineWidth = lineWidth.intValue();
        }
        invalidate();
    }

    /**
     * Fills a vertical bar lineWidth wide between the y values from and to. A color of 0 draws
     * nothing.
     */
    protected final void drawLine(Canvas canvas, float from, float to, int color) {
        if (color != 0) {
            // White lines are drawn with a gray outline.
            if ((((color & 0xFFFFFF) == 0xFFFFFF ? 1 : 0) ^ 1) != 0) {
                // getWidth() / 2 is integer division, so on an odd width the bar sits half a pixel
                // left of true center.
                float x = getWidth() / 2;
                float halfWidth = ((float) this.lineWidth) / 2.0f;
                fillPaint.setColor(color);
                canvas.drawRect(x - halfWidth, from, x + halfWidth, to, fillPaint);
                return;
            }
            // White branch: the full-width bar is painted in the outline color, then overdrawn by
            // a bar 2px narrower on each side in the white color. This leaves a 2px outline on the
            // left and right only.
            float x2 = getWidth() / 2;
            float halfWidth2 = ((float) this.lineWidth) / 2.0f;
            float left = x2 - halfWidth2;
            float right = x2 + halfWidth2;
            fillPaint.setColor(-6842473);
            canvas.drawRect(left, from, right, to, fillPaint);
            fillPaint.setColor(color);
            canvas.drawRect(left + 2.0f, from, right - 2.0f, to, fillPaint);
        }
    }

    /**
     * Draws a transfer as two parts: a segment from startTop to endTop in topColor, then a segment
     * from endTop to bottom in bottomColor that starts brokenLineGap lower. A color of 0 skips its
     * part. A color with white RGB is drawn over the outline color with corner corrections.
     */
    final void drawTransferLines(Canvas canvas, float startTop, float endTop, float bottom, int topColor, int bottomColor) {
        if (topColor != 0) {
            if ((((16777215 & topColor) == 16777215 ? 1 : 0) ^ 1) != 0) {
                drawSegment(canvas, startTop, endTop, topColor, 0, false);
            } else {
                drawSegment(canvas, startTop, endTop, topColor, -6842473, true);
            }
        }
        if (bottomColor != 0) {
            if ((((16777215 & bottomColor) == 16777215 ? 1 : 0) ^ 1) != 0) {
                drawGapSegment(canvas, endTop, bottom, bottomColor, 0, false);
            } else {
                drawGapSegment(canvas, endTop, bottom, bottomColor, -6842473, true);
            }
        }
    }

    /**
     * Fills a polygon whose top edge is flat at startTop and whose bottom edge slants from bottom
     * on the right to bottom + lineWidth on the left. The parameter named bottomColor is the
     * outline color and is used only when drawCornerCorrections is true. In that case a second
     * polygon, inset 2px at the sides, is filled in topColor over the first.
     */
    private final void drawSegment(Canvas canvas, float startTop, float bottom, int topColor, int bottomColor, boolean drawCornerCorrections) {
        int lineSize = this.lineWidth;
        float x = getWidth() / 2;
        float halfWidth = ((float) lineSize) / 2.0f;
        float left = x - halfWidth;
        float right = x + halfWidth;
        float top2 = bottom;
        if (drawCornerCorrections) {
            fillPaint.setColor(bottomColor);
        } else {
            fillPaint.setColor(topColor);
        }
        path.rewind();
        path.moveTo(left, startTop);
        path.lineTo(right, startTop);
        path.lineTo(right, top2);
        path.lineTo(left, ((float) lineSize) + top2);
        path.lineTo(left, startTop);
        canvas.drawPath(path, fillPaint);
        if (drawCornerCorrections) {
            fillPaint.setColor(topColor);
            float left2 = left + 2.0f;
            float right2 = right - 2.0f;
            // The inset right corner sits 0.82px above the outer one. If that point would rise
            // above startTop, the path goes to (right - 2.82, top2) instead.
            float top3 = top2 - 0.82f;
            float bottom2 = right - 2.82f;
            path.rewind();
            path.moveTo(left2, startTop);
            if (top3 > startTop) {
                path.lineTo(right2, top3);
            } else {
                path.lineTo(bottom2, top2);
            }
            path.lineTo(right2, top2);
            // The inset left edge ends 4.82px above the outer slanted corner, which leaves an
            // outline band along the diagonal.
            path.lineTo(left2, (((float) lineSize) + top2) - 4.82f);
            path.lineTo(left2, startTop);
            canvas.drawPath(path, fillPaint);
        }
    }

    /**
     * Counterpart of drawSegment for the lower part. The bottom edge is flat at bottom, and the
     * top edge slants from startTop + brokenLineGap on the right to that plus lineWidth on the
     * left, leaving the gap empty. Example: startTop 0, gap 6 and lineWidth 10 give a top edge
     * running from y 6 on the right to y 16 on the left.
     */
    private final void drawGapSegment(Canvas canvas, float startTop, float bottom, int topColor, int bottomColor, boolean drawCornerCorrections) {
        int lineSize = this.lineWidth;
        float x = getWidth() / 2;
        float halfWidth = ((float) lineSize) / 2.0f;
        float left = x - halfWidth;
        float right = x + halfWidth;
        float top2 = this.brokenLineGap + startTop;
        if (drawCornerCorrections) {
            fillPaint.setColor(bottomColor);
        } else {
            fillPaint.setColor(topColor);
        }
        path.rewind();
        path.moveTo(left, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, top2);
        path.lineTo(left, ((float) lineSize) + startTop + this.brokenLineGap);
        path.lineTo(left, bottom);
        canvas.drawPath(path, fillPaint);
        if (drawCornerCorrections) {
            fillPaint.setColor(topColor);
            float left2 = left + 2.0f;
            float right2 = right - 2.0f;
            // The inset top edge starts 4.82px lower on the right and 0.82px lower on the left
            // than the outer slant, so the outline shows along the diagonal.
            float top3 = top2 + 4.82f;
            float bottom2 = top2 + ((float) lineSize) + 0.82f;
            path.rewind();
            path.moveTo(left2, bottom);
            path.lineTo(right2, bottom);
            path.lineTo(right2, top3);
            path.lineTo(left2, bottom2);
            path.lineTo(left2, bottom);
            canvas.drawPath(path, fillPaint);
        }
    }

    /**
     * Paints a disc of smallRadius in color, then a disc of largeRadius. When both color and
     * borderColor have white RGB, the larger disc becomes a 2px outline-color ring around a
     * borderColor fill. Otherwise it is a plain borderColor disc.
     */
    protected void drawDot(Canvas canvas, float center, float smallRadius, float largeRadius, int color, int borderColor) {
        fillPaint.setColor(color);
        canvas.drawCircle(getWidth() / 2, center, smallRadius, fillPaint);
        int i = borderColor & 0xFFFFFF;
        int i2 = color & 0xFFFFFF;
        if (((i2 == 0xFFFFFF ? 1 : 0) ^ 1) == 0 && i2 == i) {
            fillPaint.setColor(-6842473);
            canvas.drawCircle(getWidth() / 2, center, largeRadius, fillPaint);
            fillPaint.setColor(borderColor);
            canvas.drawCircle(getWidth() / 2, center, largeRadius - 2.0f, fillPaint);
            return;
        }
        fillPaint.setColor(borderColor);
        canvas.drawCircle(getWidth() / 2, center, largeRadius, fillPaint);
    }

    /**
     * Fills a half disc of the given radius in the outline color, sweeping 180 degrees clockwise
     * from startAngle. useCenter is true, so the shape is a pie wedge rather than a bare arc.
     */
    private final void drawArc(Canvas canvas, float center, float radius, float startAngle) {
        float x = getWidth() / 2;
        RectF bounds = new RectF(x - radius, center - radius, x + radius, center + radius);
        fillPaint.setColor(-6842473);
        canvas.drawArc(bounds, startAngle, 180.0f, true, fillPaint);
    }

    /**
     * For a white color, first paints the half disc from angle 180 through 360. Canvas angles run
     * clockwise from the right, so this is the upper half on screen. The dot is then drawn with a
     * radius 2px smaller, so the half disc shows around it as an outline. Other colors draw the
     * dot directly.
     */
    protected void drawBottomArcDot(Canvas canvas, float center, float smallRadius, float largeRadius, int color, int borderColor) {
        if ((((16777215 & color) == 0xFFFFFF ? 1 : 0) ^ 1) == 0) {
            drawArc(canvas, center, smallRadius, 180.0f);
            drawDot(canvas, center, smallRadius - 2.0f, largeRadius, color, borderColor);
            return;
        }
        drawDot(canvas, center, smallRadius, largeRadius, color, borderColor);
    }

    /**
     * Same as drawBottomArcDot, except the outline half starts at angle 0, which is the lower half
     * on screen.
     */
    protected final void drawTopArcDot(Canvas canvas, float centerY, float smallRadius, float largeRadius, int color, int borderColor) {
        if ((((16777215 & color) == 0xFFFFFF ? 1 : 0) ^ 1) == 0) {
            drawArc(canvas, centerY, smallRadius, 0.0f);
            drawDot(canvas, centerY, smallRadius - 2.0f, largeRadius, color, borderColor);
            return;
        }
        drawDot(canvas, centerY, smallRadius, largeRadius, color, borderColor);
    }

    /**
     * Draws dots of radius lineWidth / 4 spaced dotCycle apart. The first center is one dotCycle
     * below from, raised by the radius, and dots continue while the center is less than one radius
     * past to. Example: from 0, to 100, dotCycle 20 and lineWidth 8 give radius 2 and centers at
     * 18, 38, 58, 78 and 98.
     */
    protected final void drawDashes(Canvas canvas, float from, float to, int color) {
        int x = getWidth() / 2;
        fillPaint.setColor(color);
        float y = (((float) this.dotCycle) + from) - (((float) this.lineWidth) * 0.25f);
        while (y < (((float) this.lineWidth) * 0.25f) + to) {
            canvas.drawCircle(x, y, ((float) this.lineWidth) * 0.25f, fillPaint);
            y += (float) this.dotCycle;
        }
    }

    /**
     * Centers a drawable of the given width and height on the view's middle x and the given y. The
     * bounds are truncated to ints because setBounds takes ints.
     */
    protected final void drawIcon(Canvas canvas, float center, float width, float height, Drawable iconDrawable) {
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;
        float x = getWidth() / 2;
        float left = x - halfWidth;
        float top2 = center - halfHeight;
        float right = x + halfWidth;
        float bottom = center + halfHeight;
        iconDrawable.setBounds((int) left, (int) top2, (int) right, (int) bottom);
        iconDrawable.draw(canvas);
    }
}
