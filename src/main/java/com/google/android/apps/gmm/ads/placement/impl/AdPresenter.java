/*
 * Places ads on the map and reacts to their lifecycle. Each nonempty ad config starts a new
 * session, may register a label bucket, and sends marker building to the background pool.
 * AdMarkerBuilder then hands the overlays to AdMarkerUpdater on the UI thread. requestCounter,
 * paused, anchorPoint and markersByOverlay are shared with those tasks and with the click handler
 * AdMarkerItem. The other callbacks start or stop the session, pause or resume the overlays, and
 * release some or all of them.
 */
package com.google.android.apps.gmm.ads.placement.impl;

import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.ads.placement.listener.AdListener;
import com.google.android.apps.gmm.ads.placement.session.AdSession;
import com.google.android.apps.gmm.ads.placement.session.AdSessionComponents;
import com.google.android.apps.gmm.ads.settings.AdConfig;
import com.google.android.apps.gmm.ads.settings.AdRequestInfo;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera.LabelBucketOptionsBuilderImpl;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.RouteDetails;
import com.google.maps.entity.SearchConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Presenter for showing advertisements and applying them to the map.
 */
public class AdPresenter implements AdListener {

  /** Tag for this class. */
  private static final String TAG = AdPresenter.class.getName();

  /** The current ad session. */
  @f.a.a_2
  public AdSession session;

  /** Bounds of the current ad markers. */
  @f.a.a_2
  public BoundingBox anchorPoint;

  /** The markers added to the map, with the ad each of them shows. */
  public Map<Overlay, RouteDetails> markersByOverlay = new HashMap<Overlay, RouteDetails>();

  /** Counter of received ad data; identifies the latest request. */
  public int requestCounter = 0;

  /** Whether markers are currently paused. */
  public boolean paused = false;

  /** Reference to the map controller. */
  public final dagger.Lazy<MapController> mapController;

  /** Reference to the place presenter. */
  public final dagger.Lazy<PlacePresenter> placePresenter;

  /** Reference to the directions api. */
  public final dagger.Lazy<DirectionsApi> directionsApi;

  /** Reference to the executor service to use. */
  public final ExecutorProvider executorProvider;

  /** Reference to the marker factory to use. */
  public final PromotedPlaceMarkerFactory markerFactory;

  /** Supplies the components of a new ad session. */
  private final AdSessionComponents sessionComponents;

  /** Listener for ad requests and render time. */
  public final AdLogger adLogger;

  /**
   * The map controller, place presenter and directions API are lazy, so they are created only when
   * first used.
   */
  @f.b.a_2
  public AdPresenter(
      dagger.Lazy<MapController> mapController,
      dagger.Lazy<PlacePresenter> placePresenter,
      dagger.Lazy<DirectionsApi> directionsApi,
      ExecutorProvider executorProvider,
      PromotedPlaceMarkerFactory markerFactory,
      AdSessionComponents sessionComponentFactory,
      AdLogger logger) {
    this.mapController = mapController;
    this.placePresenter = placePresenter;
    this.directionsApi = directionsApi;
    this.executorProvider = executorProvider;
    this.markerFactory = markerFactory;
    this.sessionComponents = sessionComponentFactory;
    this.adLogger = logger;
  }

