package com.google.android.libraries.deepauth;

import android.app.Application;

import com.google.android.libraries.deepauth.phonenumbers.PhoneNumberClient;

/** Account creation: the state a flow is in when it creates or finishes the account. */
public final class AccountCreationStep {
  public final Application application;
  public final PhoneNumberClient client;
  public final CompletionState completionState;

  AccountCreationStep(
      Application application, PhoneNumberClient client, CompletionState completionState) {
    this.application = application;
    this.client = client;
    this.completionState = completionState;
  }
}
