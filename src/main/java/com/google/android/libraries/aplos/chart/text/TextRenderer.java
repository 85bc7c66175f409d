/*
 * Measures text into TextMetrics with a TextPaint and alignment, and draws text on a canvas
 * against a Rect with extra int, float and boolean options.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public interface TextRenderer {
    void drawText(CharSequence text, Canvas canvas, float f, float f2, Rect rect, TextPaint paint, Paint.Align align, int i, float f3, boolean z);

    TextMetrics layout(CharSequence text, TextPaint paint, Paint.Align align, int i, float f);
}
