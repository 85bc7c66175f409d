/*
 * Prompt callback that asks the hub to refresh through its RefreshCallback when the location
 * prompt reports a true result. A false result is ignored.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.base.layouts.prompt.PromptCallback;

final class DrawerStateListener
  implements PromptCallback {

  private final TrafficHubCard trafficHubCard;

  DrawerStateListener(TrafficHubCard trafficHubCard) {
    this.trafficHubCard = trafficHubCard;
  }

  @Override
  public void onResult(boolean hasContent) {
    if (hasContent) {
      this.trafficHubCard.actionCallback.onRefresh();
    }
  }

}
