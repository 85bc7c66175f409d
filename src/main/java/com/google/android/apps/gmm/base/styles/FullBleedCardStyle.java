/*
 * Carries the same card inset under this package: the constructor passes the flag straight to the
 * base class, which does all measuring and comparing, so an instance here equals a base instance
 * with the same flag.
 */
package com.google.android.apps.gmm.base.styles;

/**
 * The full-bleed card inset under the second package name its layouts use; the inset itself is
 * {@link com.google.android.apps.gmm.base.style.FullBleedCardStyle}.
 */
public class FullBleedCardStyle extends com.google.android.apps.gmm.base.style.FullBleedCardStyle {
  /**
   * Nothing here assigns these slots; each hides the base slot of the same name, so the qualifying
   * class decides which is read.
   */
  public static FullBleedCardStyle OFF;
  public static FullBleedCardStyle ON;
  public static FullBleedCardStyle endMargin;
  public static FullBleedCardStyle falseInstance;
  public static FullBleedCardStyle instance;
  public static FullBleedCardStyle offInstance;
  public static FullBleedCardStyle onInstance;
  public static FullBleedCardStyle opaqueStyle;
  public static FullBleedCardStyle startMargin;
  public static FullBleedCardStyle translucentStyle;
  public static FullBleedCardStyle trueInstance;
  public static FullBleedCardStyle withBorder;
  public static FullBleedCardStyle withoutBorder;

  public FullBleedCardStyle(boolean isEnd) {
    super(isEnd);
  }
}
