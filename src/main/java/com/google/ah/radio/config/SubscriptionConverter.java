/*
 * Unboxes an Integer and maps it to SubscriptionType. Numbers other than 0–3, such as 7, become
 * UNKNOWN_SUBSCRIPTION.
 */
package com.google.ah.radio.config;

import com.google.ag.cb;

final class SubscriptionConverter implements cb {
  @Override public final Object a(Object input) {
    SubscriptionType result = SubscriptionType.forNumber(((Integer) input));
    return result == null ? SubscriptionType.UNKNOWN_SUBSCRIPTION : result;
  }
}
