/*
 * Handles a click in a dialog that offers Waze. The click is logged first, with the element chosen
 * by useWaze. When useWaze is true, the card's Waze alert is opened. When it is false, the market
 * intent is opened instead. If no activity can handle the intent, a short toast tells the user.
 */
package com.google.android.apps.gmm.traffic.incident.card;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.routing2.WazeAlert;

/**
 * Dialog listener that logs the click and opens Waze.
 */
final class WazeLaunchListener implements DialogInterface.OnClickListener {
  private final TrafficIncidentCard presenter;
  private final boolean useWaze;

  WazeLaunchListener(TrafficIncidentCard card, boolean useWaze) {
    this.presenter = card;
    this.useWaze = useWaze;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    EventLogger ueLogger = this.presenter.ueLogger;
    // The logged element depends on which choice this listener was built for, so the two buttons
    // are told apart in the logs.
    aq veType = this.useWaze ? aq.arH : aq.arG;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(params);
    try {
      if (this.useWaze) {
        WazeAlert wazeAlert = this.presenter.wazeAlert;
        if (wazeAlert != null) {
          // If no intent can be built from the alert, the plain Waze launch intent is used
          // instead.
          Intent srtuAlertIntent = TrafficIncidentCard.buildWazeIntent(wazeAlert);
          if (srtuAlertIntent == null) {
            srtuAlertIntent = TrafficIncidentCard.wazeLaunchIntent();
          }
          this.presenter.context.startActivity(srtuAlertIntent);
          return;
        }
        // With useWaze set and no alert on the card, this throws. The exception is not an
        // ActivityNotFoundException, so the catch below does not handle it.
        throw new NullPointerException();
      }
      this.presenter.context.startActivity(TrafficIncidentCard.wazeMarketIntent());
    } catch (ActivityNotFoundException e) {
      // Only a missing activity is caught here. The duration 0 is Toast.LENGTH_SHORT.
      String message = this.presenter.context.getString(R.string.WAZE_NOT_AVAILABLE);
      Toast.makeText(this.presenter.context, message, 0).show();
    }
  }
}
