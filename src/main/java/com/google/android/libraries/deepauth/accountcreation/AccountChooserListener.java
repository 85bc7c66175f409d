package com.google.android.libraries.deepauth.accountcreation;

import f.meta.RuntimeMarker;

import com.google.android.libraries.deepauth.AccountEntry;
import com.google.android.libraries.deepauth.AuthResult;

/** Call back class for use with AccountChooserPresenter. */
public interface AccountChooserListener {
  /** Called when a token is ready for the selected account. */
  void onTokenReady(AuthResult authResult);

  /** Called when the pending account is ready. */
  void onAccountReady(@RuntimeMarker AccountEntry account);
}
