package com.google.android.apps.gmm.externalinvocation.api;

/**
 * Thrown when an external invocation's response can't be turned into an action.
 */
public class ExternalInvocationException extends Exception {
  public ExternalInvocationException(String message) {
    super(message);
  }
}
