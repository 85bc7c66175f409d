/*
 * Handles a tap on the toast's button. It logs a manage-area UE3 event through the menu item's
 * event logger, then asks the menu item's offline provider to restore that item's area.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class AreaToastClickListener implements View.OnClickListener {

  private final OfflineAreaMenuItem menu;

  /**
   * Creates a new AreaToastClickListener for the given {@link OfflineAreaMenuItem}.
   */
  AreaToastClickListener(OfflineAreaMenuItem menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(View v) {
    Ue3LoggingParams params =
        Ue3LoggingParams.builder().setClientLeafVe(EventCode.OFFLINE_MANAGE_AREA).build();
    // The check only reports params with no server EI, no server VED and no client leaf VE; it
    // never stops the event from being logged or the area from being restored.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    menu.eventLogger.logParams(params);
    menu.offlineAreaManager.restore(menu.area);
  }
}
