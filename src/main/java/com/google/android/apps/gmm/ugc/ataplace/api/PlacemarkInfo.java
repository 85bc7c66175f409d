/*
 * Carries a place's title, feature id, place id and coordinates, and converts them into a Place
 * whose entity details mark it as a placeholder with at-a-place notification features listed.
 * toPlacemark first fills a PlaceMarkBuilder's request with name, title and location. It then
 * accumulates several fields on one RouteDetailsBuilder, building each nested message with its own
 * builder first. Finally it applies the built RouteDetails to the placemark. The controller uses
 * the result both as the query for a fetch and as the fallback when that fetch fails.
 */
package com.google.android.apps.gmm.ugc.ataplace.api;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.ConfidenceInfo;
import com.google.au.proto.ConfidenceInfoBuilder;
import com.google.serving.proto.NotificationFeature;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.common.c.en;
import com.google.maps.entity.HoursType;
import com.google.maps.proto.Itinerary6;
import com.google.maps.proto.ItineraryBuilder6;
import com.google.maps.proto.Leg4;
import com.google.maps.proto.LegBuilder4;

public final class PlacemarkInfo {
  private final String featureId;
  public final String placeId;
  public final double latitude;
  public final double longitude;

  /**
   * Title comes first in the argument list although its field is declared last; samplePlace passes
   * an empty title and zero coordinates when building lookup requests.
   */
  public PlacemarkInfo(String title, String fid, String placeId, double lat, double lng) {
    this.title = title;
    this.featureId = fid;
    this.placeId = placeId;
    this.latitude = lat;
    this.longitude = lng;
  }

  /** Builds a fake placemark from this info, with the at-a-place notifications enabled. */
  public final Place toPlacemark() {
    // First itinerary: a single leg whose durationSeconds holds the BUSINESS_HOURS enum number.
    LegBuilder4 legBuilder =
        (LegBuilder4) Leg4.DEFAULT_INSTANCE.a(br.e, null);
    HoursType category = HoursType.BUSINESS_HOURS;
    legBuilder.G();
    Leg4 leg = (Leg4) legBuilder.b_3;
    if (category == null) {
      throw new NullPointerException();
    }
    leg.distanceMeters |= 1;
    leg.durationSeconds = category.number;
    ItineraryBuilder6 itineraryBuilder = (ItineraryBuilder6) Itinerary6.DEFAULT_INSTANCE.a(br.e, null);

    itineraryBuilder.G();
    Itinerary6 itinerary = (Itinerary6) itineraryBuilder.b_3;
    if (!itinerary.legs.a()) {
      itinerary.legs =
          bk.a(itinerary.legs);
    }
    itinerary.legs.add((Leg4) legBuilder.L());
    Itinerary6 placeDetails = (Itinerary6) itineraryBuilder.L();
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    String str = this.featureId;
    PlaceRequestBuilder pendingBuilder = builder.builder;

    // A null featureId becomes an empty placeName here, but the label step below then throws
    // NullPointerException, so featureId must be non-null; title must be non-null for the same
    // reason.
    pendingBuilder.placeName = str == null ? "" : str;
    pendingBuilder.website = this.title;
    LatLng2 latlng = new LatLng2(this.latitude, this.longitude);
    builder.builder.setLocation(latlng);
    RouteDetailsBuilder route = (RouteDetailsBuilder) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
    route.G();
    RouteDetails dsetails = (RouteDetails) route.b_3;
    if (str == null) {
      throw new NullPointerException();
    }
    dsetails.durationSeconds |= 1 << 1;
    dsetails.label = str;

    route.G();
    RouteDetails details = (RouteDetails) route.b_3;
    if (title == null) {
      throw new NullPointerException();
    }
    details.durationSeconds |= 8;
    details.agencyName = title;

    route.G();
    details = (RouteDetails) route.b_3;
    if (placeDetails == null) {
      throw new NullPointerException();
    }
    details.fuelInfo = placeDetails;
    details.elevationGain |= 1 << 4;

    ConfidenceInfoBuilder infobuilder = (ConfidenceInfoBuilder) ConfidenceInfo.DEFAULT_INSTANCE.a(br.e, null);

    // Three features are recorded as alert reasons, including
    // INITIAL_PHOTO_CONTRIBUTION_NOTIFICATION, which PlacemarkCallback looks for.
    Iterable<NotificationFeature> confidenceReasons = en.a(NotificationFeature.PHOTO_TAKEN_NOTIFICATION,
        NotificationFeature.INITIAL_PHOTO_CONTRIBUTION_NOTIFICATION,
        NotificationFeature.REVIEW_AT_A_PLACE_NOTIFICATION);

    infobuilder.G();
    ConfidenceInfo info = (ConfidenceInfo) infobuilder.b_3;

    if (!info.reasons.a()) {
      info.reasons = bk.a(info.reasons);
    }
    // Each feature is stored by its enum number, not as the enum itself.
    for (NotificationFeature reason : confidenceReasons) {
      info.reasons.d(reason.number);
    }

    route.G();
    details = (RouteDetails) route.b_3;
    details.alerts = (ConfidenceInfo) infobuilder.L();
    // 1 << 30 equals 0x40000000, the exact bit PlacemarkCallback tests in distanceMeters before it
    // reads alerts, so without it that check ignores the reasons list.
    details.distanceMeters |= 1 << 30;

    // A second BUSINESS_HOURS itinerary, built the same way as the first; assigning it below
    // replaces the fuelInfo set earlier.
    ItineraryBuilder6 hoursItineraryBuilder = (ItineraryBuilder6) Itinerary6.DEFAULT_INSTANCE.a(br.e, null);
    LegBuilder4 hoursLegBuilder = (LegBuilder4) Leg4.DEFAULT_INSTANCE.a(br.e, null);
    HoursType hoursCategory = HoursType.BUSINESS_HOURS;
    hoursLegBuilder.G();
    Leg4 hoursLeg = (Leg4) hoursLegBuilder.b_3;
    if (hoursCategory == null) {
      throw new NullPointerException();
    }
    hoursLeg.distanceMeters |= 1;
    hoursLeg.durationSeconds = hoursCategory.number;
    hoursItineraryBuilder.G();
    Itinerary6 hoursItinerary = (Itinerary6) hoursItineraryBuilder.b_3;
    if (!hoursItinerary.legs.a()) {
      hoursItinerary.legs = bk.a(hoursItinerary.legs);
    }
    hoursItinerary.legs.add((Leg4) hoursLegBuilder.L());

    route.G();
    details = (RouteDetails) route.b_3;
    details.fuelInfo = (Itinerary6) hoursItineraryBuilder.L();
    details.elevationGain |= 1 << 4;

    route.G();
    details = (RouteDetails) route.b_3;
    // 0x2000 is bit 13, set together with isPlaceholder.
    details.elevationGain |= 0x2000;
    details.isPlaceholder = true;

    // Every RouteDetails edit goes through the one builder, so applyEntity receives all fields set
    // above.
    return builder.applyEntity((RouteDetails) route.L()).build();
  }

  /**
   * Also written to the request's website and to agencyName.
   */
  public final String title;
}
