/*
 * Runnable queued by ArrivalActions.showPlaceSheet, carrying launch parameters that were built on
 * the calling thread.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;

/**
 * Show the place sheet on the UI thread.
 */
final class PlaceSheetTask implements Runnable {

  private final BaseFragmentActivity fragment;
  private final PlacePresenter placeController;
  private final PlaceLaunchParamsBuilder placeSheetParams;

  PlaceSheetTask(
      BaseFragmentActivity fragment,
      PlacePresenter placeController,
      PlaceLaunchParamsBuilder placeSheetParams) {
    this.fragment = fragment;
    this.placeController = placeController;
    this.placeSheetParams = placeSheetParams;
  }

  @Override
  public void run() {
    // The manager call and showing the page run in one UI-thread task, so nothing else queued on
    // that thread can run between them. The page is shown with false and a null third argument.
    this.fragment.fragmentStack.manager.b(null, 1);
    this.placeController.showPageAnimated(this.placeSheetParams, false, null);
  }
}
