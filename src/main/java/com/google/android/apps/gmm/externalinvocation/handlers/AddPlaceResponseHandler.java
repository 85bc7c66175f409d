/*
 * Turns an add-a-place response into a Runnable by pulling an optional location and the launch
 * info out of the response and handing both to an AddPlaceCallback. Missing nested messages are
 * replaced by default instances, so the callback never gets a null launch info.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.au.proto.NavigationResponse;
import com.google.au.proto.RouteFlags;
import com.google.au.proto.StopInfo;
import com.google.au.proto.EntryIntentType;
import com.google.mapsapi.proto.messages.LaunchInfo;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.maps.geo.SegmentInfo;

/** Handles add a place response entry. */
public final class AddPlaceResponseHandler implements ExternalIntentHandler {

  private final AddPlaceCallback callback;

  public AddPlaceResponseHandler(AddPlaceCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_ADD_A_PLACE;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent) {
    StopInfo stopInfo = intent.stopInfo;
    RouteFlags doc = (stopInfo == null ? StopInfo.DEFAULT_INSTANCE : stopInfo).routeFlags;
    if (doc == null) {
      doc = RouteFlags.DEFAULT_INSTANCE;
    }
    // Only bit 1 of routeFlags.mode decides whether a location is passed. Mode 3 gives 1 and
    // passes latLng, or its default; mode 2 gives 0 and passes null.
    int mask = doc.mode & 1;
    SegmentInfo info =
        (mask != 0 ? doc.latLng == null ? SegmentInfo.DEFAULT_INSTANCE : doc.latLng : null);
    LaunchInfo bundle = intent.launchInfo;
    if (bundle == null) {
      bundle = LaunchInfo.DEFAULT_INSTANCE;
    }

    return callback.addPlace(info, bundle);
  }
}
