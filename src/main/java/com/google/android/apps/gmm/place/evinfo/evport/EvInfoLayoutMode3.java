/*
 * Variant 3: black_18 icon tinted orange, top padding 4.
 */
package com.google.android.apps.gmm.place.evinfo.evport;

public class EvInfoLayoutMode3 extends EvInfoLayoutBase {

  public EvInfoLayoutMode3() {
    super((byte) 0);
  }

  @Override
  protected final int getVariant() {
    return 3;
  }
}
