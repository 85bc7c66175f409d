/*
 * Builds declarative view trees for report-a-problem screens from curvular node arrays. One method
 * yields a CardView whose last child is a frame holding a single text node; the other yields five
 * nodes: a text node, a second node given an ImageView scale type and a cancel drawable, and a
 * divider. Each method fills fixed-size node arrays slot by slot, nests the inner arrays into
 * outer nodes, and returns the finished tree. Neither method keeps state, so calls need no order.
 * Each dimension is computed inline from a double and takes the plain integer packing when that
 * double is whole.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Holds only static package-private factories and no fields.
 */
public final class LayoutFactory {
  /**
   * Returns a CardView tree in which the six card nodes carry width, height, both elevations and
   * compat padding, and the last nests the frame. The frame's final child is the text node built
   * from charSequence and defaultInstanceHolder. Any extra nodes in nodeArr are passed to that
   * text node's builder, so callers can add properties to it.
   */
  static com.google.android.libraries.curvular.f.h_2 createCardLayout(CharSequence charSequence,
      dk defaultInstanceHolder, com.google.android.libraries.curvular.f.m... nodeArr) {
    // Six slots, all filled below; slot 5 takes the frame, so it is assigned only after the text
    // and frame arrays are complete.
    com.google.android.libraries.curvular.f.m[] cardNodes =
        new com.google.android.libraries.curvular.f.m[6];
    // Sizes are packed in Android's complex dimension format, in dp.
    int width = !DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529;
    // 88.0 is whole, so width takes 22529, which is 88 << 8 | 1 (88 × 256 + 1). Only a fractional
    // value would take the other branch, which scales by 128 (11264 is 88 × 128) and sets 0x11 in
    // the low byte.
    cardNodes[0] = v.b((com.google.android.libraries.curvular.j.af)
        new com.google.android.libraries.curvular.j.a_2(width));
    // -2 matches Android's WRAP_CONTENT layout constant; the same boxed value is reused for the
    // frame at frameNodes[1].
    Integer wrapContent = -2;
    cardNodes[1] = v.r(wrapContent);
    // 0.0 is whole, so elevation is 0 << 8 | 1 = 1, a zero size packed with the same low byte as
    // the width; maxElevation at the next step repeats this exactly.
    int elevation = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    com.google.android.libraries.curvular.j.a_2 elevationDimension =
        new com.google.android.libraries.curvular.j.a_2(elevation);
    cardNodes[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
        elevationDimension, com.google.android.libraries.curvular.a_2.e);
    int maxElevation = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    com.google.android.libraries.curvular.j.a_2 maxElevationDimension =
        new com.google.android.libraries.curvular.j.a_2(maxElevation);
    cardNodes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.MAX_CARD_ELEVATION,
        maxElevationDimension, com.google.android.libraries.curvular.a_2.e);
    Boolean useCompatPadding = true;
    cardNodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING,
        useCompatPadding, com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.f.m[] frameNodes =
        new com.google.android.libraries.curvular.f.m[4];
    // -1 matches Android's MATCH_PARENT layout constant.
    frameNodes[0] = v.B(Integer.valueOf(-1));
    frameNodes[1] = v.r(wrapContent);
    frameNodes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_400));
    com.google.android.libraries.curvular.f.m[] textNodes =
        new com.google.android.libraries.curvular.f.m[10];
    // 1.0 is whole, so topMargin is 1 << 8 | 1 = 257, one unit in the packed format; the unused
    // branch would give 128 << 8 | 0x11.
    int topMargin = !DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
    // The class object is consumed only at the end, as the root view type of the returned tree.
    Class<CardView> viewClass = CardView.class;
    textNodes[0] = v.d(new com.google.android.libraries.curvular.j.a_2(topMargin));
    textNodes[1] = v.t(Dimensions.tinySize());
    textNodes[2] = v.u(Dimensions.tinySize());
    textNodes[3] = v.p(Dimensions.tinySize());
    textNodes[4] = v.b(defaultInstanceHolder);
    textNodes[5] = v.k(Integer.valueOf(16));
    textNodes[6] = Typography.subheadStyle();
    textNodes[7] = v.a(Typography.primaryTextProperty());
    textNodes[8] = v.X(5);
    textNodes[9] = v.d(charSequence);
    // Nesting runs inside out: the text array is finished before it becomes frame slot 3, and the
    // frame array before it becomes card slot 5.
    frameNodes[3] = v.z(textNodes).a(nodeArr);
    cardNodes[5] = v.e(frameNodes);
    return new com.google.android.libraries.curvular.f.f_2(viewClass, cardNodes);
  }

  /**
   * Builds five nodes sharing width i. Node 3 nests a text node fed by charSequence and
   * defaultInstanceHolder, with nodeArr passed to its builder. It also nests a second node that
   * takes str, the ic_omni_box_cancel drawable tinted with qu_black_alpha_54, and
   * defaultInstanceHolder2. Node 4 is the divider.
   */
  static com.google.android.libraries.curvular.f.h_2 createSearchBarLayout(CharSequence charSequence,
      dk defaultInstanceHolder, @Nullable dk defaultInstanceHolder2, @Nullable String str, int i,
      com.google.android.libraries.curvular.f.m... nodeArr) {
    com.google.android.libraries.curvular.f.m[] rowNodes =
        new com.google.android.libraries.curvular.f.m[5];
    // i is boxed once and used both for slot 0 and for the nested node in slot 3, so the two
    // always share one width.
    Integer width = i;
    rowNodes[0] = v.B(width);
    Integer wrapContent = -2;
    rowNodes[1] = v.r(wrapContent);
    rowNodes[2] = v.J(Integer.valueOf(1));
    // The first value given to the second nested node is true exactly when defaultInstanceHolder2
    // is null; str may also be null, as its annotation allows.
    rowNodes[3] = v.j(v.J(Integer.valueOf(0)), v.B(width), v.r(wrapContent),
        v.z(v.n(Dimensions.fabSize()),
            v.k(Integer.valueOf(80)),
            v.u(Dimensions.tinySize()),
            v.p(Dimensions.tinySize()),
            Typography.subheadStyle(), v.X(Integer.valueOf(5)),
            v.d(charSequence),
            v.d(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)),
            v.a(Typography.primaryTextProperty()),
            v.b(defaultInstanceHolder),
            v.c(Float.valueOf(1.0F))).a(nodeArr),
        v.h(v.r(Boolean.valueOf(defaultInstanceHolder2 == null)), v.a((CharSequence) str),
            v.b((com.google.android.libraries.curvular.j.af) Dimensions.fabSize()),
            v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize()),
            v.t(Integer.valueOf(8388629)),
            v.a(ImageView.ScaleType.FIT_CENTER),
            v.a(Typography.hintTextProperty()),
            v.l(com.google.android.libraries.curvular.j.b_2.b(R.drawable.ic_omni_box_cancel,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54))),
            v.b(defaultInstanceHolder2)));
    // Divider line below the row.
    rowNodes[4] = v.B(v.B(Integer.valueOf(-1)),
        v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        v.a((com.google.android.libraries.curvular.j.ag)
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)));
    // The divider's packed size is 257, as in createCardLayout, because 1.0 is whole. The five
    // nodes are returned without a root view class, unlike the CardView tree.
    return v.j(rowNodes);
  }
}
