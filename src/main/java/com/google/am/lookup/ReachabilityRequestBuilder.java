/*
 * Builder seeded with ReachabilityRequest.DEFAULT_INSTANCE and created by that message's dispatch
 * case 4.
 */
package com.google.am.lookup;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ReachabilityRequestBuilder extends bl<ReachabilityRequest, ReachabilityRequestBuilder> implements dh {
   ReachabilityRequestBuilder() {
      super(ReachabilityRequest.DEFAULT_INSTANCE);
   }
}
