/*
 * Tests a saved DirectionsRequest against a position and against travel-mode rules, and starts an
 * asynchronous load of the saved request. isNearRouteStart compares a position with a point taken
 * from the request. isLocationOnRoute matches a position against a built Trip's legs.
 * hasSupportedTravelMode is the gate RouteLoadCallback applies. loadRouteAsync connects
 * SavedRoutesStore, ExecutorCallback and RouteLoadCallback so the outcome reaches a RouteListener
 * on the store's executor.
 */
package com.google.android.apps.gmm.directions.savedroute;

import android.content.Context;
import android.location.Location;

import com.google.android.apps.gmm.cache.DeliverValueTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.request2.PreferenceEnum;
import com.google.android.apps.gmm.directions.request2.VehicleOptions;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.util.FormattedException;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.gu;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.TransitStopInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.routing2.PlaceDetails;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class RouteChecks {
  public static final long ninetyMinutesMillis = TimeUnit.MINUTES.toMillis(90);

  /**
   * True only when the position lies under 500 meters from the coordinate in the openingHours of
   * the PlaceDetails that gu.a returns for the arrival's transitLines; without a usable position
   * or point the answer is false.
   */
  public static boolean isNearRouteStart(DirectionsRequest directionsRequest,
      @f.a.a_2 Location location) {
    // Without a fix, the coordinate stored in vehicle options' routingPreferences (written by
    // RouteConverter.withDepartureDetails) stands in for the position, but only when bit value 2
    // of presenceBits is set.
    if (location == null) {
      VehicleOptions vehicleOptions = directionsRequest.vehicleOptions;
      if (((vehicleOptions == null ?
              VehicleOptions.defaultInstance : vehicleOptions)
          .presenceBits & 2) != 2) {
        return false;
      }
      location = new Location("");
      CoordinatePair routingPreferences = (vehicleOptions == null ?
          VehicleOptions.defaultInstance : vehicleOptions).routingPreferences;
      location.setLatitude((routingPreferences == null ?
          CoordinatePair.defaultInstance : routingPreferences).latitude);
      location.setLongitude((routingPreferences == null ?
          CoordinatePair.defaultInstance : routingPreferences).longitude);
    }
    RouteLeg constraints = directionsRequest.constraints;
    TransitStopInfo arrival = (constraints == null ?
        RouteLeg.defaultInstance : constraints).arrival;
    PlaceDetails transitLine = gu.a((arrival == null ?
        TransitStopInfo.DEFAULT_INSTANCE : arrival).transitLines);
    // When bit value 4 is clear the coordinate is never read and the method answers false.
    if ((transitLine.bitField0 & 4) == 4) {
      Location attractionLocation = new Location("");
      attractionLocation.setLatitude((transitLine.openingHours == null ?
          CoordinatePair.defaultInstance : transitLine.openingHours).latitude);
      attractionLocation.setLongitude((transitLine.openingHours == null ?
          CoordinatePair.defaultInstance : transitLine.openingHours).longitude);
      // Location.distanceTo gives meters, so this is a half-kilometer radius.
      if (location.distanceTo(attractionLocation) < 500.0f) {
        return true;
      }
    }
    return false;
  }

  /**
   * True as soon as one leg's vertex tree has a vertex within f meters of location; legs are tried
   * in the order getLegs returns them.
   */
  public static boolean isLocationOnRoute(Trip trip, Location location, float f,
      Context context) {
    double latitude = location.getLatitude();
    double d = location.getLongitude();
    WorldPoint worldPoint = new WorldPoint();
    worldPoint.setFromLatLng(latitude, d);
    try {
      for (Route route : trip.getLegs(context)) {
        // The tolerance is scaled from meters to world units at the point's latitude.
        if (route.vertexTree.findNearest(worldPoint, f * (536870912.0d /
                (Math.cos((57.29577951308232d * (2.0d * (Math.atan(Math.exp(((double) worldPoint.y) * 5.8516723170686385e-09d)) + -0.7853981633974483d))) *
                    0.017453292519943295d) * 2.0015115070354454E7d)), 0,
            (route.vertexTree.path.coords.length >> 1) - 1) != null) {
          return true;
        }
      }
    } catch (FormattedException e) {
      Logger.logException(e);
    }
    return false;
  }

  /**
   * Passes only when routeFlags has both bit values 32 and 16 and the preference type is none of
   * the six listed values; for example routeFlags 48 with preference 0 becomes valueOne and is
   * rejected.
   */
  public static boolean hasSupportedTravelMode(DirectionsRequest directionsRequest) {
    int routeFlags = directionsRequest.routeFlags;
    if ((routeFlags & 32) != 32 || (routeFlags & 16) != 16) {
      return false;
    }
    VehicleOptions vehicleOptions = directionsRequest.vehicleOptions;
    int preferenceType = PreferenceEnum.forNumber((vehicleOptions == null ?
        VehicleOptions.defaultInstance : vehicleOptions).preferenceType);
    if (preferenceType == 0) {
      preferenceType = PreferenceEnum.valueOne;
    }
    return preferenceType != PreferenceEnum.valueSix
        && preferenceType != PreferenceEnum.valueFive
        && preferenceType != PreferenceEnum.valueNine
        && preferenceType != PreferenceEnum.valueTwo
        && preferenceType != PreferenceEnum.valueThree
        && preferenceType != PreferenceEnum.valueOne;
  }

  /**
   * A fresh SavedRoutesStore reads cache type 1. DeliverValueTask runs on that cache's own
   * executor. ExecutorCallback then re-posts the value to queriesThreadpool, where
   * RouteLoadCallback reports to routeListener.
   */
  public static void loadRouteAsync(Context context, Executor queriesThreadpool,
      Executor networkThreadExecutor, RouteListener routeListener) {
    SavedRoutesStore savedRoutesStore = new SavedRoutesStore(context, queriesThreadpool,
        networkThreadExecutor);
    RouteLoadCallback routeLoadCallback = new RouteLoadCallback(routeListener);
    VersionedFileCache<DirectionsRequest> directionsCache = savedRoutesStore.getCache(1);
    // If getCache yields null, nothing is queued and routeListener is never called.
    if (directionsCache != null) {
      ExecutorCallback wrappedCallback = new ExecutorCallback(savedRoutesStore, routeLoadCallback);
      directionsCache.executor.execute(new DeliverValueTask(directionsCache, wrappedCallback));
    }
  }
}
