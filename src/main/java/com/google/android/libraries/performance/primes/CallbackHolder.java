/*
 * Owns the one Callbacks instance that LifecycleRegistry registers and fills.
 */
package com.google.android.libraries.performance.primes;

public final class CallbackHolder
{
  public final Callbacks callbacks = new Callbacks();
}
