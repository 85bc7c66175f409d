/*
 * Accepts exactly the numbers ItemState.toStateValue maps to nonzero, namely 0 through 3; 4 or -1
 * are rejected.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ItemStateVerifier implements bx {
  private ItemStateVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return ItemState.toStateValue(number) != 0;
  }

  static {
    INSTANCE = new ItemStateVerifier();
  }

  public static final bx INSTANCE;
}
