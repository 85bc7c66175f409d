/*
 * Builder that passes TransitAgencyConfig.DEFAULT_INSTANCE to bl, so each one starts from the
 * shared default; method 5 of TransitAgencyConfig.a creates it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitAgencyConfigBuilder extends
    bl<TransitAgencyConfig, TransitAgencyConfigBuilder> implements
    dh {
  TransitAgencyConfigBuilder() {
    super(TransitAgencyConfig.DEFAULT_INSTANCE);
  }


}
