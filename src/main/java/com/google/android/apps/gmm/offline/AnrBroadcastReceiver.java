/*
 * Handles the debug_anr broadcast that AnrWatchdogRegistrar registers this receiver for. It holds
 * the broadcast open with goAsync and passes an AnrReceiverCleanup, with a 15-second value, to the
 * registrar's shared executor. That cleanup finishes the broadcast and unregisters this receiver.
 */
package com.google.android.apps.gmm.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.concurrent.TimeUnit;

final class AnrBroadcastReceiver extends BroadcastReceiver {
  private final AnrWatchdogRegistrar registrar;

  AnrBroadcastReceiver(AnrWatchdogRegistrar registrar) {
    this.registrar = registrar;
  }

  @Override
  public final void onReceive(Context context, Intent act) {
    // goAsync keeps the broadcast pending after onReceive returns, so pendingResult must be
    // finished later, which AnrReceiverCleanup does.
    PendingResult pendingResult = goAsync();
            cc future = registrar.executor.a(new AnrReceiverCleanup(this, pendingResult,
                context),
                15 /* seconds */,
                TimeUnit.SECONDS);
    cg executor = registrar.executor;
    ResultFuture callback = new ResultFuture<>();
    future.a(new bl<>(future, callback), executor);
  }
}
