/*
 * Builds shared pieces for zero-state suggestion cards through two stateless factories. cardLayout
 * wraps its children in a CardView node that has the day/night card background, compat padding, a
 * maximum and a resting elevation, and the shared cornerRadii. circularImageLayout wraps its
 * children in a CircularMaskedLinearLayout that holds one image node built from the given drawable
 * and tint. Each dimension is an inline expression that runs a test on a small number and then
 * either derives a value from a larger number or falls back to a fixed integer. The only shared
 * state is cornerRadii, which is built once when the class loads.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.layout;

import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Static methods returning layouts common for cards presenting one or more suggestions in the
 * zero state.
 */
public final class SuggestCardLayouts {
  /**
   * Four corner values, built once and passed to both v.i and v.f in cardLayout, so every card
   * uses this one instance. The first two use the 4.0/512.0 expression and the last two use
   * 12.0/1536.0. For the first: if the test on 4.0 fails, the result for 512.0 with HALF_EVEN is
   * masked to its low 24 bits, shifted left by 8 and ORed with 0x11; if the test passes, 1025 is
   * used.
   */
  private static final aw cornerRadii = new w(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
          ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));

  /** A card layout with the given children. */
  public static com.google.android.libraries.curvular.f.h_2 cardLayout(m... children) {
    // Each call builds a new node, so callers never share a card node. The children are added by
    // the trailing call only after every card property has been set. MAX_CARD_ELEVATION takes the
    // 4.0/512.0 expression and CARD_ELEVATION the 2.0/256.0 one; for 2.0 the fixed fallback is
    // 513.
    return new com.google.android.libraries.curvular.f.f_2(CardView.class,
        v.B(-1),
        v.r(-2),
        DayNightPalettes.cardBackgroundColor(),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, true,
            com.google.android.libraries.curvular.a_2.e),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.MAX_CARD_ELEVATION,
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
            com.google.android.libraries.curvular.a_2.e),
        cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
            com.google.android.libraries.curvular.a_2.e),
        v.i(cornerRadii),
        v.f(cornerRadii))
        .a(children);
  }

  /** A circular masked image showing the given drawable with the given tint. */
  public static com.google.android.libraries.curvular.f.h_2 circularImageLayout(
      @f.a.a_2 ag defaultDrawable, @f.a.a_2 com.google.android.libraries.curvular.j.v tintColor,
      m... children) {
    // defaultDrawable and tintColor are passed as given into the inner image node. The first two
    // values there share the 26.0/3328.0 expression, whose fallback is 6657, and the fourth uses
    // 5.0/640.0, whose fallback is 1281. ScaleType.CENTER_INSIDE scales the drawable down to fit
    // but never enlarges it.
    return CircularMaskedLinearLayout.circularMaskedLinearLayout(
        v.B(-2),
        v.r(-2),
        v.t(Gravity.START | Gravity.CENTER_VERTICAL),
        v.i(
            v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657)),
            v.l(defaultDrawable),
            v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            v.a(ImageView.ScaleType.CENTER_INSIDE),
            v.a(tintColor)))
        .a(children);
  }
}
