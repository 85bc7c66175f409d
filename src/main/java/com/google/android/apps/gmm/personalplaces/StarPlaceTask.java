/*
 * Star or unstar work for one place. It first logs a GENERIC_CLICK user action whose UE3 params
 * carry the place's VE type, the STAR_PLACE_CLICK leaf, an optional waypoint with the place's
 * click URL and a route leg whose mode encodes starState. It then saves the place through
 * placeStore and queues StarPlaceResultTask on the UI thread with the outcome; that task reads
 * this one's public fields.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.common.logging.proto.params.LogParams;
import com.google.common.logging.proto.params.LogParamsBuilder;
import com.google.common.logging.proto.params.Waypoint;
import com.google.common.logging.proto.WaypointBuilder;
import com.google.maps.proto.DirectionsResponse;
import com.google.au.proto.RouteDetails;

/**
 * Logs the star click for a place, saves the place and hands the result to the UI thread.
 */
final class StarPlaceTask implements Runnable {

  public final PersonalPlacesFragment fragment;
  public final ResultCallback placeSource;
  public final boolean starState;

  StarPlaceTask(PersonalPlacesFragment fragment, ResultCallback placeSource, boolean starState) {
    this.fragment = fragment;
    this.placeSource = placeSource;
    this.starState = starState;
  }

  @Override
  public void run() {
    Place model = (Place) placeSource.get();
    PersonalPlacesFragment fragment = this.fragment;
    boolean starState = this.starState;
    // The place must be present before anything is logged; a null throws.
    if (model == null) {
      throw new NullPointerException();
    }
    UserActionEvent userActionEvent = new UserActionEvent(bw.GENERIC_CLICK);
    ParamsBuilder2 clickEventParams =
        Ue3LoggingParams.fromVeType(model.getVeType());

    clickEventParams.clientLeafVe = EventCode.STAR_PLACE_CLICK;
    // Without placeDetails or a click URL, no waypoint is added to the log params.
    String sourceUrl = model.placeDetails != null ? model.placeDetails.clickUrl : null;
    if (sourceUrl != null) {
      WaypointBuilder waypointBuilder =
          (WaypointBuilder) Waypoint.DEFAULT_INSTANCE.a(br.e, null);
      waypointBuilder.G();
      Waypoint waypoint = (Waypoint) waypointBuilder.b_3;
      waypoint.bitField0 |= 1;
      waypoint.url = sourceUrl;
      Waypoint sourceWaypoint = (Waypoint) waypointBuilder.L();
      LogParamsBuilder logParamsBuilder = clickEventParams.logParamsBuilder;
      logParamsBuilder.G();
      LogParams logParams = (LogParams) logParamsBuilder.b_3;
      if (sourceWaypoint == null) {
        throw new NullPointerException();
      }
      logParams.waypoint = sourceWaypoint;
      logParams.bitField0 |= 2;
    }

    RouteLegBuilder builder =
        (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    // starState true logs MODE_TRANSIT and false logs MODE_DRIVING; the enum's ordinal is stored,
    // so reordering the LegMode constants changes the logged number.
    LegMode legType = starState ? LegMode.MODE_TRANSIT : LegMode.MODE_DRIVING;
    builder.G();
    RouteLeg leg = (RouteLeg) builder.b_3;
    leg.bitField0 |= 1;
    leg.legMode = legType.ordinal();
    clickEventParams.routeLeg = (RouteLeg) builder.L();
    Ue3LoggingParams params = clickEventParams.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // The click is logged before the save, so it is recorded even when saving fails.
    fragment.eventLogger.logUserAction(userActionEvent, params);

    DirectionsResponse response = model.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).sourceInfo;
    boolean success;
    // When the details response has complete set the result of savePlace decides success; when
    // sourceInfo is absent the default instance's complete flag decides which branch runs;
    // otherwise addPlace is tried.
    if ((response == null ? DirectionsResponse.DEFAULT_INSTANCE : response).complete) {
      success = fragment.placeStore.savePlace(model);
    } else {
      success = false;
      // addPlace signals failure only by throwing: IllegalArgumentException or PlaceException
      // leaves success false, while any other exception escapes run and no result task is queued.
      try {
        fragment.placeStore.addPlace(model);
        success = true;
      } catch (IllegalArgumentException | PlaceException e) {
        // Ignored
      }
    }

    // StarPlaceResultTask reads placeSource, starState and fragment back from this task when it
    // runs on the UI thread.
    fragment.executor.execute(new StarPlaceResultTask(this, success), ThreadType.UI_THREAD);
  }
}
