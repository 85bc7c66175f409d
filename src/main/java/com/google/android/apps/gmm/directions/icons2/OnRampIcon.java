/*
 * Fixes the maneuver type of a severity-checked icon to ON_RAMP, leaving side, severity value,
 * mirroring and resource to the caller.
 */
package com.google.android.apps.gmm.directions.icons2;

import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.ManeuverSide;

final class OnRampIcon extends ExitTurnIcon {
    public OnRampIcon(ManeuverSide side, int exitIndex, boolean mirrored, int resId) {
        super(ManeuverType.ON_RAMP, side, exitIndex, mirrored, resId);
    }
}
