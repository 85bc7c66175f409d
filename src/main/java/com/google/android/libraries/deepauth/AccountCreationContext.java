/*
 * Bundles the application with the flow configuration taken from a completion state.
 */
package com.google.android.libraries.deepauth;

import android.app.Application;

import com.google.android.libraries.deepauth.accountcreation.FlowConfig;

/** The context of the current account creation process. */
public final class AccountCreationContext {

  public final Application application;

  public final FlowConfig flowConfiguration;

  /**
   * Only the flow configuration of completionState is kept, so later copies of that state do not
   * reach this object.
   */
  public AccountCreationContext(Application application, CompletionState completionState) {
    this.application = application;
    this.flowConfiguration = completionState.flowConfiguration();
  }
}
