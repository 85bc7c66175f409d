/*
 * Injects its fields on each broadcast, then runs a ReceiverDispatchTask on the injected executor
 * to route the intent to a registered action.
 */
package com.google.android.apps.gmm.notification.interactive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

/** Receives interactive notification intents and dispatches them to registered receivers. */
public class GlobalInteractiveReceiver extends BroadcastReceiver {

  @f.b.a_2 public ReceiverRegistry receiverRegistry;
  @f.b.a_2 public Executor executor;

  @f.b.a_2
  public GlobalInteractiveReceiver() {}

  @Override
  public final void onReceive(Context context, Intent intent) {
    dagger.a.a_2.a(this, context);
    if (executor == null) {
      return;
    }

    // goAsync keeps the broadcast open after onReceive returns; the task must call finish on this
    // result.
    PendingResult result = goAsync();
    Runnable task = new ReceiverDispatchTask(this, result, intent, context);
    executor.execute(task);
  }
}
