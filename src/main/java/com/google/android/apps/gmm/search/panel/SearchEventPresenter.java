/*
 * At construction, finds the first search result whose place carries a Landmark with a non-empty
 * phone field and lies less than 50,000 metres from the request center, and keeps that Landmark as
 * the event. The title, subtitle and category come from the Landmark's phone, description and
 * longitude fields. onClick passes the url in its bounds message to the IntentHandler. When no
 * result qualifies, the default Landmark and Ue3LoggingParams.EMPTY are kept instead.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.search.model.AlertModel;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.Landmark;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.entity.PlanStatus;

/**
 * Presents the first event among the search results that lies within 50 km of the searched
 * location.
 */
public final class SearchEventPresenter implements AlertModel {

  private final IntentHandler clipboard;
  private final Landmark eventDetails;
  private final Ue3LoggingParams loggingParams;

  public SearchEventPresenter(SearchResults searchResults, IntentHandler clipboard) {
    this.clipboard = clipboard;
    LatLng2 center = null;
    // A missing request center falls back to the default GeoPoint's coordinates, so the scan still
    // runs.
    GeoPoint geoPoint = searchResults.getRequest().center;
    if (geoPoint == null) {
      geoPoint = GeoPoint.DEFAULT_INSTANCE;
    }
    if (geoPoint != null) {
      center = new LatLng2(geoPoint.latitude_, geoPoint.longitude_);
    }

    for (int i = 0; i < searchResults.size(); i++) {
      Place place = searchResults.get(i).getPlace();
      if (place == null || center == null) {
        continue;
      }
      RouteDetails routeDetails = place.details.getMessage(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
      // The Landmark is read from the altitudeRange field of the place's RouteDetails; an unset
      // field reads as the default instance.
      Landmark ref = routeDetails.altitudeRange;
      if (ref == null) {
        ref = Landmark.DEFAULT_INSTANCE;
      }
      // Places with an empty phone field are skipped.
      if (ref.phone.isEmpty()) {
        continue;
      }
      LatLng2 location = place.getLatLng();
      if (location == null) {
        continue;
      }
      // The comparison is negated so that a NaN distance also skips the place. For example, a
      // place 49,999 m away qualifies and one at 50,000 m does not.
      if (!(GeoMath.distanceBetween(location, center) < 50000.0)) {
        continue;
      }
      // Reads the Landmark again for the chosen place and stores it; the first qualifying place
      // wins and the constructor returns early.
      routeDetails = place.details.getMessage(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
      Landmark landmark = routeDetails.altitudeRange;
      if (landmark == null) {
        landmark = Landmark.DEFAULT_INSTANCE;
      }
      this.eventDetails = landmark;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = aq.abU;
      Landmark landmark1 = this.eventDetails;
      // Server ei and ved are copied into the params only when bits 2 and 4 of the latitude field
      // are both set.
      if ((landmark1.latitude & 2) == 2 && (landmark1.latitude & 4) == 4) {
        paramsBuilder.serverEi = landmark1.name;
        paramsBuilder.serverVed = landmark1.ved;
      }
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      this.loggingParams = params;
      return;
    }
    this.eventDetails = Landmark.DEFAULT_INSTANCE;
    this.loggingParams = Ue3LoggingParams.EMPTY;
  }


  @Override
  public Boolean isTitleAvailable() {
    return !eventDetails.phone.isEmpty();
  }

  @Override
  public String getTitle() {
    return eventDetails.phone;
  }

  @Override
  public String getSubtitle() {
    return eventDetails.description;
  }

  @Override
  public PlanStatus getEventCategory() {
    // Category numbers with no PlanStatus map to EVENT_CATEGORY_UNKNOWN instead of null.
    PlanStatus category = PlanStatus.fromNumber(eventDetails.longitude);
    return category == null ? PlanStatus.EVENT_CATEGORY_UNKNOWN : category;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return this.loggingParams;
  }

  @Override
  public dk onClick() {
    // Does nothing when the bounds message is unset or its url is empty; otherwise it passes the
    // url to handleUrl.
    LatLngPoint2 locationInfo = eventDetails.bounds;
    if (locationInfo == null) {
      locationInfo = LatLngPoint2.DEFAULT_INSTANCE;
    }
    if (!locationInfo.url.isEmpty()) {
      LatLngPoint2 locationInfo1 = eventDetails.bounds;
      if (locationInfo1 == null) {
        locationInfo1 = LatLngPoint2.DEFAULT_INSTANCE;
      }
      clipboard.handleUrl(locationInfo1.url);
    }
    return dk.a;
  }
}
