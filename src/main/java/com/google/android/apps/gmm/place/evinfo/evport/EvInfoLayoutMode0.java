/*
 * Variant 0: grey icon inside a padded frame, top padding 8.
 */
package com.google.android.apps.gmm.place.evinfo.evport;

public class EvInfoLayoutMode0 extends EvInfoLayoutBase {

  public EvInfoLayoutMode0() {
    super((byte) 0);
  }

  @Override
  protected final int getVariant() {
    return 0;
  }
}
