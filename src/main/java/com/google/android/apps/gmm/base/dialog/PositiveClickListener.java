/*
 * Click callback for the positive button that logs the button's element through the EventLogger,
 * then forwards the click to the button's own listener with the same dialog and button type.
 */
package com.google.android.apps.gmm.base.dialog;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;

/**
 * Dialog click callback, logs UE3 event upon invocation.
 */
final class PositiveClickListener implements DialogInterface.OnClickListener {

  private final DialogButton button;
  private final EventLogger tracker;

  PositiveClickListener(DialogButton button, EventLogger tracker) {
    this.button = button;
    this.tracker = tracker;
  }

  @Override
  public final void onClick(DialogInterface dialog, int type) {
    DialogButton button = this.button;
    EventLogger tracker = this.tracker;
    // A null button fails here, before any logging.
    if (button == null)
      throw new NullPointerException();

    tracker.logParams(button.loggingElement);
    button.listener.onClick(dialog, type);
  }

}
