/*
 * Pairs a sheet state with a height and an animated flag; the references are final, but the sheet
 * itself stays mutable.
 */
package com.google.android.apps.gmm.base.animation;

public class SheetPosition {

  public final BottomSheetState sheet;
  public final int height;
  public final boolean animated;

  public SheetPosition(BottomSheetState sheet, int height, boolean animated) {
    this.sheet = sheet;
    this.height = height;
    this.animated = animated;
  }
}
