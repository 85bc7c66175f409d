/*
 * Builder for Throttle, seeded with Throttle.DEFAULT_INSTANCE and created by its dispatch for
 * request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class ThrottleBuilder extends bl<Throttle, ThrottleBuilder>
    implements com.google.ag.dh {
  ThrottleBuilder() {
    super(Throttle.DEFAULT_INSTANCE);
  }
}
