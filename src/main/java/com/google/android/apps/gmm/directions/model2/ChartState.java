/*
 * Holds a single shared drawable, built from a fixed integer value when the class loads.
 */
package com.google.android.apps.gmm.directions.model2;

import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.v;

public final class ChartState {
    public static final v CARD_BACKGROUND = new ac(-12417548);
}
