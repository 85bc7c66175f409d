/*
 * Directions action whose availability depends on a place taken from a route response.
 * updateFromProto must run before execute: it stores the response's metadata when a flag bit in
 * zoomLevel is set and clears it otherwise, and execute requests directions to that place with
 * default options.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.routing2.PlaceDetails;

import dagger.Lazy;

import javax.inject.Inject;

public final class DirectionsActionModel implements ActionModel {

  private final Activity activity;
  private final Lazy<DirectionsApi> directionsApi;
  /**
   * Absent until updateFromProto finds the bit set; isAvailable mirrors its presence.
   */
  public Optional<PlaceDetails> routeOptional;

  @Inject
  public DirectionsActionModel(Activity activity, Lazy<DirectionsApi> directionsApi) {
    this.activity = activity;
    this.directionsApi = directionsApi;
    this.routeOptional = (Optional<PlaceDetails>) (Optional) Optional.absent();
  }

  @Override
  public final Boolean isAvailable() {
    return this.routeOptional.isPresent();
  }

  public final void updateFromProto(RouteResponse experience) {
    // Presence bit of the directions target field.
    if ((experience.zoomLevel & 0x1000000) == 0x1000000) {
      // Missing metadata falls back to PlaceDetails.DEFAULT_INSTANCE, so the optional is present
      // whenever the bit is set, even if no metadata was sent.
      PlaceDetails routeResult = experience.metadata;
      if (routeResult == null) {
        routeResult = PlaceDetails.DEFAULT_INSTANCE;
      }
      if (routeResult == null) throw new NullPointerException();
      this.routeOptional = Optional.of(routeResult);
    } else {
      this.routeOptional = (Optional<PlaceDetails>) (Optional) Optional.absent();
    }
  }

  @Override
  public final void execute() {
    // routeOptional.get() throws on an absent optional, so this relies on isAvailable being true;
    // a null waypoint gives an empty waypoint list instead.
    DirectionsApi directionsService = this.directionsApi.get();
    DirectionsOptionsBuilder builder = DirectionsOptions.defaults();
    Waypoint waypoint = Waypoint.fromPlace(this.routeOptional.get(), this.activity);
    directionsService.requestDirections(
        builder.setWaypoints(waypoint != null ? ImmutableList.of(waypoint) : ImmutableList.of()).build());
  }

  @Override
  public void copyPhoneNumber() {
    execute();
  }
}
