/*
 * Lets IconPaletteCallback obtain a PaletteHolder from a rendered icon bitmap.
 */
package com.google.android.apps.gmm.directions.menu;

import android.graphics.Bitmap;

interface PaletteHolderFactory {
  PaletteHolder createHolder(Bitmap bitmap);
}
