/*
 * Collects the parts of a CompletionState through chained setters, each returning the same
 * builder, and build() turns them into a CompletionStateValue. Four properties are required:
 * flowConfiguration, collectedClaims, skippedDirectlyToAddPhone and phoneNumberInWhitePages. The
 * entered phone number, the white-pages verification and the UI state override may stay null.
 * Setters can be called in any order and repeated; the last value wins.
 */
package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.accountcreation.ConsentState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumber;
import com.google.android.libraries.deepauth.accountcreation.ProtoWithExpiry;
import f.meta.RuntimeMarker;

public final class AccountCreationBuilder extends CompletionStateBuilder {
  private ConsentState collectedClaims;
  private PhoneNumber accountDetails;
  private FlowConfig flowConfiguration;
  /**
   * Boxed so that null means never set, letting build() tell an unset flag apart from false.
   */
  private Boolean phoneNumberInWhitePages;
  private Boolean skippedDirectlyToAddPhone;
  private UiState listener;
  private ProtoWithExpiry settings;

  @Override
  public final CompletionStateBuilder setFlowConfiguration(FlowConfig flowConfig) {
    // Rejecting null here means build() reports this property as missing only when the setter was
    // never called.
    if (flowConfig == null) {
      throw new NullPointerException("Null flowConfiguration");
    }
    this.flowConfiguration = flowConfig;
    return this;
  }

  @Override
  public final CompletionStateBuilder setCollectedClaims(ConsentState consentState) {
    if (consentState == null) {
      throw new NullPointerException("Null collectedClaims");
    }
    this.collectedClaims = consentState;
    return this;
  }

  @Override
  final CompletionStateBuilder setEnteredPhoneNumber(
      @RuntimeMarker PhoneNumber phoneNumber) {
    this.accountDetails = phoneNumber;
    return this;
  }

  @Override
  final CompletionStateBuilder setWhitePagesVerification(ProtoWithExpiry protoWithExpiry) {
    this.settings = protoWithExpiry;
    return this;
  }

  @Override
  public final CompletionStateBuilder setSkippedDirectlyToAddPhone(boolean z) {
    this.skippedDirectlyToAddPhone = Boolean.valueOf(z);
    return this;
  }

  @Override
  public final CompletionStateBuilder setPhoneNumberInWhitePages(boolean z) {
    this.phoneNumberInWhitePages = Boolean.valueOf(z);
    return this;
  }

  @Override
  public final CompletionStateBuilder setUiStateOverride(@RuntimeMarker UiState uiStateOverride) {
    this.listener = uiStateOverride;
    return this;
  }

  @Override
  public final CompletionState build() {
    // Each missing name is appended with a leading space. For example, with only collectedClaims
    // and phoneNumberInWhitePages unset, str becomes " collectedClaims phoneNumberInWhitePages"
    // and the message reads "Missing required properties: collectedClaims
    // phoneNumberInWhitePages".
    String str = this.flowConfiguration == null ? " flowConfiguration" : "";
    if (this.collectedClaims == null) {
      str = String.valueOf(str).concat(" collectedClaims");
    }
    if (this.skippedDirectlyToAddPhone == null) {
      str = String.valueOf(str).concat(" skippedDirectlyToAddPhone");
    }
    if (this.phoneNumberInWhitePages == null) {
      str = String.valueOf(str).concat(" phoneNumberInWhitePages");
    }
    if (!str.isEmpty()) {
      String str2 = "Missing required properties:";
      String valueOf = String.valueOf(str);
      throw new IllegalStateException(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
    }
    // The unboxing calls cannot meet null, because the checks above threw for any unset flag; the
    // three optional fields pass through as they are, possibly null.
    return new CompletionStateValue(this.flowConfiguration, this.collectedClaims, this.accountDetails, this.settings, this.skippedDirectlyToAddPhone.booleanValue(), this.phoneNumberInWhitePages.booleanValue(), this.listener);
  }
}
