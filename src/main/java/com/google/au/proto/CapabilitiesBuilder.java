/*
 * Builder for Capabilities2, started from its DEFAULT_INSTANCE and created by the message hook.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CapabilitiesBuilder extends bl<Capabilities2, CapabilitiesBuilder>
	implements dh {

  CapabilitiesBuilder() {
    super(Capabilities2.DEFAULT_INSTANCE);
  }
}
