package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.common.util.a.FutureCallback;
import f.meta.Nullable;

/** Centers the map on the current selection once the request succeeds. */
public final class RefreshCallback implements FutureCallback<Object> {
  private final CommuteStationPicker picker;

  @Override
  public void onSuccess(@Nullable Object itinerary) {
    // Recenters on success only; a failure leaves the map where it is.
    this.picker.centerOnSelection();
  }

  @Override
  public void onFailure(Throwable t) {}

  public RefreshCallback(CommuteStationPicker picker) {
    this.picker = picker;
  }
}
