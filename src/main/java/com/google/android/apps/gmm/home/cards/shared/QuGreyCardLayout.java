/*
 * Builds a fixed grey card as two vertical panels stacked one above the other. The top panel, in
 * qu_grey_white_1000, holds two bars. The lower panel, in qu_grey_50, holds six bars split into
 * three pairs by two dividers. Both panels use start padding 20 and top padding 16, so the bars
 * line up across the colour change. getLayout passes only each bar's width to createStyleForSize,
 * which fixes the shared height, margin, rounded shape and qu_grey_300 fill; nothing is read from
 * the bound view model.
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

/** Card layout made of rows of rounded grey bars. */
public class QuGreyCardLayout extends ViewModelBinder<ViewModel> {

  /**
   * The outer layout stacks the two panels vertically (orientation 1). The bar widths follow the
   * same order as in GoogleWhiteCardLayout, but the boundary between the two coloured panels takes
   * the place of that card's first divider.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Each whole-number literal takes the integer branch of the DimensionValue ternary: 20 becomes
    // (20 << 8) | 1 = 5121 and 16 becomes 4097. The second panel repeats the top padding, which
    // adds a 16 gap above bar 205. This comes on top of the 16 bottom margin that bar 174 leaves
    // inside the first panel.
    return linearLayout(
        orientation(1),
        linearLayout(
            orientation(1),
            backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000)),
            paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            createStyleForSize(226),
            createStyleForSize(174)),
        linearLayout(
            orientation(1),
            backgroundColor(AndroidResource.color(R.color.qu_grey_50)),
            paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            createStyleForSize(205),
            createStyleForSize(203),
            DividerViews.horizontalDivider(marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
            createStyleForSize(221),
            createStyleForSize(269),
            DividerViews.horizontalDivider(marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
            createStyleForSize(267),
            createStyleForSize(197)));
  }

  /**
   * Uses the same bar recipe as the white card's helper, but fills with qu_grey_300. The int size
   * always counts as a mathematical integer, so the width is (size & 0xffffff) << 8 | 1; for 269
   * that is 68864 + 1 = 68865.
   */
  private static PropertyNode createStyleForSize(int size) {
    // The height, the bottom margin and the shape's 16 value each resolve to 4097. The margin
    // separates bars and, on the last bar of each panel, supplies the space before the panel ends.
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
            AndroidResource.color(R.color.qu_grey_300), Paint.Style.FILL, null)));
  }

}
