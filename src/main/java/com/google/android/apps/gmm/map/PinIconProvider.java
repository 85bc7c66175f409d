/*
 * Maps pin types and measle states to drawable resource IDs. getZoomForType picks a pin from the
 * PinType's ordinal, and ordinal 0 is further split by zLevel. getZoom always returns the large
 * search measle. clampZoom picks a measle from zLevel and whether the point is a selected transit
 * point. Each method starts from a default drawable and keeps it when no case matches.
 */
package com.google.android.apps.gmm.map;

import com.google.android.apps.gmm.map.model.MapZoomable;
import com.google.android.apps.gmm.map.model.PinType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;

/**
 * Picks the drawable resources for pins and measles.
 */
public class PinIconProvider implements MapZoomable {

    private static final com.google.common.h.c_2 logger =
        com.google.common.h.c_2.a("com/google/android/apps/gmm/map/y");

    @f.b.a_2
    public PinIconProvider() {
    }

    @Override
    public final int getZoomForType(PinType pinType, int zLevel) {
        int drawableResourceId = R.drawable.pin;
        // Switches on ordinal(), so reordering PinType's constants changes which drawable each
        // type gets.
        switch (pinType.ordinal()) {
            case 0:
                // zLevel 0 and 1 pick the lettered pins; any other value keeps the plain pin.
                switch (zLevel) {
                    case 0:
                        drawableResourceId = R.drawable.pin_a;
                        break;
                    case 1:
                        drawableResourceId = R.drawable.pin_b;
                        break;
                    default:
                            break;
                }
                break;
            case 1:
                drawableResourceId = R.drawable.pin_yellow;
                break;
            case 2:
                drawableResourceId = R.drawable.pin_directionscard;
                break;
            case 3:
                drawableResourceId = R.drawable.pin_santa;
                break;
            case 4:
                drawableResourceId = R.drawable.pin_empty_iceberg;
                break;
            case 5:
                drawableResourceId = R.drawable.pin_iceberg;
                break;
            case 6:
                drawableResourceId = R.drawable.pin_ad_purple;
                break;
            case 8:
                // Keeps the default pin.
                break;
            // Ordinal 7 and any ordinal above 8 land here: the message is logged and the plain pin
            // is still returned.
            default:
                Logger.logMessage("Got an unexpected PinType: %s",  pinType);
                break;
        }
        return drawableResourceId;
    }

    @Override
    public final int getZoom() {
        return R.drawable.search_measle_large;
    }

    @Override
    public final int clampZoom(int zLevel, boolean isSelectedTransitPoint) {
        int drawableResourceId = R.drawable.measle;
        // Checked before the transit flag, so zLevel 0 gives the start-point measle even for a
        // selected transit point.
        if (zLevel == 0) {
            return R.drawable.startpoint_measle;
        } else if (isSelectedTransitPoint) {
            switch (zLevel) {
                case 1:
                    drawableResourceId = R.drawable.measle_a;
                    break;
                case 2:
                    drawableResourceId = R.drawable.measle_b;
                    break;
                case 3:
                    drawableResourceId = R.drawable.measle_c;
                    break;
                case 4:
                    drawableResourceId = R.drawable.measle_d;
                    break;
                case 5:
                    drawableResourceId = R.drawable.measle_e;
                    break;
                case 6:
                    drawableResourceId = R.drawable.measle_f;
                    break;
                case 7:
                    drawableResourceId = R.drawable.measle_g;
                    break;
                case 8:
                    drawableResourceId = R.drawable.measle_h;
                    break;
                case 9:
                    drawableResourceId = R.drawable.measle_i;
                    break;
                default:
                    break;
            }
        } else {
            // Flag unset and zLevel nonzero: always the transit-point measle, whatever the zLevel.
            drawableResourceId = R.drawable.transitpoint_measle;
        }

        return drawableResourceId;
    }
}
