/*
 * Builds a dimension from three parts passed to h_2 and returns the result of its c(context). The
 * parts are an edge part, rowPadding paired with n, and trailStyle paired with 2n, where n is the
 * stop count capped at getCollapseThreshold. WaypointListLayout sets the result on its shuffler.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;

import java.math.RoundingMode;

final class WaypointListWidthFunction implements com.google.android.libraries.curvular.f.ad {
    @Override
    public final Object a(com.google.android.libraries.curvular.di viewModel, Context context) {
        DirectionsCardModel2 cardModel = (DirectionsCardModel2) viewModel;
        com.google.android.libraries.curvular.j.a_2 zero = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        float stopCount = cardModel.getStops().size();
        float threshold = WaypointListLayout.getCollapseThreshold(context);
        com.google.android.libraries.curvular.j.aw edgePadding;
        // With 3 stops under 4.5, the edge part pairs colorSelector with 2.0 and n stays 3, giving
        // factors 3 and 6. With 7 stops, n becomes 4.5, giving 4.5 and 9 with the 0.0 edge.
        if (!(stopCount > threshold)) {
            com.google.android.libraries.curvular.j.aw selector = WaypointListLayout.colorSelector;
            Float factor = 2.0F;
            edgePadding = new com.google.android.libraries.curvular.j.i_2(new Object[]{selector, factor}, selector, factor);
        } else {
            // Past the threshold the list scrolls, so its size is capped at the threshold.
            stopCount = threshold;
            edgePadding = zero;
        }
        com.google.android.libraries.curvular.j.aw[] parts = new com.google.android.libraries.curvular.j.aw[3];
        parts[0] = edgePadding;
        com.google.android.libraries.curvular.j.aw rowPadding = WaypointRowLayout.rowPadding;
        Float rowFactor = stopCount;
        parts[1] = new com.google.android.libraries.curvular.j.i_2(new Object[]{rowPadding, rowFactor}, rowPadding, rowFactor);
        com.google.android.libraries.curvular.j.aw trailStyle = WaypointRowLayout.trailStyle;
        Float trailFactor = stopCount + stopCount;
        parts[2] = new com.google.android.libraries.curvular.j.i_2(new Object[]{trailStyle, trailFactor}, trailStyle, trailFactor);
        return new com.google.android.libraries.curvular.j.h_2(parts, parts).c(context);
    }
}
