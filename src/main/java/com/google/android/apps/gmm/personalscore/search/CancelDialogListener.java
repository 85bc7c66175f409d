/*
 * Sets the owning task's cancelled flag when its progress dialog is cancelled, so SearchCallback
 * ignores a search that finishes afterwards; ShowDialogListener clears the flag again.
 */
package com.google.android.apps.gmm.personalscore.search;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnCancelListener {

  private final PersonalScoreSearchTask owner;

  CancelDialogListener(PersonalScoreSearchTask personalScoreSearchTask) {
    owner = personalScoreSearchTask;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    owner.cancelled = true;
  }
}
