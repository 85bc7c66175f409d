/*
 * Guava Function from a SubscriberInfo to its trigger's chain name. It returns an empty string
 * when the input is null or the trigger is not a TriggerPolicy.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.ugc.ataplace.trigger.TriggerPolicy;
import com.google.common.base.Function;
import javax.annotation.Nullable;

/** Returns the chain name of the subscriber's trigger, or an empty string. */
final class SubscriberIdFunction implements Function {
  @Override
  public final Object apply(@Nullable Object input) {
    // The Function type is raw, so an input that is not a SubscriberInfo fails this cast with
    // ClassCastException.
    SubscriberInfo subscriberInfo = (SubscriberInfo) input;
    
    if (subscriberInfo != null) {
      if (subscriberInfo.trigger() instanceof TriggerPolicy) {
        return ((TriggerPolicy) subscriberInfo.trigger()).getChainName();
      }
    }
    
    return "";
  }
}
