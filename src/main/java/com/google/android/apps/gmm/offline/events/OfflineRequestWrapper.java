package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.request.api.OfflineRequest;

/** Wrapper class for offline requests */
public class OfflineRequestWrapper {
  /**
   * Set once from the constructor argument, with no null check.
   */
  public final OfflineRequest request;

  public OfflineRequestWrapper(OfflineRequest request) {
    this.request = request;
  }
}
