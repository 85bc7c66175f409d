/*
 * Builder seeded with ScanResult2.DEFAULT_INSTANCE; ScanResult2.a returns a new one for op 5.
 */
package com.google.scan.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScanResultBuilder extends bl<ScanResult2, ScanResultBuilder> implements dh {
  ScanResultBuilder() {
    super(ScanResult2.DEFAULT_INSTANCE);
  }
}
