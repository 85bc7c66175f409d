/*
 * Builds a curvular view tree for a popup bound to a DirectionsRouteEndpointsModel. A container
 * with the bottom_popup_background color holds two child containers: one shows the
 * UPDATE_ROUTES_AND_TRAFFIC string, and the other shows a qu_google_blue_500 SHOW_BUTTON text
 * element. No value here depends on static state. Everything model-driven, namely the two logging
 * parameter sets and the c() binding, comes from the proxy returned by boundViewModel(), which is
 * resolved on first use and cached in u_3.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TrafficUpdatePopupSpec extends com.google.android.libraries.curvular.bs<com.google.android.apps.gmm.directions.model.DirectionsRouteEndpointsModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The outer container is tagged with logging parameters from a(), while the SHOW_BUTTON
        // element carries its own from b(), so the two are logged separately.
        // isMathematicalInteger(60.0) and isMathematicalInteger(0.0) are both true, so the two
        // j.a_2 values are the literals 15361 and 1, and their roundToInt branches never run.
        // Dimensions.c() is applied twice to the outer container, and Dimensions.a() once to the
        // second child.
        return com.google.android.libraries.curvular.v.j(
                com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.math.DoubleMath.isMathematicalInteger(60.0) ? (com.google.common.math.DoubleMath.roundToInt(7680.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 15361)),
                com.google.android.libraries.curvular.v.B(-1),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.bottom_popup_background)),
                com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.c()),
                com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.c()),
                cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, boundViewModel().a(), com.google.android.libraries.curvular.a_2.e),
                com.google.android.libraries.curvular.v.j(
                        com.google.android.libraries.curvular.v.r(-1),
                        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.math.DoubleMath.isMathematicalInteger(0.0) ? (com.google.common.math.DoubleMath.roundToInt(0.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)),
                        com.google.android.libraries.curvular.v.c(java.lang.Float.valueOf(1.0f)),
                        com.google.android.libraries.curvular.v.k(java.lang.Integer.valueOf(8388627)),
                        com.google.android.libraries.curvular.v.z(com.google.android.apps.gmm.base.components.Typography.k(), com.google.android.apps.gmm.base.components.Typography.y(), com.google.android.libraries.curvular.v.W(java.lang.Integer.valueOf(R.string.UPDATE_ROUTES_AND_TRAFFIC)))),
                com.google.android.libraries.curvular.v.j(
                        com.google.android.libraries.curvular.v.r(-1),
                        com.google.android.libraries.curvular.v.B(-2),
                        com.google.android.libraries.curvular.v.o(com.google.android.apps.gmm.base.components.Dimensions.a()),
                        com.google.android.libraries.curvular.v.k(java.lang.Integer.valueOf(8388629)),
                        com.google.android.libraries.curvular.v.z(
                                com.google.android.libraries.curvular.v.r(-1),
                                com.google.android.libraries.curvular.v.B(-1),
                                com.google.android.libraries.curvular.v.k(java.lang.Integer.valueOf(17)),
                                com.google.android.libraries.curvular.v.b(boundViewModel().c()),
                                com.google.android.apps.gmm.base.components.Typography.k(),
                                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
                                com.google.android.libraries.curvular.v.W(R.string.SHOW_BUTTON),
                                cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, boundViewModel().b(), com.google.android.libraries.curvular.a_2.e))));
    }

    /** Lazily resolves the view-model proxy for the bound view-model type. */
    private com.google.android.apps.gmm.directions.model.DirectionsRouteEndpointsModel boundViewModel() {
        // The proxy is looked up only while u_3 is null, so the three calls in a() (a(), c() and
        // b()) share one instance.
        if (u_3 == null) {
            Type type = b();
            // The raw class is taken from a ParameterizedType, and any other Type is cast directly
            // to Class before the e_2.a lookup, whose result is cast to
            // DirectionsRouteEndpointsModel.
            u_3 = (com.google.android.apps.gmm.directions.model.DirectionsRouteEndpointsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }
    
    /**
     * Has an empty body, since the view-model proxy is created lazily by boundViewModel() rather
     * than here.
     */
    public TrafficUpdatePopupSpec() {
    }
}
