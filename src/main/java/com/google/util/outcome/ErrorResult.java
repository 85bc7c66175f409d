package com.google.util.outcome;

/**
 * A {@link Resolver} that always throws a {@link FailureException} with the stored message.
 */
final class ErrorResult implements Resolver {
  private final String message;

  ErrorResult(FailureException error) {
    this.message = error.getMessage();
  }

  /** @throws FailureException always */
  @Override
  public final Result resolve() {
    throw new FailureException(message);
  }
}
