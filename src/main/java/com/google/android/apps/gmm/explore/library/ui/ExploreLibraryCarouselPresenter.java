/*
 * Lays out an explore section's cards side by side in a full-width horizontal row and gives each
 * card its own color-item presenter. getLayout builds the row and creates a section view model
 * when none is bound. populateLayoutListAdapter walks the section's items and picks each card's
 * accent color from a fixed four-color palette by position. Both methods cast the model to
 * ExploreSectionViewModel, so any other model type fails with a ClassCastException.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.c.en;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Presents the cards of an explore section in a horizontal row, each with its own accent color. */
public class ExploreLibraryCarouselPresenter extends ViewModelBinder {

  /**
   * Four colors, cycled by item position; changing the count changes the cycle length in
   * populateLayoutListAdapter.
   */
  private static final en<ColorValue> palette = en.a(
      AndroidResource.cachedColor(R.color.google_blue500),
      AndroidResource.cachedColor(R.color.google_red500),
      AndroidResource.cachedColor(R.color.google_yellow500),
      AndroidResource.cachedColor(R.color.google_green500));

  @Override
  protected final PropertyNode getLayout() {
    // Creates a default view model from the declared type when none is bound, using the raw class
    // if the type is parameterized, so the visual element below can be read without a bound model.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // -1 and -2 are Android's match-parent and wrap-content sizes, and orientation 0 is
    // horizontal, which lets each item presenter split the row width by weight.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(0),
        LayoutFactory.layoutMarginStart(ModSpacing.createInset8()),
        LayoutFactory.layoutMarginEnd(ModSpacing.createInset8()),
        LayoutFactory.listAdapter(new LayoutBinding(this, 0)),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
            ((ExploreSectionViewModel) viewModel).getVisualElement(),
            NoOpBindingListener.noOpListener));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int index, ViewModel model, Context context, BindingContext bindingContext) {
    List<ExploreCardModel> viewModels = ((ExploreSectionViewModel) model).getItems();
    // The color index wraps with i % 4: items 0 to 3 get blue, red, yellow and green, item 4 gets
    // blue again and item 6 gets yellow. An empty list adds no specs.
    for (int i = 0; i < viewModels.size(); i++) {
      ExploreLibraryColorItemPresenter presenter = new ExploreLibraryColorItemPresenter(
          palette.get(i % palette.size()));
      ExploreCardModel item = viewModels.get(i);
      // A null entry stops the loop with a NullPointerException, and specs for earlier items are
      // already in bindingContext.items by then.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spec = LayoutFactory.viewBinding(presenter, item);
      bindingContext.items.add(spec);
    }
  }
}
