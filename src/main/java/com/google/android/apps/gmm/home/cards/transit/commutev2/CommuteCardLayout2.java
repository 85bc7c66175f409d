/*
 * Describes the more departures row of the commute card as a curvular node tree built in a(). The
 * row's icon, click action, logging parameters and content description come from the
 * CommuteCardModel3 returned by viewModel(). Margins and corner sizes come from CommuteCardStyles
 * and Dimensions. viewModel creates that model object on first use and keeps it in an inherited
 * field, so every getter call in a() reads the same instance.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteCardLayout2 extends bs<CommuteCardModel3> {

    @Override
    protected final h_2 a() {
        // The node array is rebuilt on every call, and the four model getters are read each time.
        // The nested array holds the more departures label with button typography, and the last
        // entry adds the more-horiz drawable under the enabled style. As in CommuteCardStyles,
        // 12.0 is a whole number, so the inline dimension is built from 3073 and the rounding
        // branch is skipped.
        return v.j(new m[] {
                v.o(viewModel().getIcon()),
                v.B(Integer.valueOf(-2)),
                v.a((af) CommuteCardStyles.wideMarginEnd),
                v.J(Integer.valueOf(0)),
                v.k(Integer.valueOf(17)),
                v.b(viewModel().getAction()),
                v.a(Typography.primaryTextProperty()),
                cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getUe3Params(),
                        com.google.android.libraries.curvular.a_2.e),
                v.t(Dimensions.tinyCornerSize()),
                v.q(Dimensions.tinyCornerSize()),
                v.a(viewModel().getContentDescription()),
                v.z(new m[] {
                        v.B(Integer.valueOf(-1)),
                        v.r(Integer.valueOf(-1)),
                        v.k(Integer.valueOf(17)),
                        v.W(R.string.TRANSIT_COMMUTE_V2_MORE_DEPARTURES),
                        Typography.buttonStyle(),
                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54))}),
                v.r(
                        v.b(
                                (af) new com.google.android.libraries.curvular.j.a_2(
                                        !DoubleMath.isMathematicalInteger(12.0)
                                                ? (DoubleMath.roundToInt(
                                                1536.0,
                                                RoundingMode.HALF_EVEN)
                                                & 0x00ffffff)
                                                << 8
                                                | 0x00000011
                                                : 3073))),

                v.i(
                        Typography.enabledStyle(),
                        v.V(Integer.valueOf(R.drawable.quantum_ic_more_horiz_grey600_24)))});
    }

    /** Lazily creates the view model proxy for the bound type and returns it. */
    private CommuteCardModel3 viewModel() {
        // The cached u_3 is filled only while it is null, so the type lookup and creation run once
        // per layout instance. A ParameterizedType is reduced to its raw class first because only
        // a Class is passed on.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CommuteCardModel3) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (CommuteCardModel3) u_3;
    }
}
