/*
 * Handles the cancel button of the shortcut setup screen. It logs a tap on the cancel button
 * through the activity's event logger and then finishes the activity without setting a result, so
 * the caller gets Android's default canceled result.
 */
package com.google.android.apps.gmm.directions.appwidget;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;

/** Just exit the activity, having done none of the above. */
final class CancelClickListener implements View.OnClickListener {

  private final CreateDirectionsShortcutActivity activity;

  CancelClickListener(CreateDirectionsShortcutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The logger comes from the activity's injected field, so it is only set after onCreate has
    // run inject.
    EventLogger ueLogger = activity.ueLogger;
    UserActionEvent tapEvent = new UserActionEvent(bw.TAP);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.SHORTCUT_CANCEL_BUTTON;
    Ue3LoggingParams params = paramsBuilder.build();
    // This is only a log line, and the event is still sent on the next step. Because clientLeafVe
    // was just set, the check trips only if build hands it back as null.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ueLogger.logUserAction(tapEvent, params);

    activity.finish();
  }
}
