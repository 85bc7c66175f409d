/*
 * Builder for Spacer; the constructor seeds it with Spacer.DEFAULT_INSTANCE.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SpacerBuilder
    extends bl<Spacer, SpacerBuilder>
    implements dh {

  SpacerBuilder() {
    super(Spacer.DEFAULT_INSTANCE);
  }
}
