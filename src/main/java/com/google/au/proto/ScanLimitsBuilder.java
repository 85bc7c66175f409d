/*
 * Builder for ScanLimits, starting from ScanLimits.defaultInstance; its constructor is
 * package-private.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScanLimitsBuilder
 extends  bl<ScanLimits, ScanLimitsBuilder> implements dh {

  ScanLimitsBuilder() {
    super(ScanLimits.defaultInstance);
  }
}
