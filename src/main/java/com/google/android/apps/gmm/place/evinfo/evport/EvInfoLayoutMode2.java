/*
 * Variant 2: black_18 icon tinted blue, top padding 8.
 */
package com.google.android.apps.gmm.place.evinfo.evport;

public class EvInfoLayoutMode2 extends EvInfoLayoutBase {

  public EvInfoLayoutMode2() {
    super((byte) 0);
  }

  @Override
  protected final int getVariant() {
    return 2;
  }
}
