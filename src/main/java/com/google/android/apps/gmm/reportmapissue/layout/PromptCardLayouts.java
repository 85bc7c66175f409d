/*
 * Builds a prompt card from three nested node groups. The outer group holds a header row and then
 * the caller's content. The header row holds an icon from iconRes, tinted grey 700, and a caption
 * from textRes, tinted grey 600. The content node gets an h_2 spacing built from smallSize and
 * defaultPaddings. RoadClosedDirectionLayout calls this with its spinner and divider as the
 * content.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class PromptCardLayouts {
    public static h_2 buildPromptCard(int iconRes, int textRes, h_2 content) {
        // All nine slots are filled: 0 to 6 are fixed settings, 7 is the header row and 8 is the
        // caller's content, so the header sits ahead of the content in the array.
        m[] nodeArr = new m[9];
        nodeArr[0] = v.J(Integer.valueOf(1));
        Integer num = -2;
        nodeArr[1] = v.r(num);
        Integer num2 = -1;
        nodeArr[2] = v.B(num2);
        nodeArr[3] = v.j(Dimensions.mediumSize());
        nodeArr[4] = v.e(Dimensions.mediumSize());
        nodeArr[5] = v.i(Dimensions.smallSize());
        nodeArr[6] = v.f(Dimensions.smallSize());
        m[] nodeArr2 = new m[6];
        nodeArr2[0] = v.J(Integer.valueOf(0));
        nodeArr2[1] = v.r(num);
        nodeArr2[2] = v.B(num2);
        nodeArr2[3] = v.e(Dimensions.tinySize());
        m[] nodeArr3 = new m[4];
        Integer gravity = 16;
        nodeArr3[0] = v.t(gravity);
        nodeArr3[1] = Typography.enabledStyle();
        nodeArr3[2] = v.f(b_2.a(R.color.qu_grey_700));
        nodeArr3[3] = v.V(iconRes);
        nodeArr2[4] = v.i(nodeArr3);
        // 12dp encoded as a dimension value
        nodeArr2[5] = v.z(v.i(Dimensions.defaultPaddings()),
                v.t(gravity), Typography.captionStyle(),
                v.c(b_2.a(R.color.qu_grey_600)),
                v.A(new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                v.W(Integer.valueOf(textRes)));
        // The caption's a_2 argument is always 3074. Because 12.0 is a whole number,
        // isMathematicalInteger returns true and the rounding branch never runs (3074 = 12 * 256 +
        // 2). To change the size, change the literal and the constant together.
        nodeArr[7] = v.j(nodeArr2);
        aw[] dimensionArr = {Dimensions.smallSize(), Dimensions.defaultPaddings()};
        // The same two-element array is passed as both h_2 arguments, so each holds smallSize then
        // defaultPaddings; the result goes to content.a instead of the content being rebuilt here.
        nodeArr[8] = content.a(v.i(new com.google.android.libraries.curvular.j.h_2(dimensionArr, dimensionArr)));
        return v.j(nodeArr);
    }
}
