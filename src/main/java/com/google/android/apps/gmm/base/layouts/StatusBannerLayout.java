/*
 * Builds a status banner node tree from a DetailsRow view model, holding a nested BadgeLayout for
 * the model's badge and a text node. a() reads five model values up front (clickable flag, click
 * handler, badge model, text and text color), then fills a seven-slot node array in order and
 * returns v.j over it. Dimensions are written as packed constants chosen by a whole-number test on
 * each dp literal.
 */
package com.google.android.apps.gmm.base.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.DetailsRow;
import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.gsashared.common.views.badge.model.BadgeViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.v;
import com.google.android.libraries.curvular.drawable.w;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The DetailsRow type argument matches the cast applied each time u_3 is filled.
 */
public class StatusBannerLayout extends bs<DetailsRow> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Repeated before each of the five reads: u_3 is set only while null, from b() reduced to
        // its raw class when it is a ParameterizedType, because a direct cast to Class would throw
        // ClassCastException.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (DetailsRow) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Boolean isClickable = u_3.isClickable();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (DetailsRow) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        dk clickListener = u_3.getClickHandler();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (DetailsRow) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        BadgeViewModel badgeViewModel = u_3.getBadge();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (DetailsRow) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        CharSequence sequence = u_3.getText();
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (DetailsRow) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The imported v in this file is the drawable type used for textColor, so the node helpers
        // must name com.google.android.libraries.curvular.v in full; a bare v would refer to the
        // drawable type instead.
        v textColor = u_3.getTextColor();
        // The literal false is never reassigned, so nodes[1] and nodes[5] always take their second
        // branch: nodes[1] gets the constant 14337 from 56.0 rather than v.r(-2), and nodes[5]
        // gets the longer form with the extra v.i and v.j entries.
        Boolean wrapHeight = false;
        // Slots 0 to 6, each set once in order before the return.
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[7];
        // Also reused by v.r inside the text node in nodes[6].
        Integer matchParent = -1;
        nodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        // Packed dimension: whole dp values use the short integer form.
        nodes[1] = wrapHeight.booleanValue() ? com.google.android.libraries.curvular.v.r(Integer.valueOf(-2))
                : com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        nodes[2] = com.google.android.libraries.curvular.v.a(Typography.primaryTextProperty());
        // The click handler and clickable flag take their own slots, nodes[3] and nodes[4], rather
        // than going into the text node.
        nodes[3] = com.google.android.libraries.curvular.v.b(clickListener);
        nodes[4] = com.google.android.libraries.curvular.v.k(isClickable);
        // Both branches begin with v.k(17) and a 24.0 dimension, which is whole and gives 6145,
        // and both end with a new BadgeLayout bound to badgeViewModel on every call of a(). The
        // taken branch adds v.i over a w of 16, 16, 80 and 24 (constants 4097, 4097, 20481 and
        // 6145) and v.j of 16 (4097).
        nodes[5] = wrapHeight.booleanValue()
                ? com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
                com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                com.google.android.libraries.curvular.v.a(new BadgeLayout(),
                badgeViewModel, new com.google.android.libraries.curvular.f.m[0]))
                : com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
                com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                com.google.android.libraries.curvular.v.i(new w(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                com.google.android.libraries.curvular.v.a(new BadgeLayout(),
                badgeViewModel, new com.google.android.libraries.curvular.f.m[0]));
        // The text node's v.i takes 8.0, giving 2049, and its v.f repeats the same four values as
        // the w in nodes[5] (16, 16, 80, 24) as separate objects, so editing one set leaves the
        // other unchanged. textColor and sequence from the model are the last two arguments, after
        // Typography.body1Style().
        nodes[6] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                com.google.android.libraries.curvular.v.f(new w(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
                com.google.android.libraries.curvular.v.r(matchParent),
                com.google.android.libraries.curvular.v.k(Integer.valueOf(8388627)),
                com.google.android.libraries.curvular.v.F(Integer.valueOf(1)),
                com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
                Typography.body1Style(), com.google.android.libraries.curvular.v.c(textColor),
                com.google.android.libraries.curvular.v.d(sequence));
        return com.google.android.libraries.curvular.v.j(nodes);
    }
}
