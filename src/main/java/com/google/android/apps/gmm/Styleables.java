package com.google.android.apps.gmm;

import com.google.android.apps.maps.R;

/**
 * The attribute sets that the app's custom views read from their layout attributes. Each set lists
 * its attributes in ascending id order, as obtainStyledAttributes needs.
 */
public final class Styleables {
  private Styleables() {}

  public static final int[] CircularMaskedLinearLayout = {R.attr.borderColor};
  public static final int CircularMaskedLinearLayout_borderColor = 0;

  public static final int[] CompactMultiTextLinearLayout = {R.attr.maxLinesPerView, R.attr.totalMaxLines};
  public static final int CompactMultiTextLinearLayout_maxLinesPerView = 0;
  public static final int CompactMultiTextLinearLayout_totalMaxLines = 1;

  /** The expandable text view's line limit while collapsed. */
  public static final int[] EXPANDABLE_TEXT_STYLEABLE = {android.R.attr.maxLines};
  public static final int MAX_LINES_ATTR = 0;
}
