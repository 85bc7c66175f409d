/*
 * Listens for home changes and passes only the item model of the currently selected tab to ed.a.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.home.listener.HomeListener;
import com.google.android.apps.gmm.home.panel2.HomePanelPresenter;
import com.google.android.apps.gmm.home.panel2.HomeTabItem;
import com.google.android.libraries.curvular.ed;

final class HomeCardRefresher implements HomeListener {
  private final HomeFragment home;

  HomeCardRefresher(HomeFragment home) {
    this.home = home;
  }

  @Override
  public void onChanged() {
    HomePanelPresenter panel = this.home.homePanelPresenter;
    HomeTabItem tabItem =
        panel.itemModels.get(panel.tabStripModel.getCurrentType());
    // When there is no item model for the current type, nothing happens.
    if (tabItem != null) {
      ed.a(tabItem);
    }
  }
}
