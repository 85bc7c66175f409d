package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

/**
 * Defines the callback interface to a view model binding.
 */
interface CompletionListener {
  /**
   * Called when the user continues past the OOBE flow.
   */
  void onComplete();
}
