package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.phonenumbers.PhoneNumberClient;

/** SMS code entry: the state a flow is in when it shows this step, and the client the step talks through. */
public final class EnterSmsCodeStep {
  public final PhoneNumberClient client;
  public final CompletionState completionState;

  EnterSmsCodeStep(PhoneNumberClient client, CompletionState completionState) {
    this.client = client;
    this.completionState = completionState;
  }
}
