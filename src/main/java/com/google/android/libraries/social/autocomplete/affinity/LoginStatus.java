package com.google.android.libraries.social.autocomplete.affinity;

/** Whether the account's login succeeded. */
public enum LoginStatus {
  SUCCESS_LOGGED_IN,
  FAILED_NOT_LOGGED_IN
}
