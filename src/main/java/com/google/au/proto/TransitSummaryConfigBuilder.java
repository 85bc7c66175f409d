/*
 * Builder that starts from TransitSummaryConfig.DEFAULT_INSTANCE; method 5 of
 * TransitSummaryConfig.a creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitSummaryConfigBuilder extends
    bl<TransitSummaryConfig, TransitSummaryConfigBuilder> implements
    dh {
  TransitSummaryConfigBuilder() {
    super(TransitSummaryConfig.DEFAULT_INSTANCE);
  }


}
