/*
 * Click listener whose only effect is to log a rename-area UE3 event through the event logger it
 * was built with.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;

final class AreaMenuClickListener implements View.OnClickListener {
  private final EventLogger ueLogger;

  AreaMenuClickListener(EventLogger ueLogger) {
    this.ueLogger = ueLogger;
  }

  @Override
  public void onClick(View v) {
    OfflineAreaMenuItem.logAreaUe3Event(ueLogger);
  }
}
