/*
 * Builder that starts from TransitTimingConfig.DEFAULT_INSTANCE; method 5 of TransitTimingConfig.a
 * creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitTimingConfigBuilder extends
    bl<TransitTimingConfig, TransitTimingConfigBuilder> implements
    dh {
  TransitTimingConfigBuilder() {
    super(TransitTimingConfig.DEFAULT_INSTANCE);
  }


}
