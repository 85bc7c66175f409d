/*
 * Stores the seven state fields and defines equality and hashing over all of them. The flow
 * configuration and the collected claims are required at construction; every other object field
 * may be null, and equals and hashCode treat two nulls as equal.
 */
package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.accountcreation.ConsentState;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumber;
import com.google.android.libraries.deepauth.accountcreation.ProtoWithExpiry;

import javax.annotation.Nullable;

/** Value holder for the fields of a {@link CompletionState}. */
abstract class CompletionStateImpl extends CompletionState {

  private final FlowConfig flowConfiguration;
  private final ConsentState collectedClaims;
  @Nullable
  private final PhoneNumber enteredPhoneNumber;
  @Nullable
  private final ProtoWithExpiry whitePagesVerification;
  private final boolean skippedDirectlyToAddPhone;
  private final boolean phoneNumberInWhitePages;
  @Nullable
  private final UiState uiStateOverride;

  CompletionStateImpl(
      FlowConfig flowConfiguration,
      ConsentState collectedClaims,
      @Nullable PhoneNumber enteredPhoneNumber,
      @Nullable ProtoWithExpiry whitePagesVerification,
      boolean skippedDirectlyToAddPhone,
      boolean phoneNumberInWhitePages,
      @Nullable UiState uiStateOverride) {
    // Rejecting null here lets the accessors, equals and hashCode use these two fields without
    // null checks.
    if (flowConfiguration == null) {
      throw new NullPointerException("Null flowConfiguration");
    }
    this.flowConfiguration = flowConfiguration;
    if (collectedClaims == null) {
      throw new NullPointerException("Null collectedClaims");
    }
    this.collectedClaims = collectedClaims;
    this.enteredPhoneNumber = enteredPhoneNumber;
    this.whitePagesVerification = whitePagesVerification;
    this.skippedDirectlyToAddPhone = skippedDirectlyToAddPhone;
    this.phoneNumberInWhitePages = phoneNumberInWhitePages;
    this.uiStateOverride = uiStateOverride;
  }

  @Override
  public final FlowConfig flowConfiguration() {
    return flowConfiguration;
  }

  @Override
  public final ConsentState collectedClaims() {
    return collectedClaims;
  }

  @Override
  @Nullable
  public final PhoneNumber enteredPhoneNumber() {
    return enteredPhoneNumber;
  }

  @Override
  @Nullable
  public final ProtoWithExpiry whitePagesVerification() {
    return whitePagesVerification;
  }

  @Override
  public final boolean isSkippedDirectlyToAddPhone() {
    return skippedDirectlyToAddPhone;
  }

  @Override
  public final boolean isPhoneNumberInWhitePages() {
    return phoneNumberInWhitePages;
  }

  @Override
  @Nullable
  final UiState uiStateOverride() {
    return uiStateOverride;
  }

  @Override
  public final String toString() {
    return "CompletionStateImpl{flowConfiguration=" + flowConfiguration
        + ", collectedClaims=" + collectedClaims
        + ", enteredPhoneNumber=" + enteredPhoneNumber
        + ", whitePagesVerification=" + whitePagesVerification
        + ", skippedDirectlyToAddPhone=" + skippedDirectlyToAddPhone
        + ", phoneNumberInWhitePages=" + phoneNumberInWhitePages
        + ", uiStateOverride=" + uiStateOverride
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CompletionState is compared through its accessors, so a different subclass holding the
    // same values is equal to this one.
    if (o instanceof CompletionState) {
      CompletionState that = (CompletionState) o;
      return flowConfiguration.equals(that.flowConfiguration())
          && collectedClaims.equals(that.collectedClaims())
          && (enteredPhoneNumber == null
              ? that.enteredPhoneNumber() == null
              : enteredPhoneNumber.equals(that.enteredPhoneNumber()))
          && (whitePagesVerification == null
              ? that.whitePagesVerification() == null
              : whitePagesVerification.equals(that.whitePagesVerification()))
          && skippedDirectlyToAddPhone == that.isSkippedDirectlyToAddPhone()
          && phoneNumberInWhitePages == that.isPhoneNumberInWhitePages()
          && (uiStateOverride == null
              ? that.uiStateOverride() == null
              : uiStateOverride.equals(that.uiStateOverride()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash; after the first field h is 1000003 XOR the flow configuration's hash, and int
    // overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= flowConfiguration.hashCode();
    h *= 1000003;
    h ^= collectedClaims.hashCode();
    h *= 1000003;
    // Null fields contribute 0, matching equals, which treats two nulls as equal.
    h ^= (enteredPhoneNumber == null) ? 0 : enteredPhoneNumber.hashCode();
    h *= 1000003;
    h ^= (whitePagesVerification == null) ? 0 : whitePagesVerification.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false are the values Boolean.hashCode uses.
    h ^= skippedDirectlyToAddPhone ? 1231 : 1237;
    h *= 1000003;
    h ^= phoneNumberInWhitePages ? 1231 : 1237;
    h *= 1000003;
    h ^= (uiStateOverride == null) ? 0 : uiStateOverride.hashCode();
    return h;
  }
}
