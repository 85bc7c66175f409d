/*
 * Builds a curvular view tree for a route-refresh control bound to a RouteDetailsModel. The tree
 * is a container holding an element with a refresh icon and a text element. Its background,
 * padding, icon drawable and text color each switch between two values according to the shared
 * static infoSheetExpanded flag, which is registered with InfoSheetExpandedPredicate once, when
 * the class loads. Text, logging parameters and the U() binding come from the view-model proxy
 * returned by boundViewModel(). a() calls boundViewModel() several times while it builds the tree,
 * but the proxy is resolved only on the first call and then cached.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The raw class passed to e_2.a in boundViewModel() is taken from the Type that b() returns, and
 * the result is cast to RouteDetailsModel.
 */
public class SaveRouteRefreshLayoutSpec extends com.google.android.libraries.curvular.bs<com.google.android.apps.gmm.directions.model.RouteDetailsModel> {
    
    /** Bound to InfoSheetExpandedPredicate: whether the directions info sheet header is fully expanded. */
    private static final java.lang.Boolean infoSheetExpanded;
    static {
        // A new Boolean object is allocated rather than reusing Boolean.FALSE, so this reference
        // is distinct from every other Boolean in the process.
        java.lang.Boolean expanded = new java.lang.Boolean(false);
        // The object is registered together with an InfoSheetExpandedPredicate before it is
        // published in the field, so registration happens once per class load and before a() can
        // read the field. That predicate returns true only for a DirectionsDetailedCardModel whose
        // info sheet state is INFO_SHEET_HEADER_FULLY_EXPANDED; every other model gives false.
        com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(expanded), new com.google.android.apps.gmm.directions.layout.InfoSheetExpandedPredicate());
        // Every state-dependent choice in a() refers to this same registered object.
        infoSheetExpanded = expanded;
    }
    
    /**
     * Each of the four state-dependent choices passes infoSheetExpanded with bs.q_3 and then two
     * alternatives. The first alternatives are off_white background, padding 17409, black refresh
     * icon and qu_grey_black_1000 text. The second alternatives are qu_grey_700 background,
     * padding 1025, white refresh icon and qu_grey_white_1000 text.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // In each j.a_2 ternary, isMathematicalInteger is true for the whole-number argument, so
        // the constant branch is always taken. For example, 4.0 gives 1025, 68.0 gives 17409 and
        // 14.0 gives 3586, and roundToInt is never evaluated. The three boundViewModel() calls
        // here (b(aaQ), U() and N()) all return the same cached proxy.
        return com.google.android.libraries.curvular.v.j(
                com.google.android.libraries.curvular.v.B(-1),
                com.google.android.libraries.curvular.v.r(-2),
                cm.a(cm.a(com.google.android.apps.gmm.directions.layout.SaveRouteRefreshLayoutSpec.infoSheetExpanded, com.google.android.libraries.curvular.bs.q_3), com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.off_white)), com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700))),
                com.google.android.libraries.curvular.v.a((java.lang.Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0) ? (com.google.common.math.DoubleMath.roundToInt(512.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025)),
                cm.a(cm.a(com.google.android.apps.gmm.directions.layout.SaveRouteRefreshLayoutSpec.infoSheetExpanded, com.google.android.libraries.curvular.bs.q_3), com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.math.DoubleMath.isMathematicalInteger(68.0) ? (com.google.common.math.DoubleMath.roundToInt(8704.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 17409)), com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0) ? (com.google.common.math.DoubleMath.roundToInt(512.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025))),
                com.google.android.libraries.curvular.v.e(
                        com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) com.google.android.apps.gmm.base.components.Dimensions.a()),
                        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) com.google.android.apps.gmm.base.components.Dimensions.a()),
                        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.math.DoubleMath.isMathematicalInteger(4.0) ? (com.google.common.math.DoubleMath.roundToInt(512.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025)),
                        com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ACCESSIBILITY_SAVE_THIS_ROUTE_REFRESH_LINK)),
                        cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, boundViewModel().b(com.google.common.logging.aq.aaQ), com.google.android.libraries.curvular.a_2.e),
                        com.google.android.libraries.curvular.v.b(boundViewModel().U()),
                        com.google.android.libraries.curvular.v.i(
                                com.google.android.libraries.curvular.v.t(java.lang.Integer.valueOf(17)),
                                com.google.android.apps.gmm.base.components.Typography.A(),
                                com.google.android.libraries.curvular.v.a(android.widget.ImageView.ScaleType.CENTER),
                                cm.a(cm.a(com.google.android.apps.gmm.directions.layout.SaveRouteRefreshLayoutSpec.infoSheetExpanded, com.google.android.libraries.curvular.bs.q_3), com.google.android.libraries.curvular.v.V(R.drawable.quantum_ic_refresh_black_24), com.google.android.libraries.curvular.v.V(R.drawable.quantum_ic_refresh_white_24)))),
                com.google.android.libraries.curvular.v.z(
                        com.google.android.libraries.curvular.v.t(java.lang.Integer.valueOf(16)),
                        com.google.android.libraries.curvular.v.B(-2),
                        com.google.android.libraries.curvular.v.r(-2),
                        com.google.android.apps.gmm.base.components.Typography.C(),
                        com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.math.DoubleMath.isMathematicalInteger(14.0) ? (com.google.common.math.DoubleMath.roundToInt(1792.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3586)),
                        cm.a(cm.a(com.google.android.apps.gmm.directions.layout.SaveRouteRefreshLayoutSpec.infoSheetExpanded, com.google.android.libraries.curvular.bs.q_3), com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000)), com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000))),
                        com.google.android.libraries.curvular.v.d(boundViewModel().N())));
    }

    /** Lazily resolves the view-model proxy for the bound view-model type. */
    private com.google.android.apps.gmm.directions.model.RouteDetailsModel boundViewModel() {
        // u_3 is null only until the first successful lookup; after that, later calls skip b() and
        // e_2.a entirely.
        if (u_3 == null) {
            // A ParameterizedType is reduced to its raw class, and any other Type is cast straight
            // to Class, so a Type of neither kind would fail with ClassCastException.
            Type type = b();
            u_3 = (com.google.android.apps.gmm.directions.model.RouteDetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return u_3;
    }
    
    /**
     * Does no work of its own: the proxy is set up lazily by boundViewModel(), and the flag is set
     * up by the static initializer.
     */
    public SaveRouteRefreshLayoutSpec() {
    }
}
