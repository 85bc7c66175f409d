/*
 * When the dialog is dismissed, sets the given holder's view model to null, so that holder no
 * longer keeps the dismissed dialog's view model.
 */
package com.google.android.apps.gmm.offline.autodownload;

import android.content.DialogInterface;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;

public final class DismissListener implements DialogInterface.OnDismissListener {
  private final ViewModelHolder callback;

  @Override
  public final void onDismiss(DialogInterface dialog) {
    callback.setViewModel((ViewModel) null);
  }

  public DismissListener(ViewModelHolder callback) {
    this.callback = callback;
  }
}
