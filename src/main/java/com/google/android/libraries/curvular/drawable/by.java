/*
 * Keeps the two fixed layout sizes, wrap-content and match-parent, as shared static instances;
 * each one wraps the LayoutParams constant in a private class that returns it from getValue.
 */
package com.google.android.libraries.curvular.drawable;

import android.view.ViewGroup.LayoutParams;

/** The constant layout sizes under the short names. */
public final class by {
  /**
   * Private, so the class only serves its two fields.
   */
  private by() {}

  /** WRAP_CONTENT. */
  public static final com.google.android.libraries.curvular.j.af a = new Constant(LayoutParams.WRAP_CONTENT);

  /** MATCH_PARENT. */
  public static final com.google.android.libraries.curvular.j.af b = new Constant(LayoutParams.MATCH_PARENT);

  private static final class Constant implements LayoutSize, com.google.android.libraries.curvular.j.af {
    private final int value;

    Constant(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
