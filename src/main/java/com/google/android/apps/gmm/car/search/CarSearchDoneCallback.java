/*
 * Completes a lookup for one PlaceListItem: every outcome reports that same item to the stored
 * RouteCallback, skipping the report when that callback is null. Only a success with at least one
 * result changes the item first, copying the first result's placemark onto it; error, cancel and
 * an empty list pass the item on unchanged.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.base.ResultCallback;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.c.en;

final class CarSearchDoneCallback implements ResultCallback {

  private final RouteCallback resultListener;
  private final PlaceListItem result;

  CarSearchDoneCallback(RouteCallback resultListener, PlaceListItem result) {
    this.resultListener = resultListener;
    this.result = result;
  }

  @Override
  public final void onError(@f.a.a_2 NetworkError error) {
    if (resultListener != null) {
      resultListener.onRouteReady(result);
    }
  }

  @Override
  public final void onCancel() {
    if (resultListener != null) {
      resultListener.onRouteReady(result);
    }
  }

  @Override
  public final void onSuccess(Object result, int amount) {
    // The parameter shadows the field, so the held item is reached as this.result; the amount
    // argument is not read.
    en<PlaceListItem> results = (en<PlaceListItem>) result;
    if (results.size() == 0) {
      if (resultListener != null) {
        resultListener.onRouteReady(this.result);
      }
    } else {
      this.result.setPlacemark(results.get(0).placemark);
      if (resultListener != null) {
        resultListener.onRouteReady(this.result);
      }
    }
  }
}
