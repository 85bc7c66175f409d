/*
 * Builds a fixed card: a white vertical panel with start padding 20 and top padding 16 that holds
 * eight rounded grey bars in four pairs. A horizontal divider separates each pair from the next.
 * getLayout passes only each bar's width to createGoogleStyleForSize. The helper sets the height,
 * bottom margin, shape and colour that all bars share. Nothing is read from the bound view model,
 * so the card looks the same whatever it is bound to.
 */
package com.google.android.apps.gmm.home.cards.shared;

import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundColor;
import static com.google.android.libraries.curvular.LayoutFactory.height;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayout;
import static com.google.android.libraries.curvular.LayoutFactory.marginBottom;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.view;
import static com.google.android.libraries.curvular.LayoutFactory.width;

import android.graphics.Paint;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** White card layout made of rows of rounded grey bars, separated by dividers. */
public class GoogleWhiteCardLayout extends ViewModelBinder<ViewModel> {

  /**
   * The outer vertical layout (orientation 1 is LinearLayout's vertical value) wraps one inner
   * panel. The bar widths go 226, 174, then 205, 203, then 221, 269, then 267, 197, with a divider
   * after each of the first three pairs.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Every DimensionValue here takes the integer branch of its ternary, because each literal is a
    // whole number. For example, 20.0 gives (20 << 8) | 1 = 5121 and 16.0 gives (16 << 8) | 1 =
    // 4097. The other branch scales by 128 (20 × 128 = 2560) and sets low byte 0x11; it applies
    // only to fractional inputs.
    return linearLayout(
        orientation(1),
        linearLayout(
          orientation(1),
          backgroundColor(AndroidResource.color(R.color.google_white)),
          paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
              ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
          paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
              ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
          createGoogleStyleForSize(226),
          createGoogleStyleForSize(174),
          DividerViews.horizontalDivider(marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
              ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
          createGoogleStyleForSize(205),
          createGoogleStyleForSize(203),
          DividerViews.horizontalDivider(marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
              ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
          createGoogleStyleForSize(221),
          createGoogleStyleForSize(269),
          DividerViews.horizontalDivider(marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
              ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
          createGoogleStyleForSize(267),
          createGoogleStyleForSize(197)));

  }

  /**
   * Returns one bar of the given width with height 16, bottom margin 16, and a google_grey200
   * filled shape built from the same 16 value with all four flags set. An int is always a
   * mathematical integer, so the width is packed as (size & 0xffffff) << 8 | 1. For example, 226
   * gives 226 × 256 + 1 = 57857. Only the low 24 bits of size survive the mask.
   */
  private static PropertyNode createGoogleStyleForSize(int size) {
    // The bottom margin spaces one bar from the next. On the last bar it also forms the panel's
    // bottom gap, because the panel sets no bottom padding.
    return view(
        width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(size)
            ? (DoubleMath.roundToInt(size * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : (size & 0xffffff) << 8 | 1)),
        height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        background(DrawableFactory.create(ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097), true, true, true, true),
            AndroidResource.color(R.color.google_grey200), Paint.Style.FILL, null)));
  }

}
