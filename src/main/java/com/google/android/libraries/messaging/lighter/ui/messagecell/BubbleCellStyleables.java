/*
 * Attribute id arrays with index constants for reading styled attributes. BubbleCellView passes
 * labelAttrs to obtainStyledAttributes and reads the label style at labelStyleIndex.
 */
package com.google.android.libraries.messaging.lighter.ui.messagecell;

public final class BubbleCellStyleables {

  public static final int[] bubbleCellAttrs = {
    2130772328,
    2130772329,
    2130772330,
    2130772331
  };

  public static final int attrIndex0 = 0;
  public static final int attrIndex1 = 1;
  public static final int attrIndex2 = 2;
  public static final int attrIndex3 = 3;

  public static final int[] labelAttrs = {2130772332};
  public static final int labelStyleIndex = 0;
}
