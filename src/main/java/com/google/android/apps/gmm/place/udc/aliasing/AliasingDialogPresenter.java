/*
 * Connects an AliasingDialogBase to a view model. onStart delegates to the base's showDialog. This
 * class's showDialog builds a UdcDialog from the base's activity and view factory, makes both
 * buttons dismiss it, then shows it.
 */
package com.google.android.apps.gmm.place.udc.aliasing;

import com.google.android.apps.gmm.consent.DialogActions;
import com.google.android.apps.gmm.place.udc.UdcDialog;
import com.google.android.apps.gmm.place.udc.UdcViewModel;

/**
 * Generic presenter for Udc-based aliasing dialogs.
 */
public final class AliasingDialogPresenter implements DialogActions {
  private final AliasingDialogBase base;
  private final UdcViewModel model;

  public AliasingDialogPresenter(AliasingDialogBase dialog, UdcViewModel model) {
    this.base = dialog;
    this.model = model;
  }

  @Override
  public final void onStart() {
    base.showDialog();
  }

  @Override
  public final void showDialog() {
    UdcDialog dialog = new UdcDialog(base.activity, base.viewFactory, model);
    Runnable dismissRunnable = new DismissAliasingDialogRunnable(dialog);
    // One runnable serves both buttons, so either click closes the same dialog.
    model.setSecondaryClick(dismissRunnable);
    model.setPrimaryClick(dismissRunnable);
    dialog.show();
  }
}
