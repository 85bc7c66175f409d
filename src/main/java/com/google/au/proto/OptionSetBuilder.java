/*
 * Builder for OptionSet, started from OptionSet.DEFAULT_INSTANCE; only this package can construct
 * it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionSetBuilder extends bl<OptionSet, OptionSetBuilder> implements dh {
  OptionSetBuilder() {
    super(OptionSet.DEFAULT_INSTANCE);
  }
}
