/*
 * Sets a drawing style on a paint before a shape is drawn.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Paint;

public interface PaintStyle {
    void applyStyle(Paint paint);
}
