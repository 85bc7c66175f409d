/*
 * Implements DepartureTextFormatter with fixed results. The placeholder is always the literal
 * "{0}", the scale is always 1.5, and the now text is the
 * TRANSIT_UPCOMING_DEPARTURE_NOW_STANDALONE string. The int argument changes none of them.
 */
package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.apps.maps.R;

final class StandaloneDepartureFormatter implements DepartureTextFormatter {
    StandaloneDepartureFormatter() {
    }

    @Override
    public final String getPlaceholderText(Context context, int i) {
        return "{0}";
    }

    @Override
    public final float getScale() {
        return 1.5f;
    }

    @Override
    public final String getNowText(Context context, int i) {
        return context.getString(R.string.TRANSIT_UPCOMING_DEPARTURE_NOW_STANDALONE);
    }
}
