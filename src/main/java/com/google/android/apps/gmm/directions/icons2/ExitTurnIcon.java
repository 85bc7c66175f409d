/*
 * Narrows the base icon match with one more number, so a single maneuver type and side can pick
 * different icons by turn severity.
 */
package com.google.android.apps.gmm.directions.icons2;

import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.model.ManeuverSide;

class ExitTurnIcon extends TurnIcon {
    private final int exitIndex;

    public ExitTurnIcon(ManeuverType maneuverType, ManeuverSide side, int exitIndex, boolean mirrored, int resId) {
        super(maneuverType, side, mirrored, resId);
        this.exitIndex = exitIndex;
    }

    @Override
    public final boolean matches(ManeuverType maneuverType, ManeuverSide side, int turnSeverity, int detail) {
        // The severity check runs first; the detail argument goes on to the base match, which
        // ignores it.
        return this.exitIndex == turnSeverity && super.matches(maneuverType, side, turnSeverity, detail);
    }
}
