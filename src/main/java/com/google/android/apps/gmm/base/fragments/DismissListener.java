package com.google.android.apps.gmm.base.fragments;

import android.content.DialogInterface;

/** Dismisses the owning {@link ManagedDialogFragment} when its dialog is dismissed. */
final class DismissListener implements DialogInterface.OnDismissListener {
  private final ManagedDialogFragment dialogFragment;

  DismissListener(ManagedDialogFragment dialogFragment) {
    this.dialogFragment = dialogFragment;
  }

  /**
   * A dialog dismissed on its own still pops the fragment; the fragment's dismissed flag stops a
   * second run.
   */
  @Override
  public final void onDismiss(DialogInterface dialog) {
    dialogFragment.dismissWith((Object) null);
  }
}
