/*
 * Moves a completed station fetch into the nearby-stations controller. It then calls
 * CurvularViews.unbind on the controller on every path, whether the fetch succeeded or failed.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.Itinerary;
import com.google.common.util.concurrent.ListenableFuture;

final class StationsFutureRunnable implements Runnable {
  private final NearbyStationsHolder holder;
  private final ListenableFuture future;

  StationsFutureRunnable(NearbyStationsHolder holder, ListenableFuture future) {
      this.holder = holder;
      this.future = future;
  }

  @Override
  public final void run() {
      // A null result and any exception from get() both set loading to true and leave the previous
      // response in place. Only a non-null itinerary is stored, and then loading is cleared.
      try {
        if (this.future.get() == null) {
          this.holder.stationsController.loading = true;
        }
        else {
          this.holder.stationsController.response = (Itinerary) this.future.get();
          this.holder.stationsController.loading = false;
        }
      }
      catch (Exception e) {
        this.holder.stationsController.loading = true;
      }
      CurvularViews.unbind(this.holder.stationsController);
  }
}
