/*
 * Finds the place a photo was taken at and filters the photo when that place fails the checks.
 * runStage either sends a snap request for ctx.photoLatLng, whose SnapToPlaceCallback later calls
 * applyPlaces, or registers a NotificationListener and blocks until a presence state arrives or
 * the configured timeout passes. applyPlaces stores the state on the context and records one debug
 * entry per candidate. It then checks the chosen candidate's place for UGC support, confidence,
 * alias type and notification eligibility, adding a filter reason for each failed check.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ca;
import com.google.ag.dp;
import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.iamhere.api.HereTrigger;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.iamhere.model.HereConfidence;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.triggering.api.TriggerPolicy;
import com.google.au.proto.ConfidenceInfo;
import com.google.au.proto.client.ConfidenceReason;
import com.google.au.proto.ImageOptions;
import com.google.au.proto.ImageViewConfig;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.client.SnapRequest;
import com.google.au.proto.client.SnapRequestBuilder;
import com.google.common.a.at;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.bq;
import com.google.common.base.Function;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.util.a.cx;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** This stage snaps locations to places based on longitude and latitude. */
public class SnapToPlaceStage extends ChainedStage {
  private final RequestCallback snapClient;
  private final HereStateHolder presenceRegistry;
  /**
   * settings supplies the flags read here: showHeader enables the stage, forceRefresh picks the
   * snap request path, scale is the confidence threshold, options feeds the alias check and
   * animate turns on the notification check.
   */
  private final ImageViewConfig settings;
  private final TriggerPolicy aliasFilter;
  private final ServerParameters configProvider;

  public SnapToPlaceStage(
      RequestCallback snapClient,
      HereStateHolder presenceRegistry,
      ImageViewConfig settings,
      TriggerPolicy aliasFilter,
      ServerParameters configProvider) {
    this.snapClient = snapClient;
    this.presenceRegistry = presenceRegistry;
    this.settings = settings;
    this.aliasFilter = aliasFilter;
    this.configProvider = configProvider;
  }

  @Override
  public final void runStage(FilterContext ctx) {
    // With the stage off the context passes on unfiltered, keeping only a debug note.
    if (!settings.showHeader) {
      ctx.addDebugInfo("SNAP_TO_PLACE", "Disabled");
      pending.b(ctx);
      return;
    }

    // Without forceRefresh, or without a photo location to send, the stage waits for a presence
    // notification instead of asking the server.
    if (!settings.forceRefresh) {
      waitForNotification(ctx);
      return;
    }
    if (ctx.photoLatLng == null) {
      waitForNotification(ctx);
      return;
    }
    final LatLng2 photoLatLng = ctx.photoLatLng;
    RequestCallback snap = this.snapClient;
    SnapRequestBuilder builder =
        (SnapRequestBuilder) (bl) SnapRequest.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    SnapRequest snapRequestInstance = (SnapRequest) builder.b_3;
    // Each field set on the request is paired with its presence bit in bitField: 2 for snapType, 4
    // for maxCandidates, 0x40 for displayOptions, and 8 on DisplayOptions for showRoads.
    snapRequestInstance.bitField |= 2;
    snapRequestInstance.snapType = 10;
    builder.G();
    SnapRequest snapRequestInstance1 = (SnapRequest) builder.b_3;
    // Snap to the top five places
    snapRequestInstance1.bitField |= 4;
    snapRequestInstance1.maxCandidates = 5;
    DisplayOptionsBuilder displayOptionsBuilder =
        (DisplayOptionsBuilder) (bl) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    displayOptionsBuilder.G();
    DisplayOptions displayOptionsInstance = (DisplayOptions) displayOptionsBuilder.b_3;
    displayOptionsInstance.bitField |= 8;
    displayOptionsInstance.showRoads = true;
    builder.G();
    SnapRequest snapRequestInstance2 = (SnapRequest) builder.b_3;
    snapRequestInstance2.displayOptions = (DisplayOptions) ((bk) displayOptionsBuilder.L());
    snapRequestInstance2.bitField |= 0x40;
    // runStage returns before the reply arrives; pending receives ctx later from
    // SnapToPlaceCallback, in onSuccess or onFailure.
    snap.send((SnapRequest) ((bk) builder.L()), photoLatLng, 7, new SnapToPlaceCallback(this, ctx, photoLatLng));
  }

