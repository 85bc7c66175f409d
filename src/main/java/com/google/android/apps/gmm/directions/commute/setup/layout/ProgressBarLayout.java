/*
 * Builds a progress bar node for a CommuteSetupDetailStepModel from
 * viewbinder_gmmprogressbar_internal and passes it the value of isProgressVisible(). The model is
 * resolved into u_3 on the first call to a(), taking the raw type when the declared type is a
 * ParameterizedType, since that cannot be cast to Class.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ProgressBarLayout extends bs<CommuteSetupDetailStepModel> {
    ProgressBarLayout() {
    }

    @Override
    protected final h_2 a() {
        // Resolve the bound view model proxy from the generic type on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CommuteSetupDetailStepModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The 56.0 value packs to 14337 (56 × 256 + 1), and wideInset is shared from
        // CommuteSetupLegLayout, giving 12289.
        return v.a(R.layout.viewbinder_gmmprogressbar_internal,
                v.ad(0),
                v.s(u_3.isProgressVisible()),
                v.B(Integer.valueOf(-2)),
                v.t(Integer.valueOf(8388611)),
                v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
                        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                v.a((af) CommuteSetupLegLayout.wideInset));
    }
}
