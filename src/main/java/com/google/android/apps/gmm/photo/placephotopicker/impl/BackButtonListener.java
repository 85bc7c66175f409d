/*
 * Handles the toolbar navigation click of the photo picker. When at least one thumbnail is
 * selected, meaning the presenter's loadingCounter.count is above zero, it shows a dialog asking
 * the user to confirm leaving; otherwise it goes back at once. Confirming goes through
 * ExitConfirmListener, which performs the same back press, and cancelling uses NoOpDialogListener.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;

final class BackButtonListener implements View.OnClickListener {
  private final PhotoPickerPresenter presenter;

  BackButtonListener(PhotoPickerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    // LoadingCounter changes count under the same UI-thread check, so the count is read here on
    // that thread as well.
    ThreadType.UI_THREAD.checkCurrent(true);
    if (presenter.loadingCounter.count > 0) {
      BaseFragmentActivity activity = this.presenter.activity;
      // The dialog needs the activity as its context, so a null activity fails here before any
      // dialog is built.
      if (activity == null) {
        throw new NullPointerException();
      }
      new AlertDialog.Builder((Context) activity)
          .setMessage(R.string.SUGGEST_PHOTO_EXIT_DIALOG_TITLE)
          .setPositiveButton(R.string.SUGGEST_PHOTO_EXIT_DIALOG_CONFIRM_BUTTON,
              new ExitConfirmListener(this.presenter))
          .setNegativeButton(R.string.SUGGEST_PHOTO_EXIT_DIALOG_CANCEL_BUTTON,
              NoOpDialogListener.INSTANCE)
          .show();
    } else {
      this.presenter.activity.onBackPressed();
    }
  }
}
