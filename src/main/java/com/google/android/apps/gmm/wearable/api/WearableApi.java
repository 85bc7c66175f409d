package com.google.android.apps.gmm.wearable.api;

import com.google.android.apps.gmm.navigation.banner.BannerFactory;

/**
 * Keeps connected wearables in step with navigation and sends them messages.
 */
public interface WearableApi {
  /** Navigation started; guidance from {@code listener} is sent on to the wearables. */
  void startTracking(BannerFactory listener);

  /** Navigation stopped. */
  void stopTracking();

  /** Sends {@code data} under the message path {@code key} to each connected wearable. */
  void sendData(String key, byte[] data);
}
