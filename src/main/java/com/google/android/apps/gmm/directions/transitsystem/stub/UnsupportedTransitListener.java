/*
 * Listener whose onRefresh always throws IllegalStateException, so every refresh through it fails
 * at once.
 */
package com.google.android.apps.gmm.directions.transitsystem.stub;

import com.google.android.apps.gmm.directions.transitsystem.api.TransitListener;

public final class UnsupportedTransitListener implements TransitListener {
  @Override
  public final void onRefresh() {
    throw new IllegalStateException();
  }
}
