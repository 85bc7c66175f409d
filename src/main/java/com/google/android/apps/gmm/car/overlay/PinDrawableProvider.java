/*
 * Resolves map pin and route measle requests to car-only drawable resource ids. measleIcon picks a
 * drawable by position and whether numbering is wanted, pinIcon picks by pin type and count, and
 * emptyIcon gives the blank drawable that pinIcon also falls back to.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.api.PinIconResolver;
import com.google.android.apps.gmm.map.model.PinType;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.maps.R;

public class PinDrawableProvider implements PinIconResolver {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/car/i/z");

    @Override // com.google.android.apps.gmm.map.api.PinIconResolver
    public final int emptyIcon() {
        return R.drawable.car_only_empty;
    }

    @Override // com.google.android.apps.gmm.map.api.PinIconResolver
    public final int measleIcon(int index, boolean numbered) {
        // Index 0 always gets the start-point measle, even when numbered is true. Numbered measles
        // therefore begin at 1.
        if (index == 0) {
            return R.drawable.car_only_startpoint_measle;
        }
        // Every non-numbered measle after the start shares one transit-point drawable, whatever
        // its index.
        if (!numbered) {
            return R.drawable.car_only_transitpoint_measle;
        }
        switch (index) {
            case 1:
                return R.drawable.car_only_measle_1;
            case 2:
                return R.drawable.car_only_measle_2;
            case 3:
                return R.drawable.car_only_measle_3;
            case 4:
                return R.drawable.car_only_measle_4;
            case 5:
                return R.drawable.car_only_measle_5;
            case 6:
                return R.drawable.car_only_measle_6;
            case 7:
                return R.drawable.car_only_measle_7;
            case 8:
                return R.drawable.car_only_measle_8;
            case 9:
                return R.drawable.car_only_measle_9;
            case 10:
                return R.drawable.car_only_measle_10;
            // Numbered indexes outside 1 to 10 fall back to the plain measle. For example, index
            // 11 with numbered true returns car_only_measle.
            default:
                return R.drawable.car_only_measle;
        }
    }

    @Override // com.google.android.apps.gmm.map.api.PinIconResolver
    public final int pinIcon(PinType pinType, int count) {
        if (pinType == PinType.NORMAL) {
            // A positive count swaps the normal pin for the empty drawable: count 2 gives
            // car_only_empty, while count 0 gives car_only_pin.
            return count > 0 ? R.drawable.car_only_empty : R.drawable.car_only_pin;
        }
        // Any other pin type is logged as a warning but still drawn with the plain pin, so the
        // caller always gets a drawable id.
        LogUtils.warn("Got an unexpected PinType: %s", pinType);
        return R.drawable.car_only_pin;
    }
}
