/*
 * Created by SubscriptionInfo for order 5. It passes SubscriptionInfo.defaultInstance to the bl
 * constructor.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SubscriptionInfoBuilder 
    extends bl<SubscriptionInfo, SubscriptionInfoBuilder> implements dh {
  SubscriptionInfoBuilder() {
    super(SubscriptionInfo.defaultInstance);
  }
}
