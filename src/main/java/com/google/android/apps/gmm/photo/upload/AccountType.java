/*
 * Defines three account kinds as ints 1 to 3 and maps a kind back to its name.
 */
package com.google.android.apps.gmm.photo.upload;

/** Account type **/
public final class AccountType {
  public static final int NOT_LOGGED_IN = 1;
  public static final int PERSONAL_ACCOUNT = 2;
  public static final int BUSINESS_OWNER = 3;

  static {
    int[] values = {NOT_LOGGED_IN, PERSONAL_ACCOUNT, BUSINESS_OWNER};
  }

  public static String nameOf(final int kind) {
    String result = null;
    switch (kind) {
      case NOT_LOGGED_IN:
        result = "NOT_LOGGED_IN";
        break;
      case PERSONAL_ACCOUNT:
        result = "PERSONAL_ACCOUNT";
        break;
      case BUSINESS_OWNER:
        result = "BUSINESS_OWNER";
        break;
      default:
    }
    // An unknown kind such as 4 leaves result null, so String.valueOf returns the text "null"
    // instead of throwing.
    return String.valueOf(result);
  }
}
