/*
 * Turns a boxed Integer into its Distance constant, falling back to
 * COMBINE_ACTIONS_WITH_PREVIOUS_ITEM when fromNumber finds none.
 */
package com.google.au.proto;

final class CombineActionConverter implements com.google.ag.cb {
  @Override
  public final Object a(Object obj) {
    Distance distance = Distance.fromNumber(((Integer) obj).intValue());
    return distance == null ? Distance.COMBINE_ACTIONS_WITH_PREVIOUS_ITEM : distance;
  }
}
