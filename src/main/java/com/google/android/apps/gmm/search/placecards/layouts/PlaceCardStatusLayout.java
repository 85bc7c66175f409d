/*
 * Builds a place card column that inserts a hint text line between the place card block and the
 * opening hours. Whether the hint and the opening hours apply depends on the flags toggle's
 * isEnabled() combined with view model state. The two conditions read the same toggle, so changing
 * how it is used affects both lines.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardToggle;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Place card layout for a search result that has a status or custom message. */
public class PlaceCardStatusLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Supplies the section builders and text styles; stored without a null check.
   */
  private final PlaceCardLayouts searchLayouts;

  public PlaceCardStatusLayout(PlaceCardLayouts searchLayouts) {
    this.searchLayouts = searchLayouts;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the view model proxy from the bound model type.
    if (viewModel == null) {
      // Takes the raw class of a parameterized type, since a ParameterizedType cannot be cast to
      // Class.
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DetailsModel details = viewModel.getLayoutState();
    // This toggle feeds both the hint condition and the opening hours condition below.
    PlaceCardToggle toggle = viewModel.getFlagsModel();
    // The hint view's condition is not(enabled) OR not(hint). With the toggle enabled and a hint
    // present it is false, and if either is missing it is true. selectNode picks one or two lines
    // for the hint by isSelected(), and the text is ellipsized at the end. The opening hours
    // condition is not(selected AND enabled), so it is false only when both hold. For example,
    // selected with the toggle off gives true.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(1),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-1),
            PlaceCardLayouts.createBadgeLayout(details),
            searchLayouts.createFiveStarLayout(details)),
        searchLayouts.createPlaceCardLayout(viewModel),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(-2),
            new ConditionalNode(Evaluators.orPair(Evaluators.not(toggle.isEnabled()),
                Evaluators.not(details.getHint())), true, new Node[0]),
            searchLayouts.textStyles,
            LayoutFactory.text(details.getHint()),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.textAlignment(5),
            Evaluators.selectNode(viewModel.isSelected(), LayoutFactory.maxLines(1),
                LayoutFactory.maxLines(2))),
        searchLayouts.createOpeningHoursLayout(details)
            .add(new ConditionalNode(
                Evaluators.not(Evaluators.andPair(viewModel.isSelected(), toggle.isEnabled())),
                true, new Node[0])));
  }
}
