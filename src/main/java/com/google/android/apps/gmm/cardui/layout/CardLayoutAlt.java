/*
 * Same tree as CardLayout2, with isMultiLine() returning true.
 */
package com.google.android.apps.gmm.cardui.layout;

public class CardLayoutAlt extends CardLayout2 {

  @Override
  protected final boolean isMultiLine() {
    return true;
  }

}
