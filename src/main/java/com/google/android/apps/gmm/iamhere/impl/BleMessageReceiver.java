/*
 * Receives the broadcast delivered through the Nearby Messages subscription's PendingIntent. It
 * injects its dependencies, then hands the work to a ReceiveTask on the background thread pool.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class BleMessageReceiver extends BroadcastReceiver {
  @Inject public Action messageProcessor;
  @Inject public ServerParameters config;
  @Inject public BackgroundExecutor dispatcher;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection must come first because ReceiveTask reads config and messageProcessor from this
    // receiver.
    AndroidInjection.inject(this, context);
    // Queued with the ON_STARTUP_FULLY_COMPLETE startup event and run on the background thread
    // pool.
    dispatcher.execute(
        new ReceiveTask(this, intent),
        ThreadType.BACKGROUND_THREADPOOL,
        StartupEvent.ON_STARTUP_FULLY_COMPLETE
    );
  }
}
