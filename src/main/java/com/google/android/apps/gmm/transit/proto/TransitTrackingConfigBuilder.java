/*
 * Builder for TransitTrackingConfig, passed TransitTrackingConfig.defaultInstance on creation;
 * TransitTrackingConfig.a makes one for code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitTrackingConfigBuilder extends bl<TransitTrackingConfig,
    TransitTrackingConfigBuilder> implements dh {

  TransitTrackingConfigBuilder() {
    super(TransitTrackingConfig.defaultInstance);
  }

}
