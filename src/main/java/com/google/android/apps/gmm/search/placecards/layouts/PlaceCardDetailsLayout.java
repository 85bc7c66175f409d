/*
 * Stacks a city line, a region line and a builder-supplied extra layout in a vertical LinearLayout
 * for a PlaceCardBaseModel. The PlaceCardLayouts passed to the constructor supplies the shared
 * text styles and the extra layout. getLayout reads one DetailsModel from the view model and uses
 * it for both text lines and for the closed-state condition on the extra part.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Vertical layout with the city and region lines of the details, followed by the extra layout.
 */
public class PlaceCardDetailsLayout extends ViewModelBinder<PlaceCardBaseModel> {
  /**
   * Passed to the superclass as well. Each getLayout call reads textStyles and createExtraLayout
   * from it.
   */
  private final PlaceCardLayouts layoutBuilder;

  public PlaceCardDetailsLayout(PlaceCardLayouts layoutBuilder) {
    super(layoutBuilder);
    this.layoutBuilder = layoutBuilder;
  }

  @Override
  public final PropertyNode getLayout() {
    // If no model was set, one is created from the binder's type argument, using the raw class
    // when that type is parameterized.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getLayoutState is called once, so the city, region and closed values all come from the same
    // DetailsModel object.
    DetailsModel details = viewModel.getLayoutState();
    // Single-line, start-aligned text with wrapped width and the builder's shared styles. Its
    // ConditionalNode is keyed on whether the city is empty.
    PropertyNode cityNode = LayoutFactory.textView(
        new ConditionalNode(Evaluators.isEmpty(details.getCity()), true, new Node[0]),
        LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
        layoutBuilder.textStyles,
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.maxLines(1),
        LayoutFactory.text(details.getCity()));
    // Same properties as the city line, but keyed on and showing the region.
    PropertyNode regionNode = LayoutFactory.textView(
        new ConditionalNode(Evaluators.isEmpty(details.getRegion()), true, new Node[0]),
        LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
        layoutBuilder.textStyles,
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.maxLines(1),
        LayoutFactory.text(details.getRegion()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The builder decides the extra content. addAll appends a conditional keyed on the place not
    // being closed, and the result is cast to PropertyNode so it can sit as a child of the linear
    // layout.
    PropertyContainer extraProperties = layoutBuilder.createExtraLayout(viewModel);
    PropertyNode extraNode = (PropertyNode) extraProperties.addAll(new Node[] {
        new ConditionalNode(Evaluators.not(details.isClosed()), true, new Node[0])});
    // Children appear in the order city, region, extra, inside a full-width, wrap-height vertical
    // layout.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.orientation(LinearLayout.VERTICAL),
        cityNode,
        regionNode,
        extraNode);
  }
}
