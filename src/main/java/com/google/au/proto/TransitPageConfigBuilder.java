/*
 * Builder that starts from TransitPageConfig.DEFAULT_INSTANCE; method 5 of TransitPageConfig.a
 * creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitPageConfigBuilder extends
    bl<TransitPageConfig, TransitPageConfigBuilder> implements
    dh {
  TransitPageConfigBuilder() {
    super(TransitPageConfig.DEFAULT_INSTANCE);
  }


}
