/*
 * Draws one bar, rounded bar or separator line in vertical or horizontal form. StyledShapeRenderer
 * takes the floats as bar end, bar start, cross-axis offset and thickness, then the corner radius,
 * with the rect giving the shared rounded shape.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface ShapeRenderer {
    void drawBarHorizontal(Canvas canvas, float f, float f2, float f3, float f4, Paint paint);

    void drawBarVertical(Canvas canvas, float f, float f2, float f3, float f4, Paint paint);

    void drawLineHorizontal(Canvas canvas, float f, float f2, float f3, Paint paint);

    void drawLineVertical(Canvas canvas, float f, float f2, float f3, Paint paint);

    void drawRoundedBarHorizontal(Canvas canvas, float f, float f2, float f3, float f4, float f5, RectF rectF, Paint paint);

    void drawRoundedBarVertical(Canvas canvas, float f, float f2, float f3, float f4, float f5, RectF rectF, Paint paint);
}
