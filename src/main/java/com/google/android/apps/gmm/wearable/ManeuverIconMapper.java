/*
 * Maps routing maneuver types and travel modes to the integer constants of the wear protos. Both
 * methods switch on enum ordinals, so reordering the ManeuverType or TravelMode constants changes
 * the mapping without any error, and any unmatched ordinal falls back to GENERIC or OTHER.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.wear.proto.WearManeuverIcon;
import com.google.android.apps.wear.proto.WearTravelMode;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.route.proto.TravelMode;

public final class ManeuverIconMapper {
    public static int getManeuverIcon(ManeuverType maneuverType, int turnType) {
        int icon;
        // Ordinals 1 to 3 share STRAIGHT, 8 and 9 share SLIGHT_TURN, and 15 to 17 share RAMP;
        // ordinal 5 is the only one that looks at turnType.
        switch (maneuverType.ordinal()) {
            case 1:
            case 2:
            case 3:
                icon = WearManeuverIcon.STRAIGHT;
                break;
            case 5:
                {
                    // turnType is shifted down by one before the switch. So turnType 3 gives index
                    // 2 and TURN, and turnType 1 gives index 0 and GENERIC; a turnType of 0 throws
                    // NullPointerException instead.
                    int turnIndex = turnType - 1;
                    if (turnType == 0) {
                        throw null;
                    }
                    switch (turnIndex) {
                        case 1:
                            icon = WearManeuverIcon.SLIGHT_TURN;
                            break;
                        case 2:
                            icon = WearManeuverIcon.TURN;
                            break;
                        case 3:
                            icon = WearManeuverIcon.SHARP_TURN;
                            break;
                        case 4:
                        // Indexes 4 and 8, that is turnType 5 and 9, both map to FORK.
                        case 8:
                            icon = WearManeuverIcon.FORK;
                            break;
                        case 5:
                            icon = WearManeuverIcon.U_TURN;
                            break;
                        case 6:
                            icon = WearManeuverIcon.STRAIGHT;
                            break;
                        case 7:
                            icon = WearManeuverIcon.MERGE;
                            break;
                        default:
                            icon = WearManeuverIcon.GENERIC;
                            break;
                    }
                    break;
                }
            case 7:
                icon = WearManeuverIcon.U_TURN;
                break;
            case 8:
            case 9:
                icon = WearManeuverIcon.SLIGHT_TURN;
                break;
            case 10:
                icon = WearManeuverIcon.FORK;
                break;
            case 11:
                icon = WearManeuverIcon.MERGE;
                break;
            case 12:
                icon = WearManeuverIcon.ROUNDABOUT;
                break;
            case 15:
            case 16:
            case 17:
                icon = WearManeuverIcon.RAMP;
                break;
            case 29:
                icon = WearManeuverIcon.DESTINATION;
                break;
            default:
                icon = WearManeuverIcon.GENERIC;
                break;
        }
        return icon;
    }

    /**
     * The result is a WearTravelMode value chosen by ordinal: only ordinals 0 and 1 get their own
     * mode, and all others collapse to OTHER.
     */
    public static int getModeIcon(TravelMode travelMode) {
        int mode;
        switch (travelMode.ordinal()) {
            case 0:
                mode = WearTravelMode.DRIVING;
                break;
            case 1:
                mode = WearTravelMode.WALKING;
                break;
            default:
                mode = WearTravelMode.OTHER;
                break;
        }
        return mode;
    }
}
