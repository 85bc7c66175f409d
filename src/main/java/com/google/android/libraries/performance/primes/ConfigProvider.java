/*
 * Declares a single method, get, that supplies a Placement message.
 */
package com.google.android.libraries.performance.primes;

import app.messages.Placement;

public interface ConfigProvider {
  Placement get();
}
