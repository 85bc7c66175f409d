/*
 * Builds the alert dialog that offers to turn on navigation media controls, logging impressions
 * for its confirm and cancel buttons as it is created. The positive button goes to
 * WelcomeDialogConfirmListener, which calls connectToSpotify, and the negative button goes to
 * WelcomeDialogCancelListener, which calls onDialogCancel. Both listeners read this fragment's
 * injected mediaController and eventLogger when clicked, so those must be set before either button
 * is pressed.
 */
package com.google.android.apps.gmm.navigation.media;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.s;
import android.support.v4.app.y;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.navigation.media.api.MediaController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

/** Navigation media promo welcome dialogue. */
public class MediaWelcomeDialog extends ManagedDialogFragment {

  @f.b.a_2 public MediaController mediaController;
  @f.b.a_2 public EventLogger eventLogger;

  @Override
  public final Dialog createDialog(@f.a.a_2 Bundle bundle) {
    y host;
    // The dialog context comes from the fragment host, or is null when z_3 is not set.
    AlertDialog.Builder builder =
        new AlertDialog.Builder((host = this.z_3) != null ? (s) host.a : null);

    // Both button impressions are logged when the dialog is built, not when it is clicked. The
    // listeners log clicks separately, using the same aq.Ca and aq.Cb values.
    EventLogger confirmLogger = eventLogger;
    ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
    confirmBuilder.clientLeafVe = aq.Ca;
    Ue3LoggingParams confirmParams = confirmBuilder.build();
    // The warning is logged only when bf.a holds for both server fields and no client leaf VE is
    // set; the impression is logged either way.
    if (bf.a(confirmParams.serverEi)
        && bf.a(confirmParams.serverVed)
        && confirmParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    confirmLogger.logImpression(confirmParams);

    EventLogger cancelLogger = eventLogger;
    ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
    cancelBuilder.clientLeafVe = aq.Cb;
    Ue3LoggingParams cancelParams = cancelBuilder.build();
    if (bf.a(cancelParams.serverEi)
        && bf.a(cancelParams.serverVed)
        && cancelParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    cancelLogger.logImpression(cancelParams);

    // The title string is resolved through the host's resources, while the message is handed to
    // the builder as a resource ID.
    y titleHost = this.z_3;
    builder.setTitle(
        (titleHost != null ? (s) titleHost.a : null)
            .getResources()
            .getString(R.string.ENABLE_MEDIA_WELCOME_SCREEN_TITLE_NO_APP_NAME));
    builder.setMessage(R.string.ENABLE_MEDIA_WELCOME_SCREEN_CONTENT);
    builder.setPositiveButton(R.string.OK_BUTTON, new WelcomeDialogConfirmListener(this));
    builder.setNegativeButton(R.string.CANCEL_BUTTON, new WelcomeDialogCancelListener(this));

    AlertDialog dialog = builder.create();
    return dialog;
  }

  /**
   * aq.Cc identifies the dialog as a whole, separate from the per-button values aq.Ca and aq.Cb;
   * getUiElementValue returns the same value.
   */
  @Override
  public final aq getEventCode() {
    return aq.Cc;
  }

  @Override
  public final dk getUiElementValue() {
    return getEventCode();
  }
}
