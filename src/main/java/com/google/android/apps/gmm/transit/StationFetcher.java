package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.location.subscribers.LocationAccuracyAdjuster;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.ExtendedRequestOptionsBuilderImpl;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.RequestOptionsBuilder;
import com.google.android.apps.gmm.passiveassist.api.SnapshotLoader;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.proto.TransitPollingIntervals;
import com.google.au.proto.ClientSettings;
import com.google.au.proto.ViewportInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.proto.Route2;
import com.google.maps.proto.RouteStep4;
import com.google.maps.proto.TileDetails;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Fetches nearby transit stations through PassiveAssist.
 */
public class StationFetcher {
  private final SnapshotLoader passiveAssistClient;
  private final ServerParameters configManager;
  private final TransitLogger eventLogger;
  private final TransitNotificationManager experimentsConfig;
  private final TransitModule stationStore;

  private static final DataType STATION_TYPE = DataType.NEARBY_STATIONS;
  private static final DataType TRANSIT_TYPE = DataType.TRANSIT_SCHEMATIC_MAPS;

  @f.b.a_2
  public StationFetcher(TransitLogger logger, SnapshotLoader animator, ServerParameters config,
      TransitModule store, TransitNotificationManager exp) {
    this.eventLogger = logger;
    this.passiveAssistClient = animator;
    this.configManager = config;
    this.stationStore = store;
    this.experimentsConfig = exp;
  }

  /**
   * Make a request to {@link SnapshotLoader} for cached nearby stations and transit viewports.
   *
   * @param probableLocation a location object representing the last known location.
   * @return a {@link CacheView} object which may contain nearby station and transit viewport data,
   * or null if the location is rejected by {@link LocationAccuracyAdjuster} or the request fails.
   */
  @f.a.a_2
  public final CacheView requestStation(LatLng2 probableLocation,
      boolean isDeparture, TransitPollingIntervals config) {
    LocationAccuracyAdjuster adjuster = new LocationAccuracyAdjuster(configManager);
    LocationFixBuilder fixBuilder = new LocationFixBuilder()
        .setLatLng(probableLocation.latitude, probableLocation.longitude);
    // The fix gets a fixed accuracy of 1.0 and is marked as having one, so the adjuster sees that
    // value rather than an absent accuracy.
    fixBuilder.accuracy = 1.0f;
    fixBuilder.hasAccuracy = true;
    if (fixBuilder.latLng == null) {
      throw new IllegalStateException("latitude and longitude must be set");
    }
    // A null result from the adjuster skips the request entirely, and the method returns null.
    LocationFix probableLocationFix = adjuster.filterLocation(new LocationFix(fixBuilder));
    CacheView cache = null;

    // Only request the content if the adjusted location fix is usable.
    if (probableLocationFix != null) {
      // minSeconds is the station cap here. findMatchingStation compares the fetched count with
      // the same field to log a reached limit, so both uses must change together. mediumSeconds is
      // passed as a latency in milliseconds.
      RequestOptionsBuilder requestBuilder = RequestOptions.builder()
          .setSurfaceIds(ImmutableList.of("nearby_station_notif"))
          .setForceRefetch(true)
          .setArtificialNetworkResponseLatencyMillis(config.mediumSeconds)
          .setMaxNearbyStations(config.minSeconds);

      // When includeBothTypes is set, both content types are always requested. Otherwise
      // compressionEnabled in the client settings decides whether schematic maps are added.
      if (!experimentsConfig.serverParameters.getEnableFeatureParameters().includeBothTypes) {
        // Transit schematic maps are only requested when the client settings allow it.
        ClientSettings clientSettings = configManager.getNotificationsParameters().clientSettings;
        // Absent client settings fall back to the default instance.
        ClientSettings clientParams =
            clientSettings != null
                ? clientSettings
                : ClientSettings.DEFAULT_INSTANCE;
        if (!clientParams.compressionEnabled) {
          requestBuilder.setContentTypesArray(new DataType[] { STATION_TYPE });
        } else {
          requestBuilder.setContentTypesArray(STATION_TYPE, TRANSIT_TYPE);
        }
      } else {
        // The feature parameter contains both.
        requestBuilder.setContentTypesArray(STATION_TYPE, TRANSIT_TYPE);
      }

      ListenableFuture<CacheView> futureCache = this.passiveAssistClient.load(
          new ExtendedRequestOptionsBuilderImpl()
              .setRpcSentFutures(ImmutableList.of())
              .setRequestOptions(RequestOptions.builder().build())
              .setLocation(probableLocationFix)
              .setRequestOptions(requestBuilder.build())
              .build());

      try {
        // Blocks the calling thread for up to maxSeconds seconds. On execution failure,
        // interruption or timeout the cache stays null, so callers get the same null as for a
        // rejected location. Only timeouts are split by departure or arrival.
        cache = futureCache.get(config.maxSeconds, TimeUnit.SECONDS);
      } catch (ExecutionException ee) {
        com.google.j.a.a.a.a.a_2.a.a(ee);
        this.eventLogger.logEvent(TransitEventCodes.NEARBY_STATIONS_EXECUTION_FAILED);
      } catch (InterruptedException ie) {
        com.google.j.a.a.a.a.a_2.a.a(ie);
        this.eventLogger.logEvent(TransitEventCodes.NEARBY_STATIONS_INTERRUPTED);
      } catch (TimeoutException te) {
        this.eventLogger.logEvent(isDeparture
            ? TransitEventCodes.NEARBY_STATIONS_TIMEOUT_DEPARTURE
            : TransitEventCodes.NEARBY_STATIONS_TIMEOUT_ARRIVAL);
      }
    }
    return cache;
  }

