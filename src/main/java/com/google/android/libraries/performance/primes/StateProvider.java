/*
 * Declares one method, getState, that supplies a PrimesApi instance.
 */
package com.google.android.libraries.performance.primes;

public interface StateProvider {
  PrimesApi getState();
}
