/*
 * Turns the reply to the snap request sent by SnapToPlaceStage into an IAmHereState and runs the
 * stage's applyPlaces on it, or records a failure reason when the request fails. Either way it
 * ends by handing the context to owner.pending, which the stage left open when runStage returned.
 */
package com.google.android.apps.gmm.ugc.phototaken.check;

import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.iamhere.model.HereCandidate;
import com.google.android.apps.gmm.iamhere.model.HereConfidence;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.iamhere.model.PlaceCandidate;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.client.SnapCandidate;
import com.google.au.proto.client.SnapResponse;

import java.util.ArrayList;
import java.util.List;

/** Processes the results of a snap to place request. */
final class SnapToPlaceCallback implements RpcCallback {
  private final SnapToPlaceStage owner;
  private final FilterContext context;
  SnapToPlaceCallback(SnapToPlaceStage owner, FilterContext ctx, LatLng2 photoLatLng) {
    this.owner = owner;
    this.context = ctx;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    // On failure applyPlaces is not run, so ctx.hereState stays as it was and only the failure
    // reason is recorded.
    context.addFilterReason(FilterReason.SNAP_TO_PLACE_TO_PHOTO_LATLNG_FAILURE, null);
    owner.pending.b(context);
  }

  @Override
  public final void onSuccess(NetRequest request, Object response) {
    SnapResponse snapResponse = (SnapResponse) response;
    IAmHereState notFoundState = IAmHereState.NOT_DETECTED;
    List<HereCandidate> placeMatches = new ArrayList<>();
    for (SnapCandidate candidate : snapResponse.candidates) {
      // Only candidates with bit 1 of bitField set are turned into places; a candidate without a
      // route is built from the default RouteDetails.
      if ((candidate.bitField & 1) != 0) {
        PlaceMarkBuilder placeMarkBuilder = new PlaceMarkBuilder();
        RouteDetails routeDetails =
            (candidate.route == null) ? RouteDetails.DEFAULT_INSTANCE : candidate.route;
        Place place = placeMarkBuilder.applyEntity(routeDetails).build();
        Config config = Config.DEFAULT_INSTANCE;
        // A null Place is dropped, and every kept candidate gets the default Config.
        PlaceCandidate placeCandidate = (place != null) ? new PlaceCandidate(place, config) : null;
        if (placeCandidate != null) {
          placeMatches.add(placeCandidate);
        }
      }
    }
    // Any kept place gives a HIGH_CONFIDENCE state over all of them; with none kept the state
    // falls back to NOT_DETECTED.
    IAmHereState state =
        (!placeMatches.isEmpty())
            ? new IAmHereState(HereConfidence.HIGH_CONFIDENCE, placeMatches)
            : notFoundState;
    owner.applyPlaces(context, state);
    owner.pending.b(context);
  }
}
