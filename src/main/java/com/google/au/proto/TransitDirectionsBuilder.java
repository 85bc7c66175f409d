/*
 * Builder for TransitDirections; it extends bn and starts from TransitDirections.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bn;
import com.google.ag.dh;

public final class TransitDirectionsBuilder extends
    bn<TransitDirections, TransitDirectionsBuilder> implements dh {

  TransitDirectionsBuilder() {
    super(TransitDirections.defaultInstance);
  }
}
