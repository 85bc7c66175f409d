/*
 * Unboxes an Integer and maps it to PlatformType, returning UNKNOWN_PLATFORM for unmatched numbers
 * such as 42.
 */
package com.google.ah.radio.config;

import com.google.ag.cb;

final class PlatformConverter implements cb {
  @Override public final Object a(Object input) {
    PlatformType result = PlatformType.forNumber(((Integer) input));
    return result == null ? PlatformType.UNKNOWN_PLATFORM : result;
  }
}
