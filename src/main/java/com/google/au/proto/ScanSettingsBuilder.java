/*
 * Builder for ScanSettings2, seeded with ScanSettings2.DEFAULT_INSTANCE and created by its
 * dispatch for request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class ScanSettingsBuilder extends bl<ScanSettings2, ScanSettingsBuilder>
    implements com.google.ag.dh {
  ScanSettingsBuilder() {
    super(ScanSettings2.DEFAULT_INSTANCE);
  }
}
