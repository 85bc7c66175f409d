/*
 * Int size constants 1 through 9, each distinct. SIZE_HIDDEN (7) is private, which leaves eight
 * constants usable outside this class.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

public final class PromptSize {
  public static final int SIZE_XS = 1;
  public static final int SIZE_S = 2;
  public static final int SIZE_M = 3;
  public static final int SIZE_L = 4;
  public static final int SIZE_XL = 5;
  public static final int SIZE_XXL = 6;
  private static final int SIZE_HIDDEN = 7;
  public static final int SIZE_AUTO = 8;
  public static final int SIZE_FULL = 9;
}
