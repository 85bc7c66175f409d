/*
 * Triggers a new sync when a_ is called, passing no state listener and not reading the value it
 * receives; calls to a do nothing.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.common.util.a.bj;

final class ClearCallback implements bj {
  private final PersonalPlacesManager manager;

  ClearCallback(PersonalPlacesManager manager) {
    this.manager = manager;
  }

  @Override
  public final void a_(Object value) {
    manager.requestSync((PlaceStateListener) null);
  }

  @Override
  public final void a(Throwable error) {
    // Failures are ignored.
  }
}
