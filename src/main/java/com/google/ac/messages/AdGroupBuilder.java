/*
 * Builder for AdGroup, seeded with AdGroup.DEFAULT_INSTANCE and created by AdGroup's operation 4.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AdGroupBuilder
    extends bl<AdGroup, AdGroupBuilder>
    implements dh {

  AdGroupBuilder() {
    super(AdGroup.DEFAULT_INSTANCE);
  }
}
