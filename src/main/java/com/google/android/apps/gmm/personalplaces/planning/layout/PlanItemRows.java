/*
 * Static helpers that return curvular text view nodes for a plan card. One helper shows the card's
 * label taken from its layout state. The other shows a fixed top-voted overline label in white,
 * visible only while the card is editable. Both take the view model as a parameter and wrap the
 * results of its getters into nodes. The label row also takes its text styles from a
 * PlaceCardLayouts instance.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Builders for text rows of a plan item. */
final class PlanItemRows {

  /**
   * The constructor is package-private, and the class offers only static builders.
   */
  PlanItemRows() {}

  /** Builds a text row showing the label, hidden when the padding is 2 or there is no label. */
  static PropertyNode buildRowWithLabel(PlanCard viewModel, PlaceCardLayouts layouts) {
    // The row is gone when either condition holds: the padding equals 2, or Evaluators.not of the
    // label is true. For example, padding 1 with a label shows the row, while padding 2 hides it
    // even when a label exists. The same label getter supplies both the visibility test and the
    // text.
    return LayoutFactory.textViewBinder(
        LayoutFactory.visibilityToggleGone(
            Evaluators.orPair(
                Evaluators.equalsValues((Object) viewModel.getPadding(), (Object) Integer.valueOf(2)),
                Evaluators.not(viewModel.getLayoutState().getLabel()))),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        layouts.textStyles,
        LayoutFactory.text(viewModel.getLayoutState().getLabel()));
  }

  /** Builds the "top voted" label, visible when the item is editable. */
  static PropertyNode buildTopVotedLabel(PlanCard viewModel) {
    // Dimensions are complex values (value << 8 | unit) in dp.
    return LayoutFactory.textViewBinder(
        LayoutFactory.visibilityToggleVisible(viewModel.isEditable()),
        LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.mod_overline_text_appearance)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_white)),
        LayoutFactory.textResource(Integer.valueOf(R.string.PLAN_ITEM_TOP_VOTED)));
  }
}
