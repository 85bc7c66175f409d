package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.update.OfflineUpdateManager3;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.ThrottleConfig;

import org.b.a.n;

/**
 * Class that builds offline update settings from server parameters.
 */
public final class OfflineUpdateConfigs {

  /** Gets an OfflineUpdateManager3 from ServerParameters, using defaults when the values are rejected. */
  public static OfflineUpdateManager3 fromConfig(ServerParameters params) {
    ThrottleConfig config = params.getOfflineMapsParameters().throttle;
    // A missing throttle config falls back to the proto default instance.
    if (config == null) {
      config = ThrottleConfig.DEFAULT_INSTANCE;
    }
    // If the constructor rejects the durations with IllegalArgumentException, fixed values of 2
    // and 4 are used instead.
    try {
      return new OfflineUpdateManager3(n.d(config.maxAgeSeconds), n.d(config.expiryIntervalSeconds));
    } catch (IllegalArgumentException e) {
      return new OfflineUpdateManager3(n.b(2L), n.b(4L));
    }
  }
}
