/*
 * On click, posts an AttributionTask for the owner's PlaceAttributionModel to that model's
 * executor. The task is posted on the UI thread with a delay of 10 rather than run inside the
 * click.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.view.View;

import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.place.attribution.api.AttributionTask;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class DelayedClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  DelayedClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    PlaceActionCards owner = this.owner;

    // placeModel is read without a check, so it must be set before a click arrives.
    PlaceAttributionModel placeModel = owner.placeModel;

    placeModel.executor.postDelayed(
      new AttributionTask(
        placeModel), ThreadType.UI_THREAD, 10L);
  }
}
