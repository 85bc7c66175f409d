/*
 * Declares a spec that yields a plain int through getValue.
 */
package com.google.android.libraries.curvular.drawable;

public interface IntegerSpec extends SpecMarker, TextAppearance {
  public int getValue();
}
