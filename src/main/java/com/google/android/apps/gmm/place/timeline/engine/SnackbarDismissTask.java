/*
 * Runs on the controller's executor for UndoListener: puts a snackbar with undoMessage on the
 * activity's content view, clears the controller's isBusy flag, then restarts the stateListener.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import android.support.design.widget.Snackbar;
import android.view.View;

final class SnackbarDismissTask implements Runnable {
  private final UndoListener owner;

  SnackbarDismissTask(UndoListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    View view = owner.controller.activity.findViewById(android.R.id.content);

    Snackbar.a(view, owner.undoMessage, -1).d();
    owner.controller.isBusy = false;
    owner.stateListener.start();
  }
}
