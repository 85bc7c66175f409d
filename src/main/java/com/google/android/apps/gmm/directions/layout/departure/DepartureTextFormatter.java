/*
 * Contract for supplying departure strings for now and for a placeholder, plus a scale factor.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

public interface DepartureTextFormatter {
    String getNowText(Context context, int i);

    String getPlaceholderText(Context context, int i);

    float getScale();
}
