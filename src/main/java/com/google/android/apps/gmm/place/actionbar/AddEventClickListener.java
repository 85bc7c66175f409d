/*
 * Click handler for the add-event toolbar button: each click records a UE3 params event for the
 * add-event menu item, then asks the events navigator to open the placemark report for the place
 * the listener was built with.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class AddEventClickListener implements View.OnClickListener {

  private final EventLogger ueLogger;
  private final EventsNavigator eventsListener;
  private final Place place;

  AddEventClickListener(EventLogger uiEventLogger, EventsNavigator eventsListener, Place place) {
    this.ueLogger = uiEventLogger;
    this.eventsListener = eventsListener;
    this.place = place;
  }

  @Override
  public final void onClick(View view) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.ADD_EVENT_MENU_ITEM;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The params count as invalid only when server ei, server ved and the client leaf VE are all
    // absent; that case logs an error but does not stop the logging and navigation below.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ueLogger.logParams(ue3Params);
    // The place is the one captured when PlaceMenuItems.addEventItem built the button, so a later
    // change in the place callback is not seen here.
    eventsListener.showPlacemarkReport(place);
  }
}
