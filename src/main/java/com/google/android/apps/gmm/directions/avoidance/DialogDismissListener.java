/*
 * Clears the view model of the given holder when its dialog closes, so the holder that
 * DialogPresenter bound for that dialog stops holding the model.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.content.DialogInterface;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

  private final ViewModelHolder dismissable;

  DialogDismissListener(ViewModelHolder dismissable) {
    this.dismissable = dismissable;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    dismissable.setViewModel((ViewModel) null);
  }
}
