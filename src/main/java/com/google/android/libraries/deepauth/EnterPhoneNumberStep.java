package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.phonenumbers.PhoneNumberClient;

/** Phone number entry: the state a flow is in when it shows this step, and the client the step talks through. */
public final class EnterPhoneNumberStep {
  public final PhoneNumberClient client;
  public final CompletionState completionState;

  EnterPhoneNumberStep(PhoneNumberClient client, CompletionState completionState) {
    this.client = client;
    this.completionState = completionState;
  }
}
