/*
 * Runs on the executor after GlobalInteractiveReceiver has called goAsync. It reads the layout
 * class name from the intent's bundle extra, looks it up in the registry map, and forwards the
 * intent to the matching receiver's onReceive. It finishes the pending result after dispatch, or
 * at once when no registry was injected.
 */
package com.google.android.apps.gmm.notification.interactive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Optional;

final class ReceiverDispatchTask implements Runnable {
  private final GlobalInteractiveReceiver receiver;
  private final BroadcastReceiver.PendingResult pendingResult;
  private final Intent intent;
  private final Context context;

  ReceiverDispatchTask(
      GlobalInteractiveReceiver receiver,
      BroadcastReceiver.PendingResult result,
      Intent intent,
      Context context) {
    this.receiver = receiver;
    this.pendingResult = result;
    this.intent = intent;
    this.context = context;
  }

  @Override
  public final void run() {
    GlobalInteractiveReceiver receiver = this.receiver;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    Intent intent = this.intent;
    Context context = this.context;

    if (receiver.receiverRegistry == null) {
      pendingResult.finish();
      return;
    }

    // A missing bundle extra makes this throw NullPointerException; a missing layout_class_name
    // yields null, which matches no registered key.
    String className =
        ((Bundle) intent.getParcelableExtra("interactive_intent_bundle_intent_extras_bundle"))
            .getString("layout_class_name");

    BroadcastReceiver action = receiver.receiverRegistry.receivers.get(className);
    Optional optionalAction;
    if (action == null) {
      optionalAction = Optional.absent();
    } else {
      optionalAction = Optional.of(action);
    }
    // An unknown class name is not an error: the intent is dropped and the result is still
    // finished.
    if (optionalAction.isPresent()) {
      ((BroadcastReceiver) optionalAction.get()).onReceive(context, intent);
    }
    pendingResult.finish();
  }
}
