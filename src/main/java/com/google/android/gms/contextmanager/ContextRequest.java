package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;

/**
 * Add data with withContextData, then send everything with submit through a client.
 */
public interface ContextRequest {
  /**
   * Adds context data to the request.
   *
   * @param request context data to add.
   * @return  your ContextRequest object for convenient method call chaining
   */
  @Deprecated
  ContextRequest withContextData(ContextData request);

  /**
   * Submits the request.
   *
   * @param googleApiClient client that runs the call.
   * @return  the status of the submitted operation.
   */
  @Deprecated
  t<Status> submit(p googleApiClient);
}
