/*
 * Builder that starts from TransitLocationConfig.DEFAULT_INSTANCE; method 5 of
 * TransitLocationConfig.a creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitLocationConfigBuilder extends
    bl<TransitLocationConfig, TransitLocationConfigBuilder> implements
    dh {
  TransitLocationConfigBuilder() {
    super(TransitLocationConfig.DEFAULT_INSTANCE);
  }


}
