package com.google.android.apps.gmm.externalinvocation.api;

/**
 * Thrown when the response to an external intent can't be turned into an action.
 */
public class IntentResponseException extends ExternalInvocationException {
  public IntentResponseException(String message) {
    super(message);
  }
}
