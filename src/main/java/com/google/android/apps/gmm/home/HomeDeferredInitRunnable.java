/*
 * Runs deferred start-up work for the home fragment. It flushes queued pending callbacks once and
 * marks the panel presenter attached. It flags every tab item for pending display, unbinds the
 * selected tab's item and shows a happiness prompt, then logs an event on every run.
 */
package com.google.android.apps.gmm.home;

import com.google.android.apps.gmm.home.pending.PendingCallbacks;
import com.google.android.apps.gmm.home.panel2.HomePanelPresenter;
import com.google.android.apps.gmm.home.panel2.HomeTabItem;
import com.google.android.apps.gmm.home.panel2.HomeTabsModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.TransitCardCategory;

import java.util.Collection;
import java.util.Iterator;

/**
 * Class implementing the deferred initialization tasks.
 */
final class HomeDeferredInitRunnable implements Runnable {

  private final HomeFragment fragment;

  HomeDeferredInitRunnable(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    HomeFragment fragment = this.fragment;
    PendingCallbacks pendingCallbacks = fragment.pendingCallbacks;
    // The ready flag makes the callbacks run only on the first call; later runs skip this loop
    // even though the list is left as it is.
    if (!pendingCallbacks.ready) {
      pendingCallbacks.ready = true;
      for (Runnable callback : pendingCallbacks.callbacks) {
        callback.run();
      }
    }

    HomePanelPresenter panelPresenter = fragment.homePanelPresenter;
    // The isAttached flag guards the whole block, so items are flagged, the selected item is
    // unbound and the prompt is shown only once per presenter.
    if (!panelPresenter.isAttached) {
      panelPresenter.isAttached = true;

      Collection<HomeTabItem> models = panelPresenter.itemModels.values();
      Iterator<HomeTabItem> iterator = models.iterator();
      while (iterator.hasNext()) {
        HomeTabItem next = iterator.next();
        next.pendingShow = true;
      }
      TransitCardCategory key = panelPresenter.tabStripModel.getSelectedTab();
      HomeTabItem item = panelPresenter.itemModels.get(key);
      // The selected tab may have no item in itemModels, in which case nothing is unbound.
      if (item != null) {
        CurvularViews.unbind(item);
      }

      HomeTabsModel homeTabsModel = panelPresenter.tabItemsAdapter;

      homeTabsModel.happinessProvider.get().show(
          homeTabsModel.selectedTab.getIcon(), null);
    }

    // Unlike the two guarded blocks above, this logging happens every time the runnable runs.
    fragment.loggerProvider.get().log(fragment.eventProvider.get());
  }
}
