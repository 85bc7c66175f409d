/*
 * Accepts an ordinal only when LocationProviderState.toInternalValue maps it to a state, so 0
 * through 4 pass and 5 fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class LocationProviderStateVerifier implements bx {
  public static final bx INSTANCE = new LocationProviderStateVerifier();

  private LocationProviderStateVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return LocationProviderState.toInternalValue(i) != 0;
  }
}
