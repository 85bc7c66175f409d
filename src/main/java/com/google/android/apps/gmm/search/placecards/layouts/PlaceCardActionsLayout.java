/*
 * Builds the view tree for a place card that adds an image bound to the primary action between the
 * extra block and the opening hours. getLayout makes sure a view model exists and reads its layout
 * state once. It passes both to builders on the injected PlaceCardLayouts, which also supplies the
 * text styles. Children are passed to the outer linear layout in display order, so reordering the
 * arguments reorders the card.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.layouts.SearchResultImageLayout;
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

/** Place card layout for a search result with a primary action. */
public class PlaceCardActionsLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Helper that builds the shared card sections; it is stored without a null check, so a null
   * fails only when getLayout calls an instance method on it.
   */
  private final PlaceCardLayouts searchLayouts;

  public PlaceCardActionsLayout(PlaceCardLayouts searchLayouts) {
    this.searchLayouts = searchLayouts;
  }

  /**
   * Creates the view model only on the first call while the field is null; later calls reuse the
   * same instance and rebuild the tree from it.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy from the bound model type.
    if (viewModel == null) {
      // A parameterized binding type is reduced to its raw class first, because casting a
      // ParameterizedType straight to Class would throw ClassCastException.
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // One DetailsModel feeds the badge, caption, image source and opening hours, so all four read
    // the same layout state.
    DetailsModel details = viewModel.getLayoutState();
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayoutBinder(
            PlaceCardLayouts.createBadgeLayout(details),
            searchLayouts.createCaptionLayout(details)),
        searchLayouts.createSubtitleLayout(viewModel)
            .add(new ConditionalNode(viewModel.isExpanded(), true, new Node[0])),
        searchLayouts.createExtraLayout(viewModel),
        LayoutFactory.bindingWithSource(new SearchResultImageLayout(searchLayouts.textStyles),
            details.getPrimaryAction(), new Node[0]),
        searchLayouts.createOpeningHoursLayout(details)
            .add(new ConditionalNode(Evaluators.not(viewModel.isSelected()), true, new Node[0])));
  }
}
