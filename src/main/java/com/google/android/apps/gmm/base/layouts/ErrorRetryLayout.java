/*
 * Builds the error-with-retry node tree for a TwoLineItem view model on top of ErrorStateLayout's
 * helpers. a() sets four top-level nodes, then gathers six content nodes (click handler, clickable
 * flag, logging parameters, a warning icon, the message and a retry entry) and wraps them with
 * getSpacing() and a fixed dimension through buildContainer. The five top-level nodes are then
 * passed to v.e.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * a() is final here, so no subclass can change this tree.
 */
public class ErrorRetryLayout extends ErrorStateLayout {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[5];
        nodes[0] = v.r(Integer.valueOf(-2));
        nodes[1] = v.B(Integer.valueOf(-1));
        nodes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // u_3 is set only while null, with a ParameterizedType reduced to its raw class, since a
        // direct cast to Class would throw ClassCastException; the same guard precedes each later
        // model read.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The only node that reads isVisible().
        nodes[3] = v.s(u_3.isVisible());
        // spacing and the dimension below are the first two arguments to buildContainer; 26.0 is
        // whole, so the dimension is the constant 6657.
        aw spacing = getSpacing();
        // Packed dimension: whole dp values use the short integer form.
        com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(26.0)
                ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657);
        // Slots 0 to 5 are filled in order and handed to buildContainer as one array.
        com.google.android.libraries.curvular.f.m[] contentNodes = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        contentNodes[0] = v.b(u_3.getClickHandler());
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        contentNodes[1] = v.k(u_3.isClickable());
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // Content logging parameters go in contentNodes[2] and the retry entry's own parameters in
        // retryNodes[0], both under the UE3_PARAMS key.
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        contentNodes[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // Empty, so the icon node gets no extra nodes; the icon pairs ic_qu_warning with the
        // qu_vanilla_red_500 color resource.
        com.google.android.libraries.curvular.f.m[] iconNodes = new com.google.android.libraries.curvular.f.m[0];
        contentNodes[3] = v.i(v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_warning,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500)))).a(iconNodes);
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The message goes through the inherited buildErrorContent rather than a node helper.
        contentNodes[4] = buildErrorContent(u_3.getMessage());
        com.google.android.libraries.curvular.f.m[] retryNodes = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The retry entry reads isClickable() just as contentNodes[1] does, so one model flag
        // drives both; its label is the TRY_AGAIN string resource and its style comes from
        // retryButtonStyle.
        Ue3LoggingParams retryLoggingParams = u_3.getRetryLoggingParams();
        retryNodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS, retryLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (TwoLineItem) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        retryNodes[1] = v.s(u_3.isClickable());
        contentNodes[5] = v.z(v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRY_AGAIN)), ErrorStateLayout.retryButtonStyle()).a(retryNodes);
        // Set last, after every content node exists, so buildContainer receives a fully filled
        // array.
        nodes[4] = ErrorStateLayout.buildContainer(spacing, dimensionValue, contentNodes);
        return v.e(nodes);
    }
}
