/*
 * Adapts PlaceTabsLayout.getFragmentManager to the ad interface as one shared instance. The
 * context is ignored, and a view model that is not a TabsController fails with ClassCastException.
 */
package com.google.android.apps.gmm.place.tabs.layout;

import android.content.Context;

import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class TabFragmentManagerGetter implements ad {

  public static final ad instance = new TabFragmentManagerGetter();

  private TabFragmentManagerGetter() {
  }

  @Override
  public final Object a(di viewModel, Context context) {
    return PlaceTabsLayout.getFragmentManager((TabsController) viewModel);
  }
}
