/*
 * Cancel callback that logs the cancel action's element, when it has one, through the shared
 * EventLogger, then forwards the cancel to the action's own listener.
 */
package com.google.android.apps.gmm.base.dialog;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

/**
 * Dialog cancel callback, logs UE3 event upon invocation.
 */
final class DialogCancelListener implements DialogInterface.OnCancelListener {

  private final DialogCancelAction cancelAction;
  private final EventLogger tracker;

  DialogCancelListener(DialogCancelAction cancelAction, EventLogger tracker) {
    this.cancelAction = cancelAction;
    this.tracker = tracker;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    DialogCancelAction cancelAction = this.cancelAction;
    EventLogger tracker = this.tracker;
    // A null action fails here before anything is logged.
    if (cancelAction == null) {
      throw new NullPointerException();
    } else {
      Ue3LoggingParams loggingElement = cancelAction.loggingElement;
      if (loggingElement != null) {
        tracker.logParams(loggingElement);
      }
      // Logging comes first, so it is done even if this listener throws.
      cancelAction.listener.onCancel(dialog);
    }
  }
}
