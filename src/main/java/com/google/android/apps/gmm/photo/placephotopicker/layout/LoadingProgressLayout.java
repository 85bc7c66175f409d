/*
 * Describes a progress bar row built from the viewbinder_gmmprogressbar_internal layout. It sets
 * -1 (the value PhotoPickerContentLayout names matchParent) through v.B, the same 12dp value
 * through both v.u and v.p, and 0 through v.ad. a() reads nothing from a view model; its type
 * argument is the base di.
 */
package com.google.android.apps.gmm.photo.placephotopicker.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class LoadingProgressLayout extends bs<di> {
    public LoadingProgressLayout() {
    }

    /**
     * Because 12.0 is a whole number, both padding values take the 3073 branch, which is 12 << 8 |
     * 0x01. The 1536 branch, 12 in fixed point, is never reached for this literal.
     */
    @Override
    protected final h_2 a() {
        // 12dp top and bottom padding around the progress bar.
        return v.a(R.layout.viewbinder_gmmprogressbar_internal,
                new m[]{v.B(Integer.valueOf(-1)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                v.ad(Integer.valueOf(0))});
    }
}
