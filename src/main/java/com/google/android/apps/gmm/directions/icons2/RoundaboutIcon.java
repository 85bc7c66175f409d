/*
 * Roundabout icon entry with a public number that TurnIcons.findTurnIcon compares against the
 * step's turn severity directly, rather than through matches, which this class leaves as
 * inherited.
 */
package com.google.android.apps.gmm.directions.icons2;

import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.ManeuverSide;

final class RoundaboutIcon extends TurnIcon {
    public final int exitIndex;

    public RoundaboutIcon(ManeuverSide side, int exitIndex, boolean mirrored, int resId) {
        // Defaults the maneuver type to ROUNDABOUT_ENTER_AND_EXIT.
        this(ManeuverType.ROUNDABOUT_ENTER_AND_EXIT, side, exitIndex, mirrored, resId);
    }

    public RoundaboutIcon(ManeuverType maneuverType, ManeuverSide side, int exitIndex, boolean mirrored, int resId) {
        super(maneuverType, side, mirrored, resId);
        this.exitIndex = exitIndex;
    }
}
