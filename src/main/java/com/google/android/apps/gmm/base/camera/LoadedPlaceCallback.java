/*
 * Listener that, once the place it receives is loaded, logs an InteractionEvent and then removes
 * itself from the ResultCallback it was built with. The event carries the configured log type and
 * whether the place's RouteDetails source info has any extras.
 */
package com.google.android.apps.gmm.base.camera;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.analytics.InteractionEvent;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.proto.DirectionsResponse;
import com.google.au.proto.RouteDetails;

/** Place listener that logs an event once the place is loaded and then stops listening. */
public final class LoadedPlaceCallback implements Listener {
  private final SliderDependencies dependencies;
  private final int logType;
  private final ResultCallback<Place> fragmentProvider;

  @Override
  public final void onResult(Object placeCandidate) {
    // The cast assumes the callback only delivers Place objects. Any other type throws
    // ClassCastException.
    Place place = (Place) placeCandidate;

    // A place that is not yet loaded is ignored, and the listener stays registered.
    if (place.isLoaded) {
      // A null sourceInfo falls back to the default instance below, so the extras flag becomes
      // false instead of throwing.
      DirectionsResponse directions =
          place
              .detailsProto
              .parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .sourceInfo;
      dependencies.eventManager.log(
          InteractionEvent.create(logType, place,
              (directions == null ? DirectionsResponse.DEFAULT_INSTANCE : directions).extras.size() > 0));
      // The callback must be present, because removal happens only after the event has been
      // logged.
      ResultCallback<Place> fragmentProvider = this.fragmentProvider;
      if (fragmentProvider == null) {
        throw new NullPointerException();
      }
      fragmentProvider.removeListener(this);
    }
  }

  public LoadedPlaceCallback(
      final SliderDependencies dependencies,
      final int logType,
      final ResultCallback fragmentProvider) {
    this.dependencies = dependencies;
    this.logType = logType;
    this.fragmentProvider = fragmentProvider;
  }
}
