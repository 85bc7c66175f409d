package com.google.util.outcome;

/**
 * Produces a {@link Result}, or throws.
 */
interface Resolver {
  Result resolve();
}
