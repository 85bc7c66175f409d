/*
 * Shows a toast for one task action and submits the action when the toast goes away for any reason
 * other than its action.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.libraries.view.toast.ToastCallback;
import com.google.android.libraries.view.toast.ToastDismissReason;

/**
 * Undo toast for submitting a single task.
 */
final class UndoToast extends ToastCallback {

  private final TaskAction action;

  UndoToast(String message, TaskAction action) {
    super(message);
    this.action = action;
  }

  @Override
  public final void onDismissed(int reason) {
    // A dismissal with ToastDismissReason.ACTION leaves the action unsubmitted. Every other reason
    // calls complete(), which does nothing if the action was already dismissed.
    if (reason != ToastDismissReason.ACTION) {
      this.action.complete();
    }
  }
}
