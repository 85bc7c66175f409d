/*
 * Task that replaces the did-you-mean suggestions with the waypoints of one route alternative. It
 * runs only when fragmentManager.g() is false and must run on the UI thread, where it first
 * dismisses the current suggestions. A negative stopIndex stops after that dismissal. Otherwise it
 * converts each segment of the chosen alternative into a Waypoint, shows the list, and posts a
 * FetchConstants event on the owner's event bus.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.didyoumean.api.DidYouMeanManager;
import com.google.android.apps.gmm.directions.fetch.FetchConstants;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.RouteResponse;

import java.util.Iterator;

final class StopListLoader implements Runnable {
  private final TransitStationDependencies owner;
  private final android.support.v4.app.z fragmentManager;
  private final RouteData route;
  private final int stopIndex;
  private final FragmentCallbacks fragmentCallback;

  StopListLoader(TransitStationDependencies dependencies, android.support.v4.app.z fragmentManager,
      RouteData routeProtoHelper, int stopIndex, FragmentCallbacks fragmentCallback) {
    this.owner = dependencies;
    this.fragmentManager = fragmentManager;
    this.route = routeProtoHelper;
    this.stopIndex = stopIndex;
    this.fragmentCallback = fragmentCallback;
  }

  @Override
  public final void run() {
    if (!this.fragmentManager.g()) {
      ThreadType.UI_THREAD.checkCurrentThread(true);
      this.owner.didYouMeanManager.dismiss();
      // stopIndex indexes route.response.alternatives, so a non-negative value must be below the
      // number of alternatives.
      if (this.stopIndex >= 0) {
        DidYouMeanManager didYouMeanManager = this.owner.didYouMeanManager;
        int currentStop = this.stopIndex;
        com.google.common.c.eh builder = com.google.common.c.en.g();
        Iterator<RouteResponse> it =
            this.route.response.alternatives.get(currentStop).segmentList.iterator();
        while (it.hasNext()) {
          PlaceDetails response = it.next().options;
          // A segment without options becomes a waypoint built from PlaceDetails.DEFAULT_INSTANCE,
          // so each segment contributes exactly one entry and suggestions follow segment order.
          if (response == null) {
            response = PlaceDetails.DEFAULT_INSTANCE;
          }
          builder.b(Waypoint.fromProto(response, this.owner.activity));
        }
        didYouMeanManager.showSuggestions(currentStop, (com.google.common.c.en) builder.a(),
            this.fragmentCallback);
        this.owner.clearcutLogger.post(new FetchConstants());
      }
    }
  }
}
