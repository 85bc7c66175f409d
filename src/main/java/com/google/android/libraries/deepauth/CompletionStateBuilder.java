/*
 * Contract for building a CompletionState: each setter returns the builder for chaining and build
 * produces the state. toBuilder fills every field, so a caller can change one field and rebuild.
 */
package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.accountcreation.ConsentState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumber;
import com.google.android.libraries.deepauth.accountcreation.ProtoWithExpiry;

import javax.annotation.Nullable;

public abstract class CompletionStateBuilder {

  /**
   * The package-private constructor keeps every subclass inside this package.
   */
  CompletionStateBuilder() {}

  public abstract CompletionStateBuilder setFlowConfiguration(FlowConfig flowConfiguration);

  public abstract CompletionStateBuilder setCollectedClaims(ConsentState consentState);

  /**
   * The phone number and White Pages verification can be set only from inside this package, while
   * the other setters are public.
   */
  abstract CompletionStateBuilder setEnteredPhoneNumber(@Nullable PhoneNumber enteredPhoneNumber);

  abstract CompletionStateBuilder setWhitePagesVerification(
      ProtoWithExpiry whitePagesVerification);

  public abstract CompletionStateBuilder setUiStateOverride(
      @Nullable UiState uiStateOverride);

  public abstract CompletionStateBuilder setSkippedDirectlyToAddPhone(
      boolean skippedDirectlyToAddPhone);

  public abstract CompletionStateBuilder setPhoneNumberInWhitePages(
      boolean phoneNumberInWhitePages);

  public abstract CompletionState build();
}
