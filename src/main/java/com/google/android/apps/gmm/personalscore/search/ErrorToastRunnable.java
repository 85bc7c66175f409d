/*
 * Shows a long toast with the stored string resource, using the owning task's activity as context;
 * SearchCallback runs it through the task's executor after a failed search.
 */
package com.google.android.apps.gmm.personalscore.search;

import android.widget.Toast;

import com.google.android.apps.maps.R;

final class ErrorToastRunnable implements Runnable {

  private final PersonalScoreSearchTask owner;
  private final int messageRes;

  ErrorToastRunnable(PersonalScoreSearchTask personalScoreSearchTask, int messageResId) {
    owner = personalScoreSearchTask;
    messageRes = R.string.UNKNOWN_ERROR;
  }

  @Override
  public void run() {
    Toast.makeText(owner.fragment, messageRes, Toast.LENGTH_LONG).show();
  }
}
