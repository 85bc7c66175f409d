/*
 * Relays each tab event unchanged to every listener in the presenter's tabEventListeners, in
 * iteration order.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.au.proto.TransitCardCategory;

final class TabHolderBroadcaster
    implements com.google.android.apps.gmm.home.tabstrip.assist.api.TabEventListener {

  private final TabStripPresenter owner;

  @Override
  public void onTabEvent(TransitCardCategory category) {
    // The list is read at each event, so listeners added later receive later events.
    for (com.google.android.apps.gmm.home.tabstrip.assist.api.TabEventListener tabEventListener : owner.tabEventListeners) {
      tabEventListener.onTabEvent(category);
    }
  }

  TabHolderBroadcaster(TabStripPresenter owner) {
    this.owner = owner;
  }
}
