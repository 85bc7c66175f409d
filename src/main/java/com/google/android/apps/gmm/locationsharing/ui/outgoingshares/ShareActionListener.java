package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

/**
 * Interface for handling the get-started action.
 */
public interface ShareActionListener {
  /**
   * Called by OutgoingShareViewModelImpl.onGetStartedClicked on every call.
   */
  void onModelChanged();
}
