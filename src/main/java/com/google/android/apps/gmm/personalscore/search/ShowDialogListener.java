/*
 * Clears the owning task's cancelled flag each time its progress dialog appears, so a cancel
 * during an earlier search does not suppress the new result.
 */
package com.google.android.apps.gmm.personalscore.search;

import android.content.DialogInterface;

final class ShowDialogListener implements DialogInterface.OnShowListener {

  private final PersonalScoreSearchTask owner;

  ShowDialogListener(PersonalScoreSearchTask personalScoreSearchTask) {
    owner = personalScoreSearchTask;
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    owner.cancelled = false;
  }
}
