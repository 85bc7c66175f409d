/*
 * Builder that starts from TransitConfigList.DEFAULT_INSTANCE; method 5 of TransitConfigList.a
 * creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitConfigListBuilder extends
    bl<TransitConfigList, TransitConfigListBuilder> implements
    dh {
  TransitConfigListBuilder() {
    super(TransitConfigList.DEFAULT_INSTANCE);
  }


}
