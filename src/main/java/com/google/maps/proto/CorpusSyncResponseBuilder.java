/*
 * Package-private builder for CorpusSyncResponse, passing CorpusSyncResponse.DEFAULT_INSTANCE to
 * the bl constructor.
 */
package com.google.maps.proto;

public final class CorpusSyncResponseBuilder extends com.google.ag.bl<CorpusSyncResponse, CorpusSyncResponseBuilder>
  implements com.google.ag.dh {
  CorpusSyncResponseBuilder() {
    super(CorpusSyncResponse.DEFAULT_INSTANCE);
  }
}
