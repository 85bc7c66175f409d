/*
 * Handles the accepting button of a warning dialog whose layout carries a remember checkbox. The
 * checkbox state picks which accept callback the host's listener receives, and afterwards a
 * REMEMBER_CHOICE interaction is logged through the host's event logger.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class RememberChoiceClickListener implements DialogInterface.OnClickListener {
  private final AlertWarningDialog host;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    AlertWarningDialog host = this.host;
    // Requires the DialogInterface to be a Dialog whose view contains remember_checkbox; otherwise
    // the cast fails, or the lookup yields null and isChecked throws.
    CheckBox checkBox = (CheckBox) ((Dialog) dialogInterface).findViewById(R.id.remember_checkbox);
    if (checkBox.isChecked()) {
      host.listener.onAcceptAndDontShowAgain();
    } else {
      host.listener.onAccept();
    }
    EventLogger ueLogger = host.ueLogger;
    EventCode eventCode = EventCode.REMEMBER_CHOICE;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // This check only logs; the params are sent to the logger either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(params);
  }

  RememberChoiceClickListener(AlertWarningDialog host) {
    this.host = host;
  }
}
