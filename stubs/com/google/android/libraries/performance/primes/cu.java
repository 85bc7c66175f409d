// Stand-in for the performance library's event name: a label string that is safe to log.
package com.google.android.libraries.performance.primes;

public final class cu {
  private final String a;

  public cu(String name) {
    this.a = name;
  }

  @Override
  public String toString() {
    return a;
  }
}
