/*
 * Builder for Options2, started from Options2.DEFAULT_INSTANCE; only this package can construct
 * it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionsBuilder2 extends bl<Options2, OptionsBuilder2> implements dh {
  OptionsBuilder2() {
    super(Options2.DEFAULT_INSTANCE);
  }
}
