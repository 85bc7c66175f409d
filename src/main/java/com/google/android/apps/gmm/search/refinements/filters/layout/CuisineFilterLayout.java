/*
 * Binds an OptionListModel to a vertical, padded panel. The panel holds the cached cuisine title
 * in a text view, followed by a list with one OptionRowLayout row for each option the model
 * returns.
 */
package com.google.android.apps.gmm.search.refinements.filters.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.search.refinements.filters.api.OptionListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout for the cuisine filter: a title followed by the list of option rows.
 */
public class CuisineFilterLayout extends ViewModelBinder {
  public CuisineFilterLayout() {
  }

  @Override
  protected final PropertyNode getLayout() {
    final ViewModelBinder viewModelBinder = this;
    // Width and height -1 are MATCH_PARENT. The LayoutBinding built with this binder and index 0
    // is the list slot that populateLayoutListAdapter fills.
    return CurvularViews.linearLayoutBinder(CurvularViews.orientation(1), CurvularViews.layoutWidth(-1), CurvularViews.layoutHeight(-1), CurvularViews.padding((Object) Dimensions.mediumSize()), CurvularViews.textViewBinder(CurvularViews.webViewHtml(AndroidResource.cachedString(R.string.RESTRICTION_CUISINE)), CurvularViews.indexedSpacer(AndroidResource.cachedColor(R.color.qu_black_alpha_54))), CurvularViews.textTypeface(CurvularViews.listAdapter(new LayoutBinding(viewModelBinder, 0))));
  }

  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext bindingContext) {
    // The cast needs the bound model to be an OptionListModel, which is the type
    // ViewModelTypeResolverImpl gives for this layout.
    final OptionListModel model = (OptionListModel) viewModel;
    bindingContext.addItems(new OptionRowLayout(), model.getOptions());
  }
}
