/*
 * Static builders for two pieces of a task card: a node pairing an icon child with a text child,
 * and a single title text node, both with fixed sizes, colors and resources. Each builder applies
 * any caller-supplied attributes through the node's a method after its fixed ones. ICON_SIZE is a
 * public constant packed the same way as the margins in TaskItemLayout6.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/** Layout utils for task cards. */
public final class TaskLayouts {

  /**
   * On the computed branch, 1920 masked to 24 bits, shifted left 8 and ORed with 0x11 gives
   * 491537. The mask keeps the shifted value out of the sign bit.
   */
  public static final a_2 ICON_SIZE = new a_2(!com.google.common.o.a_2.a(15.0)
      ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841);

  /** Builds the layout of a task with an icon and a label. */
  static h_2 buildTaskLayout(@f.a.a_2 ag icon, CharSequence text,
      m... additionalAttributes) {
    // The outer node has two children, the image first and the text second. additionalAttributes,
    // which may be empty, go on the outer node rather than on either child. The image uses
    // FIT_CENTER, so the icon is scaled to fit with its aspect ratio kept and then centered.
    return v.j(
        v.B(Integer.valueOf(-2)),
        v.r(Integer.valueOf(-2)),
        v.i(
            v.b((af) new a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3585)),
            v.a((af) new a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3585)),
            v.t(Integer.valueOf(16)),
            v.a(ImageView.ScaleType.FIT_CENTER),
            v.f(b_2.a(R.color.qu_grey_600)),
            v.l(icon)),
        v.z(
            v.B(Integer.valueOf(-2)),
            v.r(Integer.valueOf(-2)),
            v.t(new a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2561)),
            v.A(new a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 3074)),
            v.c(b_2.a(R.color.qu_grey_600)),
            v.F(Integer.valueOf(1)),
            v.d(text)))
        .a(additionalAttributes);
  }

  /** Builds the title of a task. */
  static h_2 buildTitleLayout(CharSequence text, m... additionalAttributes) {
    // text feeds the node twice, wrapped by cm.a in the first attribute and passed directly as the
    // last. TruncateAt.END ellipsizes text that overflows at its end.
    return v.z(
        v.r(cm.a(text)),
        v.B(Integer.valueOf(-2)),
        v.r(Integer.valueOf(-2)),
        Typography.titleRegularStyle(),
        v.A(new a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 4098)),
        v.c(b_2.a(R.color.qu_black_alpha_75)),
        v.e(Float.valueOf(1.2f)),
        v.a(TextUtils.TruncateAt.END),
        v.d(text))
        .a(additionalAttributes);
  }
}
