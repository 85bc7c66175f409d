/*
 * Connects the thanks view models to the dialog: dismissal closes the dialog, and completion
 * re-shows the page through a retry action, but only under the same condition the controller used
 * to pick the card view model.
 */
package com.google.android.apps.gmm.ugc.thanks.impl;

import com.google.android.apps.gmm.ugc.thanks.page.ThanksListener;
import com.google.maps.fuel.Operation;

/**
 * Listener for the thanks dialog, passed to the view models shown in it.
 */
public final class ThanksDialogListener implements ThanksListener {

  private final ThanksDialogController presenter;
  private final Runnable dismissAction;
  private final Operation contribution;
  /**
   * completionAction is the ThanksDialogRetryTask created alongside this listener.
   */
  private final Runnable completionAction;

  public ThanksDialogListener(
      ThanksDialogController presenter,
      Runnable dismissAction,
      Operation contribution,
      Runnable completionAction) {
    this.presenter = presenter;
    this.dismissAction = dismissAction;
    this.contribution = contribution;
    this.completionAction = completionAction;
  }

  @Override
  public final void onDismiss() {
    dismissAction.run();
  }

  @Override
  public final void onComplete() {
    // The retry task clears bit 0x10, so the re-shown dialog's listener fails this check and does
    // nothing, which stops repeated re-showing; for example 0x13 passes, and its retry form 0x03
    // does not.
    if (presenter.contributions.isShowing()
        && ((contribution.type & 0x10) == 16)) {
      completionAction.run();
    }
  }
}
