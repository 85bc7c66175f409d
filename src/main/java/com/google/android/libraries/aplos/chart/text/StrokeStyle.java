/*
 * Switches the paint to STROKE, so StyledShapeRenderer draws bars as outlines made of lines.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Paint;

final class StrokeStyle implements PaintStyle {
    @Override // com.google.android.libraries.aplos.chart.text.PaintStyle
    public final void applyStyle(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
    }
}
