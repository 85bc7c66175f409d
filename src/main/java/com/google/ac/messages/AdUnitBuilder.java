/*
 * Builder for AdUnit; its package-private constructor seeds it with AdUnit.DEFAULT_INSTANCE.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdUnitBuilder
    extends bl<AdUnit, AdUnitBuilder>
    implements dh {

  AdUnitBuilder() {
    super(AdUnit.DEFAULT_INSTANCE);
  }
}
