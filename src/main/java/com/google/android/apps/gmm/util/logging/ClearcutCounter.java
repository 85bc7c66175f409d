/*
 * Holds a counter that may be absent, so code can pass it around and print it without null checks.
 */
package com.google.android.apps.gmm.util.logging;

public final class ClearcutCounter {
  @f.a.a_2
  public final com.google.android.gms.clearcut.o counter;

  public ClearcutCounter(@f.a.a_2 com.google.android.gms.clearcut.o counter) {
    this.counter = counter;
  }

  public ClearcutCounter() {
    this((com.google.android.gms.clearcut.o) null);
  }

  @Override
  public final String toString() {
    String str;
    // An absent counter prints as an empty string instead of throwing.
    if (this.counter == null) {
      str = "";
    } else {
      com.google.android.gms.clearcut.o clearcutCounter = this.counter;
      str = clearcutCounter.toString();
    }
    return str;
  }
}
