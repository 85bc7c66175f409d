/*
 * Shows the map for a map-view invocation using settings from response.boundsInfo.flags.
 * createRunnable requires bit 1 of the bounds info's stopType, then turns each mode-gated
 * RouteFlags field into an Optional and passes all five to MapViewCallback. Null messages at each
 * level fall back to default instances, so only the stopType check can make the call fail.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationException;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.common.base.Optional;
import com.google.maps.geo.SegmentInfo;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.RouteFlags;
import com.google.au.proto.StopInfo;

/**
 * Handler for map view external invocations.
 */
public final class MapViewResponseHandler implements ExternalInvocationHandler {

  private final MapViewCallback callback;

  public MapViewResponseHandler(MapViewCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_MAP_VIEW;
  }

  @Override
  public Runnable createRunnable(@f.a.a_2 Intent intent, NavigationResponse response)
      throws ExternalInvocationException {
    StopInfo routeSpecs = (response.boundsInfo == null)
        ? StopInfo.DEFAULT_INSTANCE : response.boundsInfo;
    // The check is on stopType, not on the flags' mode, so a response with mode 0 passes and sends
    // five absent Optionals.
    if ((routeSpecs.stopType & 1) == 0) {
      throw new ExternalInvocationException("No scene in response.");
    }

    routeSpecs = (response.boundsInfo == null)
        ? StopInfo.DEFAULT_INSTANCE : response.boundsInfo;
    RouteFlags providerData = (routeSpecs == null)
        ? RouteFlags.DEFAULT_INSTANCE : routeSpecs.flags;
    providerData = (providerData == null)
        ? RouteFlags.DEFAULT_INSTANCE : providerData;

    // Each value is wrapped only when its mode bit is set: 0x1 scene, 0x10 tolls, 0x2 highways,
    // 0x4 ferries, 0x8 isEnabled. Otherwise Optional.absent() is passed. For example, mode
    // 0x11 supplies only the scene and avoidTolls.
    Optional scene;
    // With bit 1 set but latLng null, scene is present and holds the default SegmentInfo rather
    // than being absent.
    if ((providerData.mode & 1) != 0) {
      SegmentInfo latLng = (providerData.latLng != null)
          ? providerData.latLng
          : SegmentInfo.DEFAULT_INSTANCE;
      if (latLng == null) {
        throw new NullPointerException();
      }
      scene = Optional.of(latLng);
    } else {
      scene = Optional.absent();
    }

    Optional avoidTolls;
    if ((providerData.mode & 0x10) == 0x10) {
      avoidTolls = Optional.of(providerData.avoidTolls);
    } else {
      avoidTolls = Optional.absent();
    }

    Optional avoidHighways;
    if ((providerData.mode & 2) == 2) {
      avoidHighways = Optional.of(providerData.avoidHighways);
    } else {
      avoidHighways = Optional.absent();
    }

    Optional avoidFerries;
    if ((providerData.mode & 4) == 4) {
      avoidFerries = Optional.of(providerData.avoidFerries);
    } else {
      avoidFerries = Optional.absent();
    }

    Optional isEnabled;
    // The isEnabled value is passed as the callback's showIncidents argument.
    if ((providerData.mode & 8) == 8) {
      isEnabled = Optional.of(providerData.isEnabled);
    } else {
      isEnabled = Optional.absent();
    }

    return callback.showMapView(scene, avoidTolls, avoidHighways, avoidFerries, isEnabled);
  }
}
