package com.google.android.apps.gmm.offline.api.service;

/** Receives the time in milliseconds until the first region expires. */
public interface ExpiryCallback {
  void onTimeUntilExpiry(long millis);
}
