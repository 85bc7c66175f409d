/*
 * Logs the aq.tJ visual element through the owning card's UE3 logger each time the stats dialog
 * built by NavStatsCard.getMoreStatsAction is cancelled. The done button in NavStatsCardLayout2
 * carries the same element.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class NavStatsCancelListener implements DialogInterface.OnCancelListener {
  /**
   * Only the card's public ue3Logger is used, and it is read again on every cancel.
   */
  private final NavStatsCard card;

  NavStatsCancelListener(NavStatsCard card) {
    this.card = card;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    EventLogger ue3 = this.card.ue3Logger;
    aq dismissEvent = aq.tJ;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = dismissEvent;
    Ue3LoggingParams params = builder.build();
    // The check only writes a message; the params reach logParams whether or not it fires.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3.logParams(params);
  }

}