  /**
   * Determine whether the station we are looking for can be found in {@link CacheView cache}.
   *
   * @param stationId the station we are searching for.
   * @param nearby a {@link LatLng2} representing the last known location, possibly null.
   * @param isDeparture whether the trigger we are using is departure or arrival.
   * @param config the polling configuration holding the nearby station limit.
   * @param cache a {@link CacheView} object, possibly null.
   * @return the {@link TileDetails details} of the found station, or null if
   * cache is null, the cached data is missing, or no cached station matches.
   */
  @f.a.a_2
  final TileDetails findMatchingStation(
      FeatureId stationId,
      @f.a.a_2 LatLng2 nearby,
      boolean isDeparture,
      TransitPollingIntervals config,
      @f.a.a_2 CacheView cache) {
    TileDetails result = null;

    if (cache != null) {
      Route2 nearbyStations =
          (Route2) cache.get(DataType.NEARBY_STATIONS).orNull();

      if (nearbyStations != null) {
        int count = nearbyStations.items.size();

        new StringBuilder(62)
            .append("StationFetcher: Number of fetched nearby stations: ")
            .append(count);

        // A count equal to the cap sent by requestStation means the response may have been cut at
        // the limit, so the wanted station could be absent.
        if (nearbyStations.items.size() == config.minSeconds) {
          this.eventLogger.logEvent(TransitEventCodes.NEARBY_STATIONS_LIMIT_REACHED);
        }

        for (RouteStep4 step : nearbyStations.items) {
          TileDetails det = step.details;
          // Guard against a missing details message.
          if (det == null) {
            // A step without details is compared using the default instance's attribution instead
            // of throwing.
            det = TileDetails.DEFAULT_INSTANCE;
          }

          // The first matching step wins; steps after it are not examined.
          if (stationId.equals(FeatureId.fromCdocProto(det.attribution))) {
            result = det;
            this.eventLogger.logEvent(isDeparture
                ? TransitEventCodes.STATION_FOUND_DEPARTURE
                : TransitEventCodes.STATION_FOUND_ARRIVAL);
            break;
          }
        }

        // No nearby station matched.
        if (result == null) {
          // Not-found is logged only when the station list was present. A null cache logs nothing.
          this.eventLogger.logEvent(
              isDeparture
                  ? TransitEventCodes.STATION_NOT_FOUND_DEPARTURE
                  : TransitEventCodes.STATION_NOT_FOUND_ARRIVAL);
        }
      } else {
        StationFetcher.class.getSimpleName();
        // A cache without the NEARBY_STATIONS entry is logged as missing data and yields null.
        Logger.logWarning("PassiveAssist returned a model missing data, which should not happen.");
        this.eventLogger.logEvent(TransitEventCodes.NEARBY_STATIONS_MISSING_DATA);
      }
    }
    return result;
  }

  /**
   * Helper method that, given a PassiveAssist cache object obtained via its API, extracts the
   * transit viewport information, if present.
   *
   * @param cache A PassiveAssist cache object, possibly {@code null}.
   * @return a ViewportInfo, possibly {@code null}.
   */
  @f.a.a_2
  public static ViewportInfo extractResponse(@f.a.a_2 CacheView cache) {
    // Null when the cache is null or holds no TRANSIT_SCHEMATIC_MAPS entry. requestStation asks
    // for that type only under the conditions in its content-type branch.
    return cache != null
        ? (ViewportInfo) cache.get(DataType.TRANSIT_SCHEMATIC_MAPS).orNull()
        : null;
  }
}
