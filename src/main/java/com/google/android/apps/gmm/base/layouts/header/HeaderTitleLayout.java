/*
 * Abstract base for CardSectionViewModel layouts. It supplies buildTitleSpec, a static helper that
 * builds one text node from a title, a colour, and enabled, highlight and RTL flags. Any number of
 * extra property nodes can be appended to that text node through .a(paddings).
 * DetailedHeaderLayout extends this base and uses the helper for its body text.
 */
package com.google.android.apps.gmm.base.layouts.header;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout for the title section of a header.
 */
public abstract class HeaderTitleLayout extends bs<CardSectionViewModel> {

  public static h_2 buildTitleSpec(CharSequence title,
      com.google.android.libraries.curvular.j.v textColor, Boolean enabled, Boolean highlighted,
      Boolean enableRtlSupport, m... paddings) {

    // The title feeds two entries, cm.a(title) and v.d(title), and enabled is paired with v.F(1)
    // and v.F(Integer.MAX_VALUE). The 2.0 size uses 0x12 and the constant 514 instead of the 0x11
    // pattern seen elsewhere; because 2.0 is whole, 514 is the value used.
    return
        v.z(
            v.r(cm.a(title)),
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-1)),
            cm.a(enabled,
                v.F(Integer.valueOf(1)),
                v.F(Integer.valueOf(Integer.MAX_VALUE))),
            v.a(TextUtils.TruncateAt.END),
            Typography.body1Style(),
            v.k(new a_2(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514)),
            cm.a(
                cm.a(textColor),
                v.c(b_2.a(R.color.qu_black_alpha_54)),
                v.c(textColor)),
            cm.a(enableRtlSupport,
                v.X(Integer.valueOf(4)),
                v.X(Integer.valueOf(5))),
            v.d(highlighted),
            v.d(title)).a(paddings);
  }
}
