/*
 * Has no fields or methods of its own; it passes RequestLimits.DEFAULT_INSTANCE to bl, and its
 * package-private constructor is called from RequestLimits.a(5, ...).
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for com.google.android.apps.gmm.shared.net.proto.RequestLimits.
 */
public final class RequestLimitsBuilder
    extends bl<RequestLimits, RequestLimitsBuilder>
    implements dh {
   RequestLimitsBuilder() {
      super(RequestLimits.DEFAULT_INSTANCE);
   }
}
