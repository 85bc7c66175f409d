/*
 * Declares a get whose result type the caller picks through inference.
 */
package com.google.android.apps.gmm.shared.inject.api;

public interface ComponentSupplier {
  <T> T get();
}
