/*
 * Builder for BatchConfig that starts from BatchConfig.DEFAULT_INSTANCE; BatchConfig's dispatch
 * creates it for request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class BatchConfigBuilder extends bl<BatchConfig, BatchConfigBuilder>
    implements com.google.ag.dh {
  BatchConfigBuilder() {
    super(BatchConfig.DEFAULT_INSTANCE);
  }
}
