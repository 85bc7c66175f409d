package com.google.android.apps.gmm.reportaproblem.common.rpc;

/**
 * Links suggest result events back to the handler that is waiting for them.
 */
public final class LookupOwner {
  public final AddressSuggestionHandler owner;

  /**
   * Package-private; each handler creates exactly one for its owner field.
   */
  LookupOwner(AddressSuggestionHandler suggestionsHandler) {
    this.owner = suggestionsHandler;
  }
}
