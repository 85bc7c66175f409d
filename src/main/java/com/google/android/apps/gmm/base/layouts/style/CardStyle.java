/*
 * Builds one style node from fixed rules, then appends the caller's rules. The fixed rules are
 * three dimensions of 10, one of 8, gravity value 17 and a filled shape background in
 * R.color.qu_vanilla_red_500. The caller's additionalRules are added through .a(additionalRules).
 */
package com.google.android.apps.gmm.base.layouts.style;

import android.graphics.Paint;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class CardStyle {
    // Dimension values keep the dp amount above the low byte; 0x11 marks a fractional amount scaled by 128.
    public static h_2 buildStyle(m... additionalRules) {
        // Every literal here is a whole number, so each takes the integer branch: 10.0 gives (10
        // << 8) | 1 = 2561 and 8.0 gives (8 << 8) | 1 = 2049. The 1280.0 and 1024.0 branches never
        // run. Rules in additionalRules are applied after these fixed ones.
        return v.B(v.a((af) new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), v.b((af) new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), v.t(Integer.valueOf(17)), v.e(new a_2(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)), v.i(new a_2(!DoubleMath.isMathematicalInteger(10.0) ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)), v.a(ah.a(new bw(new Object[0]), b_2.a(R.color.qu_vanilla_red_500), Paint.Style.FILL, null))).a(additionalRules);
    }
}
