/*
 * Builds a place card column with a header row holding the badge and five-star rating. Below it
 * come the place card block, the extra block and the opening hours, all produced by the injected
 * PlaceCardLayouts from one view model and its layout state.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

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

/** A simplified place card layout for a search result. */
public class PlaceCardSimpleLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Source of the section builders; stored without a null check, so a null fails on first use in
   * getLayout.
   */
  private final PlaceCardLayouts searchLayouts;

  public PlaceCardSimpleLayout(PlaceCardLayouts searchLayouts) {
    this.searchLayouts = searchLayouts;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy from the bound model type.
    if (viewModel == null) {
      // Uses the raw class of a parameterized type, since a ParameterizedType cannot be cast to
      // Class.
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DetailsModel details = viewModel.getLayoutState();
    // The place card block carries a condition on isExpanded(), and the opening hours one on the
    // negation of isSelected(). The extra block has no condition attached here. The extra block
    // sits before the opening hours, the reverse of the standard layout.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayoutBinder(
            PlaceCardLayouts.createBadgeLayout(details),
            searchLayouts.createFiveStarLayout(details)),
        searchLayouts.createPlaceCardLayout(viewModel)
            .add(new ConditionalNode(viewModel.isExpanded(), true, new Node[0])),
        searchLayouts.createExtraLayout(viewModel),
        searchLayouts.createOpeningHoursLayout(details)
            .add(new ConditionalNode(Evaluators.not(viewModel.isSelected()), true, new Node[0])));
  }
}