  /**
   * Blocks the calling thread until the listener hands over a state with a candidate or the
   * timeout runs out; the timeout is read in seconds from the photo-taken notification parameters.
   * Interruption or an execution error is rethrown unchecked. The finally block still unregisters
   * the listener and hands ctx to pending on every path, so no listener is left registered.
   */
  private final void waitForNotification(FilterContext ctx) {
    final cx<IAmHereState> future = new cx<>();
    final NotificationListener listener = new NotificationListener(future);
    presenceRegistry.registerListener(HereTrigger.PHOTO_TAKEN_NOTIFICATION_SERVICE, listener);
    try {
      IAmHereState state =
          future.get(configProvider.getPhotoTakenNotificationParameters().timeout,
              TimeUnit.SECONDS);
      applyPlaces(ctx, state);
    } catch (InterruptedException | ExecutionException e) {
      throw new RuntimeException(e);
    } catch (TimeoutException e) {
      // A timeout filters the photo but does not run applyPlaces, so ctx.hereState is left
      // unchanged.
      ctx.addFilterReason(FilterReason.SNAP_TO_PLACE_TIMEOUT, null);
    } finally {
      presenceRegistry.unregisterListener(HereTrigger.PHOTO_TAKEN_NOTIFICATION_SERVICE, listener);
      pending.b(ctx);
    }
  }

