/*
 * Builder for Flags2, starting from Flags2.DEFAULT_INSTANCE passed to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class FlagsBuilder extends bl<Flags2, FlagsBuilder> implements com.google.ag.dh {
  FlagsBuilder() {
    super(Flags2.DEFAULT_INSTANCE);
  }
}
