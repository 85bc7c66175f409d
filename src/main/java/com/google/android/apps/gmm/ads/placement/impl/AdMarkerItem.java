/*
 * Handles a click on an ad overlay. It looks up the ad behind the clicked overlay in the
 * presenter's markersByOverlay and builds a place from the ad's location, code and feature id. It
 * records the ad in the session and logs the click when asked, then either opens the place page or
 * starts directions. AdMarkerUpdater creates one instance per applied response and shares it among
 * all of that response's overlays, so adData is the config of that response.
 */
package com.google.android.apps.gmm.ads.placement.impl;

import com.google.android.apps.gmm.ads.placement.session.AdSession;
import com.google.android.apps.gmm.ads.settings.AdConfig;
import com.google.android.apps.gmm.ads.settings.AdRenderOptions;
import com.google.android.apps.gmm.ads.settings.AdVisibility;
import com.google.android.apps.gmm.base.model.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlaceTypes;
import com.google.maps.fuel.PlaceReference;
import com.google.maps.fuel.RouteDetails;
import com.google.maps.fuel.Traffic;
import com.google.maps.entity.LatLngPoint;

final class AdMarkerItem extends BaseListener {
  /**
   * Reference to the presenter.
   */
  private final AdPresenter presenter;

  /**
   * Config data for this marker's originating ad response.
   */
  private final AdConfig adData;

  AdMarkerItem(AdPresenter presenter, AdConfig adData) {
    this.presenter = presenter;
    this.adData = adData;
  }

  @Override
  public final void accept(Object clicked) {
    Overlay marker = (Overlay) clicked;
    // The clicked object must be an Overlay or the cast throws. The lookup yields null once the
    // overlay was removed by onAdRemoved or onAdClosed, or once a later response replaced the map,
    // and such clicks do nothing.
    RouteDetails routeDetails = presenter.markersByOverlay.get(marker);

    if (routeDetails != null) {

      // A missing traffic or point falls back to the default instances, so the place then sits at
      // the default point's coordinates.
      Traffic traffic = routeDetails.traffic == null ? Traffic.DEFAULT_INSTANCE
          : routeDetails.traffic;
      LatLngPoint point = traffic.point == null ? LatLngPoint.DEFAULT_INSTANCE : traffic.point;
      String name = routeDetails.code;
      double latitude = point.latitude;
      double longitude = point.longitude;
      WorldPoint coord = new WorldPoint();
      coord.setFromLatLng(latitude, longitude);
      // The ad's name is parsed as the feature id of the clickable place.
      FeatureId featureId = FeatureId.parse(routeDetails.name);

      // The latitude is recomputed from the projected y with the inverse Mercator form
      // 2·atan(e^(y·scale)) − π/2, turned to degrees, and the longitude comes from x. The place
      // therefore carries the position the world point encodes.
      ClickablePoi uiPlace =
          new ClickablePoi(
              name,
              coord,
              new LatLng2(
                  Math.toDegrees(2 * Math.atan(Math.exp(coord.y * 5.8516723170686385e-09)) - 0.5
                      * Math.PI),
                  WorldPoint.xToLongitude(coord.x)),
              null,
              null,
              null,
              null,
              null,
              featureId,
              false,
              false,
              false,
              false,
              false,
              null,
              null);

      // The place is marked disabled and current and has no coordinates. Its pending request is
      // cached and unverified, and it carries the ad as feature info.
      PlaceMarkBuilder childBuilder = new PlaceMarkBuilder().applyLocationSpec(uiPlace);
      childBuilder.isEnabled = false;
      childBuilder.coordinates = null;
      PlaceRequestBuilder requestBuilder = childBuilder.pending;
      requestBuilder.isCached = true;
      requestBuilder.isVerified = false;
      childBuilder.isCurrent = true;
      childBuilder.featureInfo = routeDetails;
      PlaceLaunchParamsBuilder paramsBuilder =
          new PlaceLaunchParamsBuilder();
      paramsBuilder.subtitle = null;
      Place placeResult = childBuilder.build();
      // Wraps the built place so the place page can show it without a fresh lookup.
      paramsBuilder.placeHolder = new ResultCallback<>(null, placeResult, true, true);
      paramsBuilder.placeProto = null;
      paramsBuilder.startIndex = PlaceTypes.TYPE_LIST;

      AdSession session = presenter.session;
      // The session is null after onAdClosed; the click then goes unrecorded in it.
      if (session != null) {
        session.markers.addMarker(routeDetails);
      }
      // Log the click when the render options ask for it.
      AdRenderOptions options =
          (adData.options != null) ? adData.options : AdRenderOptions.defaultInstance;
      // The dismissible flag chooses whether to log. The log gets the place id (default when
      // absent), the duration from the render options and event code 41.
      if (options.dismissible) {
        presenter.adLogger.logEvent(
            routeDetails.place == null ? PlaceReference.DEFAULT_INSTANCE.id : routeDetails.place.id,
                adData.options == null ? AdRenderOptions.defaultInstance.durationMillis
                    : adData.options.durationMillis,
            41);
      }
      // Either open the place page or hand over to directions.
      AdVisibility visibility =
          adData.visibility != null ? adData.visibility : AdVisibility.defaultInstance;
      // When visibility is disabled the place page opens. When it is enabled directions start, and
      // the place built on that path is discarded.
      if (!visibility.enabled) {
        presenter.placePresenter.get().showPageAnimated(paramsBuilder, false, null);
      } else {
        DirectionsApi directionsApi = presenter.directionsApi.get();
        childBuilder.build();
        directionsApi.navigate();
      }
    }
  }
}
