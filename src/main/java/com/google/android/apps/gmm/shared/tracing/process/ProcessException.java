package com.google.android.apps.gmm.shared.tracing.process;

/** The facts about this process could not be read. */
public final class ProcessException extends Exception {
  public ProcessException(String message) {
    super(message);
  }

  public ProcessException(String message, Throwable cause) {
    super(message, cause);
  }
}