  /**
   * If the place(s) that we are snapping to in the "Here Registry" are adequately confident,
   * accurate, and eligible to trigger the notification service, then allow photos to be triggered
   * at this place, thereby displaying the photo taken notification.
   */
  final void applyPlaces(FilterContext ctx, IAmHereState state) {
    // Storing the state first means ctx.hereState holds it even when a filter reason is added
    // below.
    ctx.hereState = state;
    for (HereCandidate candidate : state.candidates) {
      // Each candidate adds one SNAP_TO_PLACE debug entry built from labelled values: title,
      // category and confidence.
      ay helper = new ay(candidate.getClass().getSimpleName());
      String title = candidate.getTitle();
      az titleHolder = new az();
      helper.a.b = titleHolder;
      helper.a = titleHolder;
      titleHolder.c = title;
      titleHolder.a = "title";
      ResultCallback<Place> result = candidate.getPlaceResult();
      // With no place result or a null place the list stays empty, so the category value is built
      // from no names.
      List waypointsList = Collections.emptyList();
      if (result != null) {
        Place place = result.get();
        if (place != null) {
          RouteDetails routeDetails = place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
              RouteDetails.DEFAULT_INSTANCE);
          waypointsList = routeDetails.legs;
        }
      }
      cr waypoints;
      if (waypointsList instanceof cr) {
        waypoints = (cr) waypointsList;
      } else {
        waypoints = new cs(waypointsList, waypointsList);
      }
      bq notNull = bq.NOT_NULL;
      Iterable waypointsIterable = (Iterable) waypoints.a.a(waypoints);
      if (waypointsIterable == null) {
        throw new NullPointerException();
      }
      if (notNull == null) {
        throw new NullPointerException();
      }
      // The category value comes from the place's route legs run through the NOT_NULL predicate
      // and PlaceNameFunction, then joined with ", ".
      cr nonNullWaypoints = (cr) new gy(waypointsIterable, notNull);
      Function nameFunction = PlaceNameFunction.FUNCTION;
      Iterable nonNullIterable = (Iterable) nonNullWaypoints.a.a(nonNullWaypoints);
      if (nonNullIterable == null) {
        throw new NullPointerException();
      }
      if (nameFunction == null) {
        throw new NullPointerException();
      }
      Iterable names = (cr) new gz(nonNullIterable, nameFunction);
      at joiner = new at(", ");
      Iterator iterator = names.iterator();
      String name = joiner.a(new StringBuilder(), iterator).toString();
      az categoryHolder = new az();
      helper.a.b = categoryHolder;
      helper.a = categoryHolder;
      categoryHolder.c = name;
      categoryHolder.a = "category";
      String confidence = String.valueOf(candidate.getConfidence());
      az confidenceHolder = new az();
      helper.a.b = confidenceHolder;
      helper.a = confidenceHolder;
      confidenceHolder.c = confidence;
      confidenceHolder.a = "confidence";
      ctx.addDebugInfo("SNAP_TO_PLACE", helper.toString());
    }
    // The checks below run only on state.getCandidate(); other candidates affect just the debug
    // entries.
    PlaceCandidate placeCandidate = state.getCandidate();
    ResultCallback<Place> result =
        (placeCandidate != null) ? placeCandidate.getPlaceResult() : null;
    Place place = (result != null) ? result.get() : null;
    // A candidate without a place result, or whose result yields null, counts as not snapped, and
    // no other check runs.
    boolean placeSnapped = (placeCandidate != null) && (place != null);
    if (!placeSnapped) {
      ctx.addFilterReason(FilterReason.SNAP_TO_PLACE_NO_PLACE_SNAPPED, null);
    } else {
      // Once a place is snapped the checks below are independent, so one photo can collect several
      // reasons.
      if (!place.isUgcSupported(configProvider.getEnableFeatureParameters())) {
        ctx.addFilterReason(FilterReason.SNAP_TO_PLACE_BLACKLIST_NOT_UGC_SUPPORTED, null);
      }
      // The place's confidence is stored as a percentage.
      if ((state.confidence != HereConfidence.CONFIRMED)
          && (placeCandidate.config.parseValue((dp) Config.DEFAULT_INSTANCE.a(br.d, null), null).retryLimit_
              / 100.0F < settings.scale)) {
        // Example: a retryLimit_ of 65 gives 0.65, so with a settings.scale of 0.7 this reason is
        // added with the state's text; a CONFIRMED state skips the test whatever the value.
        ctx.addFilterReason(FilterReason.SNAP_TO_PLACE_LOW_CONFIDENCE_PLACE, state.toString());
      }
      // The alias check receives settings.options, or the default ImageOptions when none is set;
      // when shouldTrigger returns false the reason records the place's alias type.
      if (!aliasFilter.shouldTrigger(
          (settings.options == null)
              ? ImageOptions.DEFAULT_INSTANCE
              : settings.options, place)) {
        String aliasTypeString = String.valueOf(place.aliasType);
        ctx.addFilterReason(
            FilterReason.SNAP_TO_PLACE_BLACKLISTED_ALIAS_TYPE,
            "alias type=" + aliasTypeString);
      }
      // With animate set, the reason is added unless bit 0x40000000 of distanceMeters is set and
      // the alerts list PHOTO_TAKEN_NOTIFICATION, with the default ConfidenceInfo used when alerts
      // are absent; the early return skips only that reason, since it is the last step.
      if (settings.animate) {
        if ((place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).distanceMeters & 0x40000000) == 0x40000000) {
          ConfidenceInfo alerts =
              place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                  RouteDetails.DEFAULT_INSTANCE).alerts;
          if (alerts == null) {
            alerts = ConfidenceInfo.DEFAULT_INSTANCE;
          }
          if (new ca<ConfidenceReason>(
                  alerts.reasons, ConfidenceInfo.level_converter)
              .contains(ConfidenceReason.PHOTO_TAKEN_NOTIFICATION)) {
                return;
              }
        }
        ctx.addFilterReason(FilterReason.SNAP_TO_PLACE_NOTIFICATION_DISABLED_PLACE, null);
      }
    }
  }
}
