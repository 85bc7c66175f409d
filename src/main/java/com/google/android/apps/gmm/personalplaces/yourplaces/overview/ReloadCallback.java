/*
 * Any state change, stable or not, makes ReloadTask's fragment run loadData; ReloadTask hands this
 * listener to the places store's requestSync.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;

/**
 * Reloads the overview fragment's data when called back.
 */
final class ReloadCallback implements PlaceStateListener {
  private final ReloadTask parent;

  @Override
  public final void onStateChanged(boolean stable) {
    this.parent.fragment.loadData();
  }

  ReloadCallback(ReloadTask parent) {
    this.parent = parent;
  }
}
