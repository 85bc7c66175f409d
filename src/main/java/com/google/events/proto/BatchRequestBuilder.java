/*
 * Builder for BatchRequest, passing the shared default instance to its superclass.
 */
package com.google.events.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BatchRequestBuilder extends bl<
        BatchRequest, BatchRequestBuilder> implements dh {
  BatchRequestBuilder() {
    super(BatchRequest.DEFAULT_INSTANCE);
  }
}
