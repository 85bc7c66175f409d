/*
 * Wraps the extra layout that a PlaceCardLayouts builder produces for a PlaceCardBaseModel in a
 * full-width, wrap-height LinearLayout. getLayout makes sure a view model exists, passes it to the
 * builder, and returns the linear layout with the builder's properties as its only child.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Simple vertical layout wrapping the extra place card layout.
 */
public class PlaceCardSimpleLayout2 extends ViewModelBinder<PlaceCardBaseModel> {

  /**
   * The builder whose createExtraLayout supplies all of this layout's content.
   */
  private final PlaceCardLayouts layoutBuilder;

  /**
   * Only stores the builder. getLayout dereferences it, so it must be non-null by then.
   */
  public PlaceCardSimpleLayout2(PlaceCardLayouts layoutBuilder) {
    this.layoutBuilder = layoutBuilder;
  }

  @Override
  protected final PropertyNode getLayout() {
    // With no model set, one is made from the binder's type argument, using the raw class when
    // that type is parameterized, before it reaches createExtraLayout.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    PropertyContainer extraProperties = layoutBuilder.createExtraLayout(viewModel);
    // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, and no orientation is set here.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        extraProperties);
  }

}
