/*
 * Builds the map overlays for one ad response off the UI thread and passes them to the UI thread.
 * The marker factory turns the config into one feature per ad. Each feature, sometimes tagged with
 * the request's id, becomes an overlay through the map's bucket manager. The resulting
 * overlay-to-ad map goes to AdMarkerUpdater, which compares requestId with the presenter's counter
 * before using it.
 */
package com.google.android.apps.gmm.ads.placement.impl;

import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ads.settings.AdConfig;
import com.google.android.apps.gmm.ads.settings.AdRequestInfo;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.geo.rendering.FeatureProtoBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.fuel.RouteDetails;

import java.util.HashMap;
import java.util.Map;

final class AdMarkerBuilder implements Runnable {
  /** The request that indicates markers that should be generated. */
  public final AdConfig adData;

  /**
   * The id of the request these markers belong to.
   */
  public final int requestId;

  /** Reference to the presenter. */
  public final AdPresenter presenter;

  /**
   * The id is the value of requestCounter at the moment this response arrived, and it is what
   * marks a build as current or stale later.
   */
  AdMarkerBuilder(AdPresenter presenter, AdConfig adData, int id) {
    this.presenter = presenter;
    this.adData = adData;
    this.requestId = id;
  }

  @Override
  public final void run() {
    // Synchronously build markers in the background.
    HashMap<Overlay, RouteDetails> markers = new HashMap<>();
    Map<RouteDetails, FeatureProto> markerUpdate = presenter.markerFactory.createMarkers(adData);

    for (Map.Entry<RouteDetails, FeatureProto> entry : markerUpdate.entrySet()) {
      FeatureProto feature = entry.getValue();
      RouteDetails routeDetails = entry.getKey();

      // Tag the feature with the request id when the request asks for it.
      AdRequestInfo requestInfo =
          adData.request == null ? AdRequestInfo.defaultInstance : adData.request;
      // Bit 1 of the request's priority decides whether features are tagged. A config without a
      // request falls back to the default instance.
      if ((requestInfo.priority & 1) != 0) {
        // Rebuilds the feature through a builder with the request id set as its origin, so its
        // overlay can be tied to the label bucket that AdPresenter adds under the same id.
        FeatureProtoBuilder builder =
            (FeatureProtoBuilder) feature.a(br.e, null);
        builder.G();
        ds.a.a(builder.b_3.getClass()).b(builder.b_3, feature);
        FeatureProtoBuilder copy = builder;
        feature = (FeatureProto) RouteExtensions.setOrigin(copy, requestInfo.requestId).L();
      }

      // Features are converted with lat/lng E7 world encoding. If two features yield equal overlay
      // keys, the later put replaces the earlier ad.
      Overlay featureId = presenter.mapController.get()
          .getDataProvider()
          .getLabelManager()
          .getBucketManager()
          .toFeatureId(feature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
      markers.put(featureId, routeDetails);
    }

    // The map is handed over whole; AdMarkerUpdater either installs it as the presenter's
    // markersByOverlay or releases its overlays.
    presenter.executorProvider.execute(new AdMarkerUpdater(this, markers), ThreadType.UI_THREAD);
  }
}
