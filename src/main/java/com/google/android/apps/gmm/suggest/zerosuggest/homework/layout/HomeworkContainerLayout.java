/*
 * Builds a card through SuggestViewLayouts.buildCard whose single linear layout lists the items of
 * a HomeworkItemList. As in HomeworkCardLayout, the child list is bound back to this binder. Here
 * populateLayoutListAdapter renders each item with HomeworkTextLayout and uses VerticalDividerSpec
 * as the divider instead of HomeworkPaddingLayout.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.VerticalDividerSpec;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItemList;
import com.google.android.libraries.curvular.ChildBindingCollector;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Container for homework.
 */
public class HomeworkContainerLayout extends ViewModelBinder {
  public HomeworkContainerLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    return SuggestViewLayouts.buildCard(LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2), LayoutFactory.numberPickerBinder(new LayoutBinding(HomeworkContainerLayout.this,
            0))));
  }

  @Override
  protected final void populateLayoutListAdapter(int layoutIndex, ViewModel viewModel, Context context, ChildBindingCollector
      bindingContext) {
    // ViewModelTypeResolverImpl maps this class to HomeworkItemList, so a view model of any other
    // type fails this cast with ClassCastException.
    HomeworkItemList typedViewModel = (HomeworkItemList)viewModel;
    DividerUtils.addAllWithDividers(bindingContext, typedViewModel.getItems(), new HomeworkTextLayout(),
        new VerticalDividerSpec());
  }
}
