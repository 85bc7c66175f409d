/*
 * Shows the dialog for a failed draft save. Retry calls save again on the same owner, and Discard
 * drops the review through setReview(null).
 */
package com.google.android.apps.gmm.review.compose;

import android.app.AlertDialog;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.maps.R;

final class SaveFailureDialogRunnable implements Runnable {
  private final SaveProgressCallback owner;

  SaveFailureDialogRunnable(SaveProgressCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SaveProgressCallback owner = this.owner;
    BaseFragmentActivity activity =
        ((BaseFragment) owner.controller).activity;
    if (activity == null) throw new NullPointerException();
    new AlertDialog.Builder(activity)
        .setMessage(owner.controller.context.getString(R.string.SAVE_DRAFT_REVIEW_FAILURE))
        .setPositiveButton(R.string.RETRY_SAVING_DRAFT_REVIEW_BUTTON, new RetrySaveListener(owner))
        .setNegativeButton(R.string.DISCARD_DRAFT_REVIEW_BUTTON, new DiscardDraftListener(owner))
        .show();
  }
}
