/*
 * Fixes the maneuver type of a severity-checked icon to TURN, leaving side, severity value,
 * mirroring and resource to the caller.
 */
package com.google.android.apps.gmm.directions.icons2;

import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.ManeuverSide;

final class TurnDirectionIcon extends ExitTurnIcon {
    public TurnDirectionIcon(ManeuverSide side, int exitIndex, boolean mirrored, int resId) {
        super(ManeuverType.TURN, side, exitIndex, mirrored, resId);
    }
}
