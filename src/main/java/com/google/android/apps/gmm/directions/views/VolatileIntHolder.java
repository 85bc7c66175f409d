/*
 * Mutable int box whose volatile field makes a write on one thread visible to later reads on other
 * threads.
 */
package com.google.android.apps.gmm.directions.views;

public final class VolatileIntHolder {
  public volatile int value;
}
