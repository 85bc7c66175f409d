/*
 * Builder seeded with ScanOptions.DEFAULT_INSTANCE; ScanOptions.a returns a new one for op 5.
 */
package com.google.scan.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScanOptionsBuilder extends bl<ScanOptions, ScanOptionsBuilder> implements dh {
  ScanOptionsBuilder() {
    super(ScanOptions.DEFAULT_INSTANCE);
  }
}
