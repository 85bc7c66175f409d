/*
 * Builder seeded with ScanRequest.DEFAULT_INSTANCE; ScanRequest.a returns a new one for op 5.
 */
package com.google.scan.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScanRequestBuilder extends bl<ScanRequest, ScanRequestBuilder> implements dh {
  ScanRequestBuilder() {
    super(ScanRequest.DEFAULT_INSTANCE);
  }
}
