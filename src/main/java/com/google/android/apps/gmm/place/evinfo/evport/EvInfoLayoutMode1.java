/*
 * Variant 1: black_18 icon tinted orange, top padding 8.
 */
package com.google.android.apps.gmm.place.evinfo.evport;

public class EvInfoLayoutMode1 extends EvInfoLayoutBase {

  public EvInfoLayoutMode1() {
    super((byte) 0);
  }

  @Override
  protected final int getVariant() {
    return 1;
  }
}
