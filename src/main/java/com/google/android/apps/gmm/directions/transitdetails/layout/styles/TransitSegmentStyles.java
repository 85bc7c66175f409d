/*
 * Builds reusable layout nodes and modifier arrays for transit segment rows by chaining fixed
 * calls on v, and the layout methods that take modifiers pass them to a on the built node.
 * Dimension amounts are written inline as packed ints. Each one checks the amount, then either
 * shifts a rounded amount left by eight with 0x11 in the low byte, or uses a fixed constant.
 * baseStyle is the only static field, and every other value is built anew on each call.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout.styles;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public final class TransitSegmentStyles {

  // Packed dimension values: the amount sits above the low byte, which holds the unit flags.
  public static final aw baseStyle =
      new w(
          new a_2(!com.google.common.o.a_2.a(0.0)
              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          new a_2(!com.google.common.o.a_2.a(0.0)
              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          new a_2(!com.google.common.o.a_2.a(80.0)
              ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 20481),
          new a_2(!com.google.common.o.a_2.a(0.0)
              ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));

  /**
   * With amount 0.0 the fallback constant 1 is 0 << 8 | 1, while the computed branch gives 0 << 8
   * | 0x11, which is 17.
   */
  public static h_2 quaternaryPaddedLayout(m... modifiers) {
    return v.e(
        v.b((af) new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.c(1.0f),
        v.q(b_2.b(R.dimen.quaternary_padding)),
        v.t(16)).a(modifiers);
  }

  /**
   * Passes the same static baseStyle reference to v.q on every call, so all nodes built here share
   * that one object.
   */
  public static h_2 matchParentLayout(m... modifiers) {
    return v.j(
        v.h(true),
        v.J(0),
        v.B(MATCH_PARENT),
        v.q(baseStyle),
        v.k(16),
        v.s(3)).a(modifiers);
  }

  /**
   * Starts with the same three modifiers as matchParentLayout. It then passes WRAP_CONTENT to v.r
   * and a grey colour resource through b_2.a, in place of baseStyle and v.s(3).
   */
  public static h_2 wrapContentGreyLayout(m... modifiers) {
    return v.j(
        v.h(true),
        v.J(0),
        v.B(MATCH_PARENT),
        v.r(WRAP_CONTENT),
        v.a(b_2.a(R.color.qu_grey_white_1000)),
        v.k(16)).a(modifiers);
  }

  /**
   * Returns a bare modifier array rather than a node. leftPadding is the only caller-supplied
   * value and goes straight to v.u; four slots get zero amounts, and the width and right margin
   * come from dimension resources.
   */
  public static m[] segmentModifiers(aw leftPadding) {
    return new m[] {
        v.b((af) b_2.b(R.dimen.directions_transitsegment_width)),
        v.r(MATCH_PARENT),
        v.u(leftPadding),
        v.p(new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.t(new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.q(new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.i(new a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.f(b_2.b(
            R.dimen.directions_transitsegment_margin_right))
    };
  }

  /**
   * If the check on 16.0 fails, the value is (2048 & 0xffffff) << 8 | 0x11; otherwise it is the
   * constant 4097, which is 16 << 8 | 1.
   */
  public static ac<di> marginRight() {
    return v.f(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
  }

  public static h_2 rightMarginWrapper() {
    // One a_2 instance is passed to both v.j and v.e, so the two calls share it.
    a_2 margin = new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    return DividerViews.horizontalDivider(
        v.j(margin),
        v.e(margin));
  }

  public static h_2 linearLayoutWrap(m... modifiers) {
    return new f_2(GmmLinearLayout.class, new m[] {
        v.B(WRAP_CONTENT),
        v.r(WRAP_CONTENT),
        v.J(1),
        v.t(Gravity.TOP)})
      .a(modifiers);
  }

  /**
   * Follows the same pattern with 64.0 and 8192.0; the fallback 16385 is 64 << 8 | 1.
   */
  public static l centeredSegment() {
    return new l(new m[] {
        v.b((af) new a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 16385)),
        v.k(Gravity.CENTER)
    });
  }
}
