/*
 * Picks the label for a waypoint row: the parking-letter string when the row is pinned, otherwise
 * an uppercase letter taken from getMaxWidth, or an empty string.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.maps.R;

final class WaypointLabelFunction implements com.google.android.libraries.curvular.f.ad {
    @Override
    public final Object a(com.google.android.libraries.curvular.di viewModel, Context context) {
        DirectionsRowModel directionsRowModel = (DirectionsRowModel) viewModel;
        String string;
        if (directionsRowModel.isPinned()) {
            string = context.getResources().getString(R.string.WAYPOINT_EDIT_MODE_PARKING_LETTER);
        } else {
            // The value is capped at 25 and then reduced by one. 3 gives index 2, which is C. 30
            // gives Y. 0 gives -1 and an empty label. Highlighted rows are also empty.
            int letterIndex = Math.min(directionsRowModel.getMaxWidth().intValue(), 25) - 1;
            if (letterIndex >= 0 && !directionsRowModel.isHighlighted()) {
                // Offset into the uppercase alphabet.
                letterIndex += 65;
                string = Character.toString((char) letterIndex);
            } else {
                string = "";
            }
        }
        return string;
    }
}
