/*
 * Snapshot of an account creation flow: its configuration, the consent claims collected so far,
 * phone number details and an optional UI state override. getCurrentStep works out the next screen
 * from these values, and each create*Step factory builds its step only when that screen matches,
 * giving it a new PhoneNumberClient set up from the config's locale and caller name. A state is
 * never changed in place; toBuilder copies it so one field can be replaced, as withCollectedClaims
 * does.
 */
package com.google.android.libraries.deepauth;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.libraries.deepauth.accountcreation.ConsentState;
import com.google.android.libraries.deepauth.accountcreation.ConsentStateBuilder;
import com.google.android.libraries.deepauth.accountcreation.FlowConfig;
import com.google.android.libraries.deepauth.accountcreation.PhoneNumber;
import com.google.android.libraries.deepauth.accountcreation.ProtoWithExpiry;
import com.google.android.libraries.deepauth.phonenumbers.PhoneNumberClient;
import com.google.identity.oauth.claims.Claim;
import com.google.identity.oauth.verification.AuthCredentialOneofCase;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class CompletionState implements CompletionStateParcelable {

  static {
    CompletionStateParcelable.class.getSimpleName();
  }

  public abstract FlowConfig flowConfiguration();

  public abstract ConsentState collectedClaims();

  @Nullable
  public abstract PhoneNumber enteredPhoneNumber();

  @Nullable
  public abstract ProtoWithExpiry whitePagesVerification();

  /** True if the flow skipped directly to adding a phone number. */
  public abstract boolean isSkippedDirectlyToAddPhone();

  /** True if the entered phone number is registered in White Pages. */
  public abstract boolean isPhoneNumberInWhitePages();

  /** If non-null, this is returned by {@link #getCurrentStep} instead of the computed step. */
  @Nullable
  abstract UiState uiStateOverride();

  /**
   * Merges the current claims first and the given ones second, then keeps only accountName,
   * consentGiven and shareEnabled from the merged builder; every other field of the state is
   * copied unchanged.
   */
  public final CompletionState withCollectedClaims(ConsentState consentState) {
    ConsentStateBuilder builder = new ConsentStateBuilder()
        .merge(collectedClaims())
        .merge(consentState);
    ConsentState consentStatePartial = new ConsentState(
        builder.accountName,
        builder.consentGiven,
        builder.shareEnabled);
    return toBuilder().setCollectedClaims(consentStatePartial).build();
  }

  /**
   * Copies every field into a new builder, so a caller can replace one field and build a new state
   * while this one is left as it is.
   */
  public final CompletionStateBuilder toBuilder() {
    return new AccountCreationBuilder()
        .setFlowConfiguration(this.flowConfiguration())
        .setUiStateOverride(this.uiStateOverride())
        .setCollectedClaims(this.collectedClaims())
        .setEnteredPhoneNumber(this.enteredPhoneNumber())
        .setWhitePagesVerification(this.whitePagesVerification())
        .setSkippedDirectlyToAddPhone(this.isSkippedDirectlyToAddPhone())
        .setPhoneNumberInWhitePages(this.isPhoneNumberInWhitePages());
  }

  /**
   * Returns, by name, each required claim the assistant may not return; an empty list means the
   * assistant can supply every required field.
   */
  public final List<String> getMissingClaimNames() {
    List<String> missingClaims = new ArrayList<>();
    for (Claim requiredClaim : flowConfiguration().requiredFields) {
      if (!ClaimSets.mayBeReturnedByAssistant.contains(requiredClaim)) {
        missingClaims.add(requiredClaim.name());
      }
    }
    return missingClaims;
  }

  public final UiState getCurrentStep() {
    UiState step;
    // An override takes precedence over every computed step.
    if (uiStateOverride() != null) {
      step = uiStateOverride();
    } else {
      FlowConfig flowConfig = flowConfiguration();
      PendingIntentProvider assistantFlowState = flowConfig.pendingIntentProvider;
      // A missing or default provider means the verification method decides the step; any other
      // provider goes to app auth.
      if (assistantFlowState == null || assistantFlowState.isDefault()) {
        AuthCredentialOneofCase verificationMethod = flowConfig.verificationMethod;
        // Cases are matched by ordinal, so they depend on the declaration order of
        // AuthCredentialOneofCase; a null method is treated as UNRECOGNIZED.
        switch ((verificationMethod == null
            ? AuthCredentialOneofCase.UNRECOGNIZED
            : verificationMethod).ordinal()) {
          case 0:
            step = UiState.TOKEN_REQUESTED;
            break;
          case 1:
            step = UiState.ACCOUNT_CHOOSER;
            break;
          case 2:
            // For example, when every required claim may come from the assistant and the config
            // needs a phone number but no account name is collected yet, the flow checks phone
            // numbers; with an account name it creates the account; if any required claim is
            // outside the set it falls back to app auth.
            if (ClaimSets.mayBeReturnedByAssistant.containsAll(flowConfig.requiredFields)) {
              if (flowConfiguration().requiresPhoneNumber()
                  && TextUtils.isEmpty(collectedClaims().accountName)) {
                step = UiState.CHECK_PHONE_NUMBERS;
              } else {
                step = UiState.CREATE_ACCOUNT;
              }
            } else {
              step = UiState.APP_AUTH;
            }
            break;
          case 3:
            step = UiState.THIRD_PARTY_CONSENT;
            break;
          // Ordinal 4 and any ordinal not listed above lead to app auth.
          case 4:
          default:
            step = UiState.APP_AUTH;
        }
      } else {
        // A non-default flow state always continues with app auth.
        step = UiState.APP_AUTH;
      }
    }
    return step;
  }

  @Nullable
  public final EnterPhoneNumberStep createEnterPhoneNumberStep(Application application) {
    UiState requestedState = UiState.ENTER_PHONE_NUMBER;
    // ENTER_PHONE_NUMBER is never computed by getCurrentStep, so this returns a step only when the
    // override is set to it.
    if (this.getCurrentStep() != requestedState) {
      return null;
    }
    return new EnterPhoneNumberStep(
        createPhoneNumberClient(application),
        this);
  }

  @Nullable
  public final EnterSmsCodeStep createEnterSmsCodeStep(Application application) {
    UiState requestedState = UiState.ENTER_SMS_CODE;
    if (this.getCurrentStep() != requestedState) {
      return null;
    }
    return new EnterSmsCodeStep(
        createPhoneNumberClient(application),
        this);
  }

  @Nullable
  public final AccountCreationStep createAccountCreationStep(Application application) {
    UiState requestedState = UiState.CREATE_ACCOUNT;
    // FINISH_CREATE_ACCOUNT, like ENTER_SMS_CODE above, can only come from the override.
    if (this.getCurrentStep() != requestedState
        && this.getCurrentStep() != UiState.FINISH_CREATE_ACCOUNT) {
      return null;
    }

    return new AccountCreationStep(
        application,
        createPhoneNumberClient(application),
        this);
  }

  /**
   * Each call builds a new client, so steps never share one.
   */
  private PhoneNumberClient createPhoneNumberClient(Application application) {
    return new PhoneNumberClient(
        application,
        this.flowConfiguration().locale,
        getCallerAppPackageName());
  }

  /** Returns the caller named by the flow state, or "GOOGLE_ASSISTANT" when there is none. */
  private String getCallerAppPackageName() {
    // A default provider still supplies its own callerName; the fallback applies only when there
    // is no provider at all.
    PendingIntentProvider flowState = this.flowConfiguration().pendingIntentProvider;
    String appName = flowState != null
        ? flowState.callerName()
        : "GOOGLE_ASSISTANT";
    return appName;
  }
}
