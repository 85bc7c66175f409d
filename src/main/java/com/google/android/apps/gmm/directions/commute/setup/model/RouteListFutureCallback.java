/*
 * Converts a StepList result into a list of AutoCommuteSetupInfo and completes a SettableFuture
 * with that list. Each step's level picks the travel mode. Driving and walking entries carry no
 * line name and no stations. Transit entries carry boarding and landing stations parsed from the
 * step's Place payload. Steps with any other level are dropped, and a failure or a null result
 * fails the future instead.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.ag.q;
import com.google.android.apps.gmm.directions.commute.setup.data.AutoCommuteSetupInfo;
import com.google.android.apps.gmm.directions.commute.setup.data.Station;
import com.google.android.apps.gmm.directions.commute.setup.data.TravelMode;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.c.en;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.proto.commute.routes.Place;
import com.google.maps.transit.steps.Step;
import com.google.maps.transit.steps.StepList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Converts a {@link StepList} into a list of {@link AutoCommuteSetupInfo}s and completes a future with it.
 * A null result fails the future.
 *
 */
public final class RouteListFutureCallback implements FutureCallback {

  private final SettableFuture future;

  public RouteListFutureCallback(SettableFuture future) {
    this.future = future;
  }

  @Override
  public final void onFailure(Throwable error) {
    future.setException(error);
  }

  @Override
  public final void onSuccess(@Nullable Object routeList) {
    StepList typedroutes = (StepList) routeList;
    if (typedroutes != null) {
      // Sized to the step count, which is only an upper bound because steps with unmatched levels
      // add nothing.
      List<AutoCommuteSetupInfo> autocommuteInfoList =
          new ArrayList<>(typedroutes.steps.size());

      for (Step step : typedroutes.steps) {

        if (step.level == 2) {
          TravelMode mode = TravelMode.DRIVING;
          autocommuteInfoList.add(new AutoCommuteSetupInfo(mode, null, en.c()));
        } else if (step.level == 3) {
          TravelMode mode = TravelMode.WALKING;
          autocommuteInfoList.add(new AutoCommuteSetupInfo(mode, null, en.c()));
        } else if (step.level == 1) {
          // The line name is the fixed q.a value, not anything read from the step.
          q lineName = q.a;
          // The ternary always takes the Place payload, since this branch runs only when level is
          // 1. The payload's name gives the boarding station and its label gives the landing one.
          Station board = new Station(
              FeatureId.parse((step.level == 1 ? (Place) step.payload : Place.DEFAULT_INSTANCE)
                  .name));
          Station land = new Station(
              FeatureId.parse((step.level == 1 ? (Place) step.payload : Place.DEFAULT_INSTANCE)
                  .label));
          TravelMode mode = TravelMode.TRANSIT;
          autocommuteInfoList.add(new AutoCommuteSetupInfo(mode, lineName, en.a(board, land)));
        }
      }
      future.set(autocommuteInfoList);
    } else {
      NullPointerException exception = new NullPointerException();
      future.setException(exception);
    }
  }
}
