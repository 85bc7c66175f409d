/*
 * Fixes the maneuver type of a severity-checked icon to OFF_RAMP, leaving side, severity value,
 * mirroring and resource to the caller.
 */
package com.google.android.apps.gmm.directions.icons2;

import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.ManeuverSide;

final class OffRampIcon extends ExitTurnIcon {
    public OffRampIcon(ManeuverSide side, int exitIndex, boolean mirrored, int resId) {
        super(ManeuverType.OFF_RAMP, side, exitIndex, mirrored, resId);
    }
}
