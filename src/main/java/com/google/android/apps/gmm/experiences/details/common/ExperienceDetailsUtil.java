/*
 * Picks a display name from an sb: the g of the first O entry, else the f of origin c when bit
 * 0x20 of its b is set, else the empty string.
 */
package com.google.android.apps.gmm.experiences.details.common;

import com.google.maps.fuel.rx;
import com.google.maps.fuel.sb;

public final class ExperienceDetailsUtil {

  public static String getDisplayName(sb response) {
    if (response.O.size() > 0) {
      return response.O.get(0).g;
    }

    rx origin = response.c;
    if (origin == null) {
      origin = rx.a;
    }

    if ((origin.b & 0x20) == 32) {
      origin = response.c;
      if (origin == null) {
        origin = rx.a;
      }

      return origin.f;
    }

    return "";
  }
}
