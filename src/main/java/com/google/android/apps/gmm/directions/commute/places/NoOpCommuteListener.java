/*
 * Ignores every change notification and reports itself as disabled. It is shared as
 * CommutePlacesManager.NO_OP_LISTENER.
 */
package com.google.android.apps.gmm.directions.commute.places;

import com.google.android.apps.gmm.personalplaces.api.CommuteListener;

final class NoOpCommuteListener implements CommuteListener {
  @Override
  public final void onChanged(boolean value) {
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }
}
