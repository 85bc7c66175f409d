/*
 * Builds the standard place card column. Its header row holds the badge, the five-star rating and
 * a personal score subtitle bound with the layout state as its source. Below it come the place
 * card block, the opening hours and the extra block. Each of these three lower blocks is given a
 * ConditionalNode tied to a different view model flag: expanded, not selected and not empty.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.search.layouts.PersonalScoreSubtitleLayout;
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

/** Place card layout for a search result. */
public class PlaceCardStandardLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Passed whole to the personal score subtitle as well as used for the section builders.
   */
  private final PlaceCardLayouts searchLayouts;

  public PlaceCardStandardLayout(PlaceCardLayouts searchLayouts) {
    this.searchLayouts = searchLayouts;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy from the bound model type.
    if (viewModel == null) {
      // Reduces a parameterized binding type to its raw class, because a direct cast to Class
      // would throw ClassCastException.
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DetailsModel details = viewModel.getLayoutState();
    // The header row gets layout values of -2 for both dimensions, unlike the outer column's -1
    // width. The extra block's condition is not(isEmpty()), so with isEmpty() true it evaluates
    // false, and with it false it evaluates true. Opening hours come before the extra block here,
    // the opposite order from the simple layout.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            PlaceCardLayouts.createBadgeLayout(details),
            searchLayouts.createFiveStarLayout(details),
            LayoutFactory.bindingWithSource(new PersonalScoreSubtitleLayout(searchLayouts),
                details, new Node[0])),
        searchLayouts.createPlaceCardLayout(viewModel)
            .add(new ConditionalNode(viewModel.isExpanded(), true, new Node[0])),
        searchLayouts.createOpeningHoursLayout(details)
            .add(new ConditionalNode(Evaluators.not(viewModel.isSelected()), true, new Node[0])),
        searchLayouts.createExtraLayout(viewModel)
            .add(new ConditionalNode(Evaluators.not(viewModel.isEmpty()), true, new Node[0])));
  }
}
