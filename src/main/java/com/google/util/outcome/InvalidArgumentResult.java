package com.google.util.outcome;

/**
 * A {@link Resolver} that rethrows the message of an {@link IllegalArgumentException}
 * as an {@link InvalidInputException}.
 */
final class InvalidArgumentResult implements Resolver {
  private final String message;

  InvalidArgumentResult(IllegalArgumentException cause) {
    this.message = cause.getMessage();
  }

  /** @throws InvalidInputException always */
  @Override public final Result resolve() {
    throw new InvalidInputException(message);
  }
}
