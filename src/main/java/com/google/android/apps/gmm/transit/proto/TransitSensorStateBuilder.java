/*
 * Builder for TransitSensorState whose starting point is TransitSensorState.defaultInstance; that
 * class's a creates it for code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitSensorStateBuilder extends bl<TransitSensorState,
    TransitSensorStateBuilder> implements dh {

  TransitSensorStateBuilder() {
    super(TransitSensorState.defaultInstance);
  }

}