  @Override
  public final void onAdDataReceived(AdConfig adData) {
    // A config with no ads changes nothing: the counter, session and existing markers all stay.
    if (adData.adList.size() != 0) {
      // Pre-increment from 0, so the first response gets id 1 and the newest id always equals
      // requestCounter.
      final int currentRequestId = ++requestCounter;

      AdSessionComponents components = this.sessionComponents;
      // Each provider value and adData is checked for null, with its argument position (1 to 8)
      // passed along.
      this.session =
          new AdSession(
              AdSessionComponents.checkNotNull(components.firstParameterProvider.get(), 1),
              AdSessionComponents.checkNotNull(components.secondParameterProvider.get(), 2),
              AdSessionComponents.checkNotNull(components.thirdParameterProvider.get(), 3),
              AdSessionComponents.checkNotNull(components.fourthParameterProvider.get(), 4),
              AdSessionComponents.checkNotNull(components.fifthParameterProvider.get(), 5),
              AdSessionComponents.checkNotNull(components.sixthParameterProvider.get(), 6),
              AdSessionComponents.checkNotNull(components.seventhParameterProvider.get(), 7),
              AdSessionComponents.checkNotNull(adData, 8));
      session.start();

      // Bit 0x100 of count selects whether a label bucket is added; the test is the same as a
      // nonzero check.
      if ((adData.count & 0x100) == 256) {
        // The bucket is keyed by the request id, the same id AdMarkerBuilder writes as feature
        // origin when bit 1 of priority is set.
        AdRequestInfo requestInfo =
            adData.request == null ? AdRequestInfo.defaultInstance : adData.request;
        //add label bucket.
        mapController.get().getDataProvider().getLabelManager().getBucketManager().addLabelBucket(
            requestInfo.requestId,
            new LabelBucketOptionsBuilderImpl()
                .setPlaceOnlyWhenVisible(true)
                .setInvariablePinSize(true)
                .setReserveWhenPlaced(true)
                .setInvariablePinSizeValue(0)
                .setInvariableSoftMaxSizeValue(0)
                .setPlaceOnlyWhenVisibleValue(requestInfo.sequence)
                .setPlaceOnlyWhenVisibleValue(requestInfo.cached)
                .setInvariablePinSizeValue(requestInfo.prefetch).
                    setInvariableSoftMaxSizeValue(requestInfo.prefetch)
                .setInvariablePinSizeValue(requestInfo.timeoutMillis)
                .setInvariableSoftMaxSizeValue(requestInfo.retryCount)
                .build());
      }

      // Do this work on the background thread.
      executorProvider.execute(
          new AdMarkerBuilder(this, adData, currentRequestId), ThreadType.BACKGROUND_THREADPOOL);
    }
  }

  @Override
  public final void onAdHidden() {
    // Hiding the ad starts the session again, and showing it stops the session; both calls do
    // nothing without a session.
    if (session != null) {
      session.start();
    }
  }

  @Override
  public final void onAdShown() {
    if (session != null) {
      session.stop();
    }
  }

  @f.a.a_2
  @Override
  public final BoundingBox getAdAnchor() {
    // Null until a nonempty response is applied; onAdClosed does not reset it.
    return anchorPoint;
  }

  @Override
  public final void onAdClosed() {
    // The session is stopped before it is dropped, so a later click finds no session to record
    // into.
    if (session != null) {
      session.stop();
      session = null;
    }

    // The overlays are released before the map is cleared; clearing first would leave them
    // unreachable.
    for (Overlay overlay : markersByOverlay.keySet()) {
      overlay.release();
    }
    markersByOverlay.clear();

    // After the entries are gone, AdClearTask flushes the marker factory's overlays on the
    // background pool.
    executorProvider.execute(new AdClearTask(this), ThreadType.BACKGROUND_THREADPOOL);
  }

  @Override
  public final void onAdResumed() {
    // Reactivate all markers if they were previously hidden.
    if (paused) {
      // The paused flag makes repeated resumes no-ops, so each overlay is activated once per
      // pause.
      for (Overlay overlay : markersByOverlay.keySet()) {
        overlay.activate();
      }
      paused = false;
    }
  }

  @Override
  public final void onAdPaused() {
    // Deactivate all markers so they are hidden from the UI.
    if (!paused) {
      // Overlays are kept in the map while inactive. AdMarkerUpdater also checks paused, so a
      // build that finishes during a pause stays hidden.
      for (Overlay overlay : markersByOverlay.keySet()) {
        overlay.deactivate();
      }
      paused = true;
    }
  }

  @Override
  public final void onAdRemoved(String name) {
    // Remove any matching markers from the update.
    Iterator<Map.Entry<Overlay, RouteDetails>> iter = markersByOverlay.entrySet().iterator();
    // Removing through the iterator keeps the loop valid while entries are dropped.
    while (iter.hasNext()) {
      Map.Entry<Overlay, RouteDetails> pair = iter.next();
      RouteDetails routeDetails = pair.getValue();
      Overlay target = pair.getKey();
      SearchConfig searchDetails = routeDetails.details;
      // An ad without details is matched by the default details' name. A null name argument never
      // matches, so nothing is removed.
      if (searchDetails == null) {
        searchDetails = SearchConfig.DEFAULT_INSTANCE;
      }
      if (searchDetails.name.equals(name)) {
        target.release();
        iter.remove();
      }
    }
  }
}
