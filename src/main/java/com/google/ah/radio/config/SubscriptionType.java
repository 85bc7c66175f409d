/*
 * Subscription levels with int values 0 to 3 in declaration order. a() returns the value and
 * forNumber reverses it.
 */
package com.google.ah.radio.config;

import com.google.ag.bv;

public enum SubscriptionType implements bv {
  UNKNOWN_SUBSCRIPTION(0),
  FREE(1),
  BASIC_SUBSCRIPTION(2),
  PREMIUM_SUBSCRIPTION(3);

  private final int value;

  @Override public final int a() {
    return value;
  }

  /**
   * Returns null outside 0–3, for example for 4, and SubscriptionConverter turns that null into
   * UNKNOWN_SUBSCRIPTION.
   */
  public static SubscriptionType forNumber(int value) {
    switch (value) {
      case 0: 
        return UNKNOWN_SUBSCRIPTION;
      case 1: 
        return FREE;
      case 2: 
        return BASIC_SUBSCRIPTION;
      case 3: 
        return PREMIUM_SUBSCRIPTION;
        default:
        return null;
    }
  }

  SubscriptionType(int value) {
    this.value = value;
  }
}
