// Stand-in for the maker's utility library: a shared source of pseudo-random numbers.
package com.google.common.a;

import java.util.Random;

public final class bw {
  /** The shared source. */
  public static final Random a = new Random();

  private bw() {}
}
