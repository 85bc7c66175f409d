/*
 * Builds a place card column with a badge and five-star header, a middle row pairing a one-line
 * price range with the links block, and the extra block at the bottom. The middle row as a whole
 * carries a condition on isExpanded(). The price text view inside it carries its own condition on
 * the negated price range.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Place card layout for a search result with truncated text. */
public class PlaceCardTruncatedTextLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Provides the section builders and text styles; stored without a null check.
   */
  private final PlaceCardLayouts searchLayouts;

  public PlaceCardTruncatedTextLayout(PlaceCardLayouts searchLayouts) {
    this.searchLayouts = searchLayouts;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy from the bound model type.
    if (viewModel == null) {
      // Reduces a parameterized binding type to its raw class, since casting a ParameterizedType
      // to Class would throw ClassCastException.
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both locals come from getLayoutState(): the header reads details and the middle row reads
    // priceDetails.
    DetailsModel details = viewModel.getLayoutState();
    DetailsModel priceDetails = viewModel.getLayoutState();
    // The trailing add attaches the isExpanded() condition to the middle row container rather than
    // to the links block alone. The last child, the extra block, has no condition. The price text
    // uses textAlignment 5, the same value the status layout gives its hint line.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayoutBinder(
            PlaceCardLayouts.createBadgeLayout(details),
            searchLayouts.createFiveStarLayout(details)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.textViewBinder(
                new ConditionalNode(Evaluators.not(priceDetails.getPriceRange()), true, new Node[0]),
                LayoutFactory.textAlignment(5),
                LayoutFactory.maxLines(1),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                searchLayouts.textStyles,
                LayoutFactory.text(priceDetails.getPriceRange())),
            searchLayouts.createLinksLayout(viewModel))
            .add(new ConditionalNode(viewModel.isExpanded(), true, new Node[0])),
        searchLayouts.createExtraLayout(viewModel));
  }
}
