/*
 * Handles a tab event for the presenter. A FEED event builds a new local stream model, and a
 * COMMUTE event builds a new commute model, each only when the category is supported and its lazy
 * factory is present. In every case the event is then forwarded to all registered tab listeners.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.au.proto.TransitCardCategory;

final class TabEventListener
    implements com.google.android.apps.gmm.home.tabstrip.assist.api.TabListener {

  private final TabStripPresenter owner;

  @Override
  public void onTabEvent(TransitCardCategory category) {
    TabStripPresenter tabStripPresenter = owner;
    // Each qualifying FEED event replaces the model with a new one; if any condition fails, the
    // previous model is kept.
    if (category == TransitCardCategory.FEED
        && tabStripPresenter.supportedCategories.contains(TransitCardCategory.FEED)
        && tabStripPresenter.localStreamModelLazy != null) {
      tabStripPresenter.localStreamModel =
          tabStripPresenter.localStreamModelLazy.get().create(
              tabStripPresenter.dependencies.streamProvider.provide());
    }
    if (category == TransitCardCategory.COMMUTE
        && tabStripPresenter.supportedCategories.contains(TransitCardCategory.COMMUTE)
        && tabStripPresenter.directionsApiLazy != null) {
      tabStripPresenter.commuteModel =
          tabStripPresenter.directionsApiLazy.get().create(
              tabStripPresenter.dependencies.streamProvider.provide());
    }
    // Forwarded for every category, after any model has been rebuilt.
    for (com.google.android.apps.gmm.home.tabstrip.assist.api.TabListener tabListener : tabStripPresenter.tabListeners) {
      tabListener.onTabEvent(category);
    }
  }

  TabEventListener(TabStripPresenter owner) {
    this.owner = owner;
  }
}
