package com.google.android.apps.gmm.offline;

import com.google.maps.gmm.proto3.Annotation;

/** The listener for offline progress events. */
public interface OfflineUpdateSink {
  void onProgress(String region, double progress);
  void onStatus(String region, Annotation status);
  /**
   * Carries no region, unlike the two callbacks above.
   */
  void onFinished();
}
