/*
 * Opens a place page for a PlaceModel the caller already holds, with no network request in this
 * code.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.base.model.PlaceModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;

final class PlaceCardActionTask implements Runnable {

  private final PlaceCardActionFactory owner;
  private final PlaceModel viewModel;

  PlaceCardActionTask(PlaceCardActionFactory owner, PlaceModel viewModel) {
    this.owner = owner;
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    PlacePresenter placePresenter = owner.placeProvider.get();

    PlaceLaunchParamsBuilder params =
        new PlaceLaunchParamsBuilder();
    // The model is wrapped in a ResultCallback with a null first argument and set as the launch
    // params' placeHolder before the page is shown, with false and null passed as the other
    // arguments.
    params.placeHolder = new ResultCallback<>(null, viewModel, true, true);
    placePresenter.showPageAnimated(params, false, null);
  }
}
