package com.google.android.libraries.view.toast;

/** The styleable attributes of the toast widgets: {@link #a} for MaxWidthLinearLayout. */
public final class o {
  private o() {}

  /** MaxWidthLinearLayout's attributes: android:maxWidth. */
  public static final int[] a = {android.R.attr.maxWidth};

  /** The index of android:maxWidth in {@link #a}. */
  public static final int b = 0;
}
