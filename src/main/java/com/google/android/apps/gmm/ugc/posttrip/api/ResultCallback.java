package com.google.android.apps.gmm.ugc.posttrip.api;

import com.google.maps.gmm.navigation.proto.IncidentBatch;

/**
 * Callback that receives a batch of results.
 */
public interface ResultCallback {
  /**
   * @param result the received batch
   */
  void onResult(IncidentBatch result);
}
