/*
 * Handles the welcome dialog's positive button. It logs the click with aq.Ca, the value the dialog
 * logged as an impression, then calls connectToSpotify on the fragment's mediaController and
 * dismisses the dialog.
 */
package com.google.android.apps.gmm.navigation.media;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class WelcomeDialogConfirmListener implements DialogInterface.OnClickListener {

  private final MediaWelcomeDialog fragment;

  WelcomeDialogConfirmListener(MediaWelcomeDialog fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    EventLogger eventLogger = fragment.eventLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.Ca;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
    // In NavigationMediaManager this opens Spotify sign-in only for a stored com.spotify.music app
    // with a connection present. Any other stored app gets the enabled toast, which also turns on
    // showMediaControls; with no stored app, the cancelled toast is attempted.
    fragment.mediaController.connectToSpotify();
    dialog.dismiss();
  }
}
