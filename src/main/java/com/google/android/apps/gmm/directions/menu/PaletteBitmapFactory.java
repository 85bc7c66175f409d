/*
 * Stateless PaletteHolderFactory shared through FACTORY, with a private constructor that blocks
 * other instances; each call wraps the bitmap in a new f_2 inside a new PaletteHolder.
 */
package com.google.android.apps.gmm.directions.menu;

import android.graphics.Bitmap;

final class PaletteBitmapFactory implements PaletteHolderFactory {
  public static final PaletteHolderFactory FACTORY = new PaletteBitmapFactory();

  private PaletteBitmapFactory() {
  }

  @Override
  public final PaletteHolder createHolder(Bitmap bitmap) {
    return new PaletteHolder(new android.support.v7.d.f_2(bitmap));
  }
}
