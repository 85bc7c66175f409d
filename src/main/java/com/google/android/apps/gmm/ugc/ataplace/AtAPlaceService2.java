/*
 * Turns a NearbyPlace into a PlacemarkSample by decoding its place id into a feature id and
 * loading the full Place for it. getPlaceForNotification decodes the id and then calls fetchPlace.
 * fetchPlace starts a background load through PlaceCardPresenter with a PlaceLoadCallback, then
 * blocks the caller on the callback's future for a timeout taken from AtAPlaceConfig. Each outcome
 * is reported through AtAPlaceClearcutLogger.logPromptError: an undecodable id, a mismatched id, a
 * success, an empty load, or an interruption, execution error or timeout.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.ataplace.model.NearbyPlace;
import com.google.android.apps.gmm.ugc.ataplace.model.PlacemarkSample;
import com.google.android.apps.gmm.ugc.ataplace.model.PlaceSample;
import com.google.android.apps.gmm.util.metrics.FrameDropLevel;
import com.google.au.proto.RefreshConfig;
import com.google.au.proto.ViewportInfo2;
import com.google.common.logging.LogLevel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.protos.geo.model.cdoc.Cdoc;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Loads full {@link Place}s for nearby places reported to the AtAPlace feature.
 */
public class AtAPlaceService2 {

  private static final String TAG = AtAPlaceService.class.getSimpleName();
  private final Application application;
  private final AtAPlaceClearcutLogger eventLogger;
  private final PlaceCardPresenter placeLoader;
  /**
   * Supplies the notification parameters that set the fetch timeout.
   */
  private final AtAPlaceConfig configProvider;

  @Inject
  public AtAPlaceService2(
    Application application,
    ExecutorProvider executors,
    PreferenceStore preferenceStore,
    AtAPlaceClearcutLogger eventLogger,
    PlaceCardPresenter placeLoader,
    AtAPlaceConfig configProvider) {
      this.application = application;
      this.eventLogger = eventLogger;
      this.placeLoader = placeLoader;
      this.configProvider = configProvider;
  }

  /**
   * Returns null when the id decodes to no feature id or the load yields nothing. Otherwise it
   * wraps the loaded place with the nearby place's location and likelihood.
   */
  @Nullable
  public final PlaceSample getPlaceForNotification(NearbyPlace result) {
    Cdoc cdoc = PlaceIdCodec.decode(result.getPlaceId()).cdoc;
    FeatureId fid = FeatureId.fromCdocProto(cdoc == null ? Cdoc.DEFAULT_INSTANCE : cdoc);
    if (fid == null) {
      eventLogger.logPromptError(FrameDropLevel.TWO);
      return null;
    }
    Place pendingPlace =
        fetchPlace(fid,
                  result.getLatLng(),
                  result.getName());
    if (pendingPlace != null) {
      // A loaded place with a different feature id is logged but still returned, and the success
      // code is logged in both cases.
      if (!fid.equals(pendingPlace.getFeatureId())) {
         eventLogger.logPromptError(FrameDropLevel.SEVEN);
      }
      eventLogger.logPromptError(FrameDropLevel.ONE);
      return new PlacemarkSample(pendingPlace,
          result.getLatLng(),
          result.getLikelihood());
    }
    return null;
  }

  @Nullable
  private final Place fetchPlace(FeatureId nearbyPlace, LatLng2 location, String website) {
    PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
    // The request is a partial placemark built from the feature id as hex, the location, and the
    // given string in its website field.
    placeBuilder.builder.featureId = nearbyPlace == null ? "" : nearbyPlace.toHexString();
    PlaceRequestBuilder request = placeBuilder.builder;
    request.partial = true;
    request.setLocation(location);
    placeBuilder.builder.website = website;
    Place place = placeBuilder.build();
    PlaceLoadCallback callback = new PlaceLoadCallback();

    // Builds the UE event logged with the fetch. The AT_A_PLACE_FETCH code goes in
    // responseDuration and enabled is set to true, and the matching bit in bitField0_ is set for
    // each.
    UeEventBuilder ueEvent = new UeEventBuilder();
    int code = LogLevel.AT_A_PLACE_FETCH.code;
    UserActionEventBuilder codeBuilder = ueEvent.eventBuilder;
    codeBuilder.G();
    UserActionEvent codeEvent = (UserActionEvent) codeBuilder.b_3;
    codeEvent.bitField0_ |= 0x40;
    codeEvent.responseDuration = code;
    UserActionEventBuilder enabledBuilder = ueEvent.eventBuilder;
    enabledBuilder.G();
    UserActionEvent enabledEvent = (UserActionEvent) enabledBuilder.b_3;
    enabledEvent.bitField0_ |= 0x200;
    enabledEvent.enabled = true;

    // The load runs on the background thread pool and is given the screen's width and height in
    // pixels. The callback receives the result.
    placeLoader.fetchPlaceAtPoint(place,
                (UserActionEvent) ueEvent.eventBuilder.L(),
                ThreadType.BACKGROUND_THREADPOOL,
                callback,
                application.getResources().getDisplayMetrics().widthPixels,
                application.getResources().getDisplayMetrics().heightPixels,
                true,
                false,
                true);
    Place result;
    try {
      RefreshConfig refreshConfig =
          configProvider.clientParameters.getNotificationsParameters().refreshConfig;
      ViewportInfo2 viewportInfo =
          (refreshConfig == null ? RefreshConfig.DEFAULT_INSTANCE : refreshConfig).viewportInfo;
      // fetchTimeoutSeconds comes from the refresh config's viewport info, with default instances
      // used where either is null. For example, 5 seconds means waiting up to 5000 ms.
      long timeoutMillis = TimeUnit.SECONDS.toMillis(
          (viewportInfo == null ? ViewportInfo2.DEFAULT_INSTANCE : viewportInfo).fetchTimeoutSeconds);
      result = callback.future.get(timeoutMillis, TimeUnit.MILLISECONDS);
      // A failed load hands null to the future, so it ends up here rather than in the catch.
      if (result == null) {
        eventLogger.logPromptError(3);
      }
    } catch (InterruptedException | ExecutionException | TimeoutException exc) {
      eventLogger.logPromptError(FrameDropLevel.THREE);
      result = null;
    }
    return result;
  }
}
