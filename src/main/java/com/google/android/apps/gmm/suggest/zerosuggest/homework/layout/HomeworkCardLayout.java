/*
 * Builds a suggest card that lists the items of a HomeworkItemList. getLayout wraps a linear
 * layout in SuggestCardLayouts.cardLayout, gives it default start and end margins, and binds its
 * child list back to this binder with index 0. populateLayoutListAdapter then fills that list
 * through DividerUtils.addAllWithDividers, passing HomeworkItemLayout as the item binder and
 * HomeworkPaddingLayout as the divider binder.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItemList;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestCardLayouts;
import com.google.android.libraries.curvular.ChildBindingCollector;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class HomeworkCardLayout extends ViewModelBinder {
  public HomeworkCardLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    return SuggestCardLayouts.cardLayout
        (LayoutFactory.linearLayoutBinder
            (LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.layoutMarginStart
                (
                    Dimensions.defaultPaddings()), LayoutFactory.layoutMarginEnd(
                    Dimensions.defaultPaddings()), LayoutFactory.orientation(0),
                LayoutFactory.numberPickerBinder(new LayoutBinding(HomeworkCardLayout.this,
                    0))));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int layoutIndex, ViewModel viewModel, Context context, ChildBindingCollector bindingContext
  ) {
    // The cast throws ClassCastException for any other view model type. ViewModelTypeResolverImpl
    // maps this class to HomeworkItemList, which keeps the binding and this cast in step.
    HomeworkItemList typedViewModel=(HomeworkItemList)viewModel;
    DividerUtils.addAllWithDividers
        (bindingContext, typedViewModel.getItems(), new HomeworkItemLayout(), new
            HomeworkPaddingLayout());
  }
}
