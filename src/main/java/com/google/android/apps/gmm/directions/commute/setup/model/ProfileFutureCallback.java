package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.android.apps.gmm.base.model.PlaceDetails;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import javax.annotation.Nullable;

/**
 * Completes a future with the profile of a loaded place, or with null when there is no place.
 *
 */
public final class ProfileFutureCallback implements FutureCallback {

  private final SettableFuture future;

  public ProfileFutureCallback(SettableFuture future) {
    this.future = future;
  }

  @Override
  public final void onFailure(Throwable error) {
    future.setException(error);
  }

  @Override
  public final void onSuccess(@Nullable Object place) {
    PlaceDetails typedPlace = (PlaceDetails) place;

    if (typedPlace != null) {
      future.set(typedPlace.getProfile());
    } else {
      future.set(null);
    }
  }
}
