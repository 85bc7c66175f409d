/*
 * Saves, restores and clears the DirectionsRequest held in a SavedRoutesStore's saved-directions
 * cache. queueRouteSave writes a request only when its origin details qualify. tryRestoreRoute
 * loads it, drops it after a day, and then asks whether a location fix lies on the rebuilt Trip.
 * getSavedRoute returns it exactly as loaded.
 */
package com.google.android.apps.gmm.directions.savedroute;

import android.app.Application;

import com.google.ag.df;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.TimeoutMessage;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitSearchResult;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.RouteResponse;

import java.util.concurrent.TimeUnit;

public class SavedRouteUtil {
  private static final long oneDayMillis = TimeUnit.DAYS.toMillis(1);

  /**
   * Writes only when the origin's route details have at least one warning, at least two segments,
   * and bit value 4 on the first segment's response options; a null request is ignored.
   */
  public static void queueRouteSave(@f.a.a_2 DirectionsRequest directionsRequest,
      SavedRoutesStore savedRoutesStore) {
    if (directionsRequest == null) {
      return;
    }
    RouteSegment2 origin = directionsRequest.origin;
    TransitSearchResult segmentInfo =
        (origin == null ? RouteSegment2.defaultInstance : origin).segmentInfo;
    TransitRouteDetails transitRouteDetails =
        (segmentInfo == null ? TransitSearchResult.DEFAULT_INSTANCE : segmentInfo).routeRequest;
    if (transitRouteDetails == null) {
      transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
    }
    if (transitRouteDetails.warnings.size() <= 0 || transitRouteDetails.segments.size() < 2) {
      return;
    }
    RouteResponse response = transitRouteDetails.segments.get(0).response;
    PlaceDetails options = (response == null ? RouteResponse.defaultInstance : response).options;
    if (((options == null ? PlaceDetails.DEFAULT_INSTANCE : options).bitField0 & 4) != 4) {
      return;
    }
    VersionedFileCache<DirectionsRequest> cache = savedRoutesStore
        .getCache(RouteFormatOptions.SAVED_DIRECTIONS_CACHE);
    // A missing cache throws NullPointerException rather than silently skipping the save.
    if (cache == null) {
      throw new NullPointerException();
    }
    // Each save takes a fresh writeCounter value, so two saves in a row pass consecutive numbers
    // such as 1 then 2.
    cache.writeIfLatest(directionsRequest, cache.writeCounter.incrementAndGet());
  }

  public static void clearCache(SavedRoutesStore savedRoutesStore) {
    VersionedFileCache<DirectionsRequest> directionsCache = savedRoutesStore
        .getCache(RouteFormatOptions.SAVED_DIRECTIONS_CACHE);
    if (directionsCache != null) {
      directionsCache.deleteFiles();
    }
  }


  /**
   * True only when a saved request exists, is at most a day old, builds into a Trip, and the fix
   * lies on one of its legs within the tolerance from getNavigationParameterCount; load() is
   * called directly on the calling thread.
   */
  public static boolean tryRestoreRoute(@f.a.a_2 LocationFix locationFix, Application application,
      Clock clock, ServerParameters serverParameters, SavedRoutesStore savedRoutesStore) {
    if (locationFix == null) {
      return false;
    }
    VersionedFileCache<DirectionsRequest> cache = savedRoutesStore
        .getCache(RouteFormatOptions.SAVED_DIRECTIONS_CACHE);
    DirectionsRequest directionsRequest = null;
    if (cache != null) {
      df value = cache.load().value;
      if (value != null) {
        directionsRequest = (DirectionsRequest) value;
      }
    }
    if (directionsRequest != null) {
      long now = clock.currentTimeMillis();
      // A saved route older than a day is discarded.
      if (now > oneDayMillis + directionsRequest.requestTimeMillis) {
        VersionedFileCache<DirectionsRequest> cache2 = savedRoutesStore
            .getCache(RouteFormatOptions.SAVED_DIRECTIONS_CACHE);
        if (cache2 != null) {
          cache2.deleteFiles();
        }
        directionsRequest = null;
      }
      if (directionsRequest != null) {
        // A request whose arrival has fewer than two transitLines builds no Trip, which also gives
        // false.
        Trip trip = RouteConverter.buildRouteModel(directionsRequest, application, 0);
        if (trip != null && RouteChecks.isLocationOnRoute(trip, locationFix,
            getNavigationParameterCount(serverParameters), application)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Falls back to the default instance's timeoutMs when timeoutMessage is absent; tryRestoreRoute
   * passes the result as the on-route tolerance.
   */
  public static int getNavigationParameterCount(ServerParameters serverParameters) {
    TimeoutMessage timeoutMessage =
        serverParameters.getNavigationParameters().parameters.timeoutMessage;
    return (timeoutMessage == null ? TimeoutMessage.DEFAULT_INSTANCE : timeoutMessage)
        .timeoutMs;
  }

  /**
   * Returns null when the cache is missing or holds no value; unlike tryRestoreRoute, no age check
   * is applied.
   */
  @f.a.a_2
  public static DirectionsRequest getSavedRoute(
      SavedRoutesStore savedRoutesStore) {
    VersionedFileCache<DirectionsRequest> cache = savedRoutesStore
        .getCache(RouteFormatOptions.SAVED_DIRECTIONS_CACHE);
    DirectionsRequest savedDirectionsRequest = null;
    if (cache != null) {
      df value = cache.load().value;
      if (value != null) {
        savedDirectionsRequest = (DirectionsRequest) value;
      }
    }
    return savedDirectionsRequest == null ? null : savedDirectionsRequest;
  }
}
