/*
 * Supplies the view pager's item list by casting the bound view model to PageModel and handing it
 * to ViewPagerLayout.buildPageItems; any other model type makes the cast throw ClassCastException.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.hybridmap.viewmodels.PageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PageItemsFactory implements ValueProvider {

  public static final ValueProvider instance = new PageItemsFactory();

  private PageItemsFactory() {}

  @Override
  public final Object get(ViewModel viewModel, Context context) {
    return ViewPagerLayout.buildPageItems((PageModel) viewModel);
  }
}
