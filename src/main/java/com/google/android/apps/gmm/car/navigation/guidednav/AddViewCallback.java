/*
 * Turns a selected place into a place card and pushes it onto the host's screen stack, returning
 * true to mark the selection handled.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.panel.callbacks.PlaceSelectedListener;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;

/** Pushes a card for the selected place onto the screen stack. */
final class AddViewCallback implements PlaceSelectedListener {
  private final GuidedNavController host;

  AddViewCallback(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final boolean onPlaceSelected(PlaceListItem item) {
    GuidedNavController host = this.host;
    CarListItem listItem = host.carPanelFactory.createPlaceCard(item, host.destinations,
        host.carDisplayManager, host.carUiRenderer);
    // A null card from the factory fails here, before the stack is touched.
    if (listItem == null) {
      throw new NullPointerException();
    }
    // The current top is paused before the new card's onPush, so the old entry stops before the
    // new one starts.
    host.carScreenStack.pauseTop();
    listItem.onPush();
    host.carScreenStack.entries.add(listItem);
    // Inside an open dispatcher batch (depth above zero) the push only sets pendingRefresh;
    // otherwise an active stack syncs its host at once.
    if (host.carScreenStack.active) {
      if (host.carScreenStack.dispatcher.depth > 0) {
        host.carScreenStack.pendingRefresh = true;
      } else {
        host.carScreenStack.syncHost();
      }
    }
    return true;
  }
}
