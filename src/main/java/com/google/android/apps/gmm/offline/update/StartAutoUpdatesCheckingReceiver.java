/*
 * Receives a broadcast, injects its fields, then runs an AutoUpdateTask for the intent's action on
 * the background executor. onReceive returns without waiting for the task.
 */
package com.google.android.apps.gmm.offline.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.gmm.offline.backends.api.OfflineRegionStore;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;

import java.util.concurrent.Executor;

/**
 * BroadcastReceiver that starts checking for automatic offline updates on a background executor.
 */
public class StartAutoUpdatesCheckingReceiver extends BroadcastReceiver {
  @f.b.a_2
  public OfflineRegionStore autoUpdateSettings;
  @f.b.a_2
  public Executor backgroundExecutor;
  @f.b.a_2
  public OfflineSwitch autoUpdateRequester;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection must come before backgroundExecutor and the other fields are used below.
    dagger.a.a_2.a(this, context);
    String intentAction = intent.getAction();
    AutoUpdateTask task = new AutoUpdateTask(this, intentAction);
    // Only on API level 22 is the task wrapped in SdkWorkaroundRunnable before submission.
    backgroundExecutor.execute(Build.VERSION.SDK_INT == 22 ? new SdkWorkaroundRunnable(task) : task);
  }
}
