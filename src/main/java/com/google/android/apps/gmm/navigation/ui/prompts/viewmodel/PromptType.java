/*
 * Int kind codes 1 through 14 with no repeats. Codes 8, 12 and 13 are private, which leaves eleven
 * public. Declaration order differs from numeric order, so compare kinds by value rather than by
 * position.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

public final class PromptType {
  private static final int KIND_UNKNOWN = 8;
  public static final int KIND_INFO = 1;
  public static final int KIND_HINT = 6;
  public static final int KIND_ALERT = 2;
  public static final int KIND_WARNING = 7;

  public static final int KIND_SUCCESS = 3;

  public static final int KIND_ERROR = 4;

  public static final int KIND_NAVIGATION = 10;
  public static final int KIND_PROGRESS = 5;

  public static final int KIND_PROMO = 9;

  public static final int KIND_CANCEL = 11;
  private static final int KIND_RETRY = 12;
  private static final int KIND_SKIP = 13;
  public static final int KIND_CUSTOM = 14;
}
