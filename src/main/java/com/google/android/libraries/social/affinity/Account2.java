package com.google.android.libraries.social.affinity;

import com.google.android.libraries.social.autocomplete.affinity.LoginStatus;

/** The account that people are looked up for, with its login result and auth token. */
public abstract class Account2 {
  public abstract String getAccountName();

  public abstract String getAccountId();

  public abstract LoginStatus getLoginStatus();

  /** The auth token; empty or null without a login. */
  public abstract String getToken();
}
