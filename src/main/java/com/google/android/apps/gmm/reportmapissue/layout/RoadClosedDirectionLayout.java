/*
 * Builds the road-closure direction picker. A node group takes its items, selection listener and
 * selected position from the bound SpinnerItem. A divider in qu_black_alpha_54 follows it. Both
 * are wrapped in PromptCardLayouts' card with the directions icon and the
 * ROAD_CLOSED_DIRECTION_PROMPT text. RoadClosedReportLayout places this card for its direction
 * sub-model.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RoadClosedDirectionLayout extends bs<SpinnerItem> {
    @Override
    protected final h_2 a() {
        // The five slots hold three fixed settings, then the spinner group, then the divider, in
        // that order.
        m[] nodeArr = new m[5];
        Integer num = -1;
        nodeArr[0] = v.B(num);
        nodeArr[1] = v.r(Integer.valueOf(-2));
        nodeArr[2] = v.J(Integer.valueOf(1));
        m[] nodeArr2 = new m[4];
        nodeArr2[0] = v.B(num);
        // u_3 is created lazily from the raw class of b()'s type. The checks before
        // getOnItemSelectedListener and getSelectedPosition reuse it once set, so all three values
        // come from one SpinnerItem.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpinnerItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[1] = v.a(u_3.getItems());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpinnerItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[2] = v.a(u_3.getOnItemSelectedListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpinnerItem) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[3] = v.T(u_3.getSelectedPosition());
        nodeArr[3] = v.s(nodeArr2);
        // Divider line, 1dp encoded as a dimension value
        nodeArr[4] = v.B(v.B(num),
                v.a((ag) b_2.a(R.color.qu_black_alpha_54)),
                v.a((af) new a_2(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)));
        // The divider's a_2 value is always 257. Because 1.0 is a whole number, the rounding
        // branch is skipped (257 = 1 * 256 + 1). The card adds the icon and caption above this
        // content.
        return PromptCardLayouts.buildPromptCard(R.drawable.quantum_ic_directions_black_24, R.string.ROAD_CLOSED_DIRECTION_PROMPT,
                v.j(nodeArr));
    }
}
