/*
 * Contract for painting one BarChartData's bars on a canvas, given an orientation code, bounds and
 * two paints.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.libraries.aplos.chart.bar.BarChartData;

public interface BarPainter {
    void draw(Canvas canvas, BarChartData barChartData, int i, RectF rectF, Paint paint, Paint paint2);
}
