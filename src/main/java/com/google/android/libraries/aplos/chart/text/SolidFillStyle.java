/*
 * Switches the paint to FILL, so StyledShapeRenderer draws bars as filled rectangles.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Paint;

public final class SolidFillStyle implements PaintStyle {
    @Override // com.google.android.libraries.aplos.chart.text.PaintStyle
    public final void applyStyle(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }
}
