/*
 * Immutable wrapper around the f_2 object IconPaletteCallback reads before starting its task.
 */
package com.google.android.apps.gmm.directions.menu;

final class PaletteHolder {
  public final android.support.v7.d.f_2 palette;

  PaletteHolder(android.support.v7.d.f_2 palette) {
    this.palette = palette;
  }
}
