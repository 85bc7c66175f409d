/*
 * Completes a shared settable future from a palette result. When a swatch is present it delivers
 * that swatch's color as an opaque ColorValue; otherwise it fails the future with
 * NoDominantColorException.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.libraries.curvular.drawable.ColorValue;

final class DominantColorCallback implements android.support.v7.d.i_2 {
  private final com.google.common.util.a.cx future;

  DominantColorCallback(com.google.common.util.a.cx future) {
    this.future = future;
  }

  @Override
  public final void a(android.support.v7.d.d_2 palette) {
    com.google.common.util.a.cx settable = this.future;
    android.support.v7.d.j_2 swatch = palette.b;
    if (swatch == null) {
      // If settable.b returns false here, IllegalStateException is thrown; the success branch
      // below ignores that result.
      if (!settable.b(new NoDominantColorException("No dominant color found."))) {
        throw new IllegalStateException();
      }
    } else {
      // ORing with -16777216 (0xFF000000) forces the alpha byte to full, so 0x00336699 becomes
      // 0xFF336699.
      settable.b(new ColorValue(swatch.b | -16777216));
    }
  }
}
