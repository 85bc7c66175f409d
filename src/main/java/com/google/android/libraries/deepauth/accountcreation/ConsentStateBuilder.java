package com.google.android.libraries.deepauth.accountcreation;

import android.text.TextUtils;

/** Class to incrementally build {@link ConsentState}s. */
public final class ConsentStateBuilder {
  public String accountName;
  public boolean consentGiven = false;
  public boolean shareEnabled = false;

  public ConsentStateBuilder() {}

  public ConsentStateBuilder(ConsentState state) {
    accountName = state.accountName;
    consentGiven = state.consentGiven;
    shareEnabled = state.shareEnabled;
  }

  /**
   * Combines the values inside the provided {@code state} into this builder, and returns this
   * builder. {@code consentGiven} is only taken together with a non-empty account name.
   */
  public final ConsentStateBuilder merge(ConsentState state) {
    // A null state leaves the builder unchanged.
    if (state != null) {
      // An empty name discards both the name and its consentGiven value, so consent is never taken
      // without an account.
      if (!TextUtils.isEmpty(state.accountName)) {
        accountName = state.accountName;
        consentGiven = state.consentGiven;
      }
      // shareEnabled only ever turns on. Merging a state whose flag is false never clears it.
      shareEnabled = shareEnabled || state.shareEnabled;
    }
    return this;
  }
}
