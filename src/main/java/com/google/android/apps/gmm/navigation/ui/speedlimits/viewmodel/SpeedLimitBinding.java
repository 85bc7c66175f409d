/*
 * Holds the speed limit card's binding state, built from a view model and a SpeedLimitStates code,
 * along with packed size constants. Its compact flag tells SpeedLimitViewModelImpl.getBinding
 * whether to replace this binding on the next request or to keep reusing it.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel;

import android.view.View;

import com.google.android.libraries.curvular.d_2;

import java.math.RoundingMode;

public final class SpeedLimitBinding implements d_2 {

    // Whole values are encoded directly, other values as rounded fixed point.
    public static final com.google.android.libraries.curvular.j.a_2 SIZE_55 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(55.0)
            ? (com.google.common.o.a_2.a(7040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14081);
    /**
     * Each size is packed one of two ways. For 98, the first branch shifts 98 × 128 = 12544 left 8
     * bits and sets low byte 0x11. The literal 25089 is 98 shifted left 8 bits plus 1. The other
     * sizes follow the same pattern.
     */
    private static final com.google.android.libraries.curvular.j.a_2 SIZE_98 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(98.0)
            ? (com.google.common.o.a_2.a(12544.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25089);
    private static final com.google.android.libraries.curvular.j.a_2 SIZE_107 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(107.0)
            ? (com.google.common.o.a_2.a(13696.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 27393);
    private static final com.google.android.libraries.curvular.j.a_2 SIZE_100 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
            ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601);
    private static final com.google.android.libraries.curvular.j.a_2 SIZE_103 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(103.0)
            ? (com.google.common.o.a_2.a(13184.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26369);

    /**
     * Whether this binding was created in the active state.
     */
    public final boolean isCompactLayout;

    /**
     * The getters' results are discarded, but calling booleanValue on a null Boolean throws. A
     * model returning null therefore fails here, at construction.
     */
    public SpeedLimitBinding(int state, SpeedLimitViewModel model) {
        model.getSpeedLimitText();
        model.isSpeedLimitVisible().booleanValue();
        model.isDismissable().booleanValue();

        // Only STATE_ACTIVE marks the binding compact; a STATE_SHOWING binding is therefore kept
        // by the view model instead of being rebuilt.
        isCompactLayout = state == SpeedLimitStates.STATE_ACTIVE;

        if (model.isCurrentSpeedThreeDigits()) {
            if (model.isNorthAmerica()) {}
        } else if (model.isNorthAmerica()) {}
    }

    /**
     * Every view is accepted unconditionally.
     */
    @Override
    public boolean a(View view) {
        return true;
    }

}
