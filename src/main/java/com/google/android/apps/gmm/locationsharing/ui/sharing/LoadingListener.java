/*
 * Callback that PersonLoadingTracker's scheduled notifiers call when loading state may have
 * changed.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

public interface LoadingListener {

  void onLoadingChanged();
}
