/*
 * Builds a place card column whose first row is horizontal and shows a one-line subheadline beside
 * the links block. A second group below holds a bold label from a string resource followed by the
 * secondary label. Unlike the sibling layouts it reads every bound value from the header actions
 * model rather than the layout state. The two text views in the second group repeat identical
 * padding and size expressions, so a change to one has to be copied to the other.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Place card layout for a search result that shows the address on the first line. */
public class PlaceCardAddressLayout extends ViewModelBinder<PlaceCardBaseModel> {

  /**
   * Supplies the text styles and the links block; stored without a null check.
   */
  private final PlaceCardLayouts searchLayouts;

  public PlaceCardAddressLayout(PlaceCardLayouts searchLayouts) {
    this.searchLayouts = searchLayouts;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy from the bound model type.
    if (viewModel == null) {
      // A parameterized binding type is reduced to its raw class, since casting a
      // ParameterizedType directly to Class would throw ClassCastException.
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The visibility toggle, subheadline and secondary label all come from this header model,
    // fetched once per getLayout call.
    PlaceHeaderActionsModel headerModel = viewModel.getHeaderModel();
    // The outer container uses orientation 1 and the first row orientation 0. The subheadline
    // view's visibility follows isActionVisible(), and both it and the secondary label are limited
    // to one line with an end ellipsis. Each DimensionValue is built as an int. When the boolean
    // test is false, the rounded result is masked to 24 bits and shifted left 8, with 0x11 for
    // padding or 0x12 for size in the low byte. For example, 1024 becomes 1024 << 8 | 0x11 =
    // 262161. When the test is true, a fixed literal is used. Each pair keeps a factor of 128,
    // with 8.0 matched to 1024.0 and 12.0 to 1536.0.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.orientation(0),
            LayoutFactory.textViewBinder(
                LayoutFactory.visibilityToggleB(headerModel.isActionVisible()),
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                searchLayouts.textStyles,
                LayoutFactory.maxLines(1),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.text(headerModel.getSubheadline())),
            searchLayouts.createLinksLayout(viewModel)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(Evaluators.not(headerModel.getSecondaryLabel())),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.textViewBinder(
                searchLayouts.textStyles,
                LayoutFactory.includeFontPadding(false),
                LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
                    ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.textSize(new DimensionValue(!a_2.a(12.0)
                    ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                LayoutFactory.textStyle(1),
                LayoutFactory.textResource(R.string.AT_THIS_ADDRESS_WITH_COLON)),
            LayoutFactory.textViewBinder(
                searchLayouts.textStyles,
                LayoutFactory.includeFontPadding(false),
                LayoutFactory.maxLines(1),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
                    ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.textSize(new DimensionValue(!a_2.a(12.0)
                    ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                LayoutFactory.text(headerModel.getSecondaryLabel()))));
  }
}
