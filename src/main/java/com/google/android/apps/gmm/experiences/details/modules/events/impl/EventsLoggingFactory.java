/*
 * Holds the call handler, URL launcher and activity that EventsListImpl hands to phone and website
 * chips. Also builds the UE3 logging params for one waypoint: the client leaf value comes from the
 * waypoint's payload kind, and the search terms become serverVed when they are non-empty.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.fuel.RouteWaypoint;
import com.google.maps.fuel.SizeCategory;

import javax.inject.Inject;

public class EventsLoggingFactory {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/experiences/details/modules/events/b/b");

  /**
   * Public so EventsListImpl can pass placeNavigator and activity to PhoneChipModel and userPrefs
   * to WebsiteChipModel.
   */
  public final CallActionHandler placeNavigator;
  public final UrlLauncher userPrefs;
  public final Activity activity;

  @Inject
  public EventsLoggingFactory(
      CallActionHandler placeNavigator, UrlLauncher userPrefs, Activity activity) {
    this.placeNavigator = placeNavigator;
    this.userPrefs = userPrefs;
    this.activity = activity;
  }

  static Ue3LoggingParams createLoggingParams(RouteWaypoint actionListItem, String searchTerms) {
    com.google.android.apps.gmm.ai.logging.ParamsBuilder2 builder =
        com.google.android.apps.gmm.ai.logging.Ue3LoggingParams.builder();
    int kind = SizeCategory.fromNumber(actionListItem.payloadCase);
    // A kind of 0 is rejected with a NullPointerException before any params are built.
    if (kind == 0) {
      throw new NullPointerException();
    }
    // The cases are offset by one: kind 2 gives aq.pp and kind 3 gives aq.pq. Kind 1 or any other
    // value logs the waypoint and returns Ue3LoggingParams.EMPTY, ignoring the search terms.
    switch (kind - 1) {
      case 1:
        builder.clientLeafVe = aq.pp;
        break;
      case 2:
        builder.clientLeafVe = aq.pq;
        break;
      default:
        com.google.android.apps.gmm.shared.util.Logger.logMessage(
            "Unknown ActionListItem type, unable to create logging params, %s", actionListItem);
        return Ue3LoggingParams.EMPTY;
    }
    // Null or empty search terms leave serverVed unset.
    if (!Strings.isNullOrEmpty(searchTerms)) {
      builder.serverVed = searchTerms;
    }
    Ue3LoggingParams params = builder.build();
    // None of the identifying fields is set
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
          "Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
