package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;

/** Callback for location state that ignores the result. */
final class EmptyLocationCallback implements MyLocationCallback {

  /**
   * Every mode is ignored; nothing here reacts to the outcome of the request.
   */
  @Override
  public final void onUpdate(LocationMode mode) {
    // Do nothing
  }
}
