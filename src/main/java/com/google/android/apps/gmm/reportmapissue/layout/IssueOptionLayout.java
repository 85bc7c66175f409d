/*
 * Builds a single option node for an IssueOptionModel as one flat list of entries. It binds the
 * option's text, click handler, checked state and UE3 logging params, all read from the lazily
 * filled u_3. Fixed sizing, a text size of 16sp and the option text style complete the list.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.styles.TextStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class IssueOptionLayout extends bs<IssueOptionModel> {
    /**
     * Package-private no-argument constructor, so the layout is created directly only from this
     * package.
     */
    IssueOptionLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Twelve entries, all filled below and passed flat to v.n, with no nested arrays.
        com.google.android.libraries.curvular.f.m[] nodeList = new com.google.android.libraries.curvular.f.m[12];
        nodeList[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        nodeList[1] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
        nodeList[2] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
        nodeList[3] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
        nodeList[4] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
        // u_3 is filled lazily the same way as in IssueFooterLayout: from the raw class of b()'s
        // type, passed to e_2.a and cast to IssueOptionModel.
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList[5] = com.google.android.libraries.curvular.v.d(u_3.getText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList[6] = com.google.android.libraries.curvular.v.a(((IssueOptionModel) u_3).getClickHandler());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeList[7] = com.google.android.libraries.curvular.v.j(u_3.isChecked());
        if (u_3 == null) {
            Type type = b();
            u_3 = (IssueOptionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's own logging params are attached under ViewPropertyKey.UE3_PARAMS together
        // with a_2.e, so each option carries the params its model returns.
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        nodeList[8] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // In the 16sp entry after X(5), 16.0 is a whole number, so the 4098 branch is taken. 4098
        // is 16 shifted left 8 bits plus unit code 2, TypedValue's SP unit. The other branch would
        // encode 2048, which is 16 in 7 fractional bits, with 0x12.
        nodeList[9] = com.google.android.libraries.curvular.v.X(5);
        // 16sp packed as an Android complex dimension value
        nodeList[10] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        nodeList[11] = TextStyles.optionStyle();
        return com.google.android.libraries.curvular.v.n(nodeList);
    }
}
