/*
 * Receiver for media mount broadcasts that queues a RefreshTask on the controller's executor, so
 * the state work runs outside onReceive; the controller field is public so that task can reach it.
 */
package com.google.android.apps.gmm.offline.instance.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MediaReceiver extends BroadcastReceiver {

  public final OfflineInstanceController controller;

  @Override
  public final void onReceive(Context context, Intent intent) {
    controller.executor.execute(new RefreshTask(this));
  }

  MediaReceiver(OfflineInstanceController controller) {
    this.controller = controller;
  }
}
