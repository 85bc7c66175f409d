package com.google.android.apps.gmm.place.udc.signin;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.udc.UdcDialog;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Runnable responsible for initiating sign-in from the sign-in aliasing dialog.
 */
public final class SignInClickRunnable implements Runnable {

  private final SignInAliasingBase base;
  private final UdcDialog dialog;

  /**
   * dialog may be null; run then skips the dismissal.
   */
  public SignInClickRunnable(SignInAliasingBase base, UdcDialog dialog) {
    this.base = base;
    this.dialog = dialog;
  }

  /**
   * Order matters here: dismiss the dialog, log the start, then open the account dialog.
   */
  @Override
  public final void run() {
    // Dismiss any existing dialogs.
    if (this.dialog != null && this.dialog.isShowing()) {
      this.dialog.dismiss();
    }

    // Log which action was taken in Sign In Aliasing Dialog.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.SIGN_IN_ALIASING_SIGN_IN_STARTED;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // A new SignInLoginListener is created for each click and routes the outcome back to base.
    this.base.eventLogger.logParams(params);

    // Begin showing Sign in.
    this.base.loginView.showAccountDialog(new SignInLoginListener(this.base), (CharSequence) null);
  }
}
