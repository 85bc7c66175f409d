/*
 * Builder for Flag, started from Flag.DEFAULT_INSTANCE and made by Flag's a().
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlagBuilder
    extends bl<Flag, FlagBuilder>
    implements dh {

  FlagBuilder() {
    super(Flag.DEFAULT_INSTANCE);
  }
}
