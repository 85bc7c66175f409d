/*
 * Handles the overflow menu callback for a card's dismiss action. Each onAction logs a click on
 * the overflow menu and then an impression of the dismiss menu item, both through the card's
 * EventLogger. It changes no card state.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class DismissActionHandler implements ActionCallback {

  private final DismissAction action;

  DismissActionHandler(DismissAction action) {
    this.action = action;
  }

  @Override
  public void onAction() {
    EventLogger menuLogger = action.card.eventLogger;
    ParamsBuilder2 menuBuilder = Ue3LoggingParams.builder();
    menuBuilder.clientLeafVe = EventCode.OVERFLOW_MENU;
    Ue3LoggingParams menuParams = menuBuilder.build();
    if (Strings.isNullOrEmpty(menuParams.serverEi)
        && Strings.isNullOrEmpty(menuParams.serverVed)
        && menuParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The menu click goes through logParams and the item through logImpression. Choosing the item
    // is logged separately by DismissAction.
    menuLogger.logParams(menuParams);

    EventLogger itemLogger = action.card.eventLogger;
    ParamsBuilder2 itemBuilder = Ue3LoggingParams.builder();
    itemBuilder.clientLeafVe = EventCode.DISMISS_MENU_ITEM;
    Ue3LoggingParams itemParams = itemBuilder.build();
    if (Strings.isNullOrEmpty(itemParams.serverEi)
        && Strings.isNullOrEmpty(itemParams.serverVed)
        && itemParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    itemLogger.logImpression(itemParams);
  }
}
