/*
 * Turns an app-indexing UPDATE_INDEX broadcast into a one-off GCM task, tagged for
 * OfflineAppIndexingGcmService, that runs within the next twelve hours; other intents and null are
 * ignored.
 */
package com.google.android.apps.gmm.offline.appindex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * A receiver that listens to {@code ACTION_UPDATE_INDEX} broadcasts to schedule a GCM job for
 * updating the app index.
 */
public class OfflineAppIndexingReceiver extends BroadcastReceiver {

  @Nullable private GcmNetworkManager gcmNetworkManager = null;

  public OfflineAppIndexingReceiver() {}

  /**
   * Lets a caller supply the network manager. The public constructor leaves it null, and onReceive
   * then falls back to the instance for the given context.
   */
  OfflineAppIndexingReceiver(GcmNetworkManager gcmNetworkManager) {
    this.gcmNetworkManager = gcmNetworkManager;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent != null) {
      intent.toString();
    }
    if (intent != null
        && "com.google.firebase.appindexing.UPDATE_INDEX".equals(intent.getAction())) {
      OneoffTask.Builder task = new OneoffTask.Builder();
      task.d = OfflineAppIndexingGcmService.class.getName();
      // The tag must match the string onRunTask checks, or the service treats the run as a
      // failure.
      task.i = "OfflineAppIndexingGcmService.TASK_TAG";
      long windowEndSeconds = TimeUnit.HOURS.toSeconds(12);
      // The window runs from zero to twelve hours, in seconds: 12 × 3600 = 43200.
      task.a = 0L;
      task.b = windowEndSeconds;
      task.e = true;
      task.j = true;
      task.a();
      OneoffTask oneoffTask = new OneoffTask(task);
      (gcmNetworkManager == null ? GcmNetworkManager.getInstance(context)
          : gcmNetworkManager).schedule(oneoffTask);
    }
  }
}
