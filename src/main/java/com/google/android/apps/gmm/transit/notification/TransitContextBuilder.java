/*
 * Fluent builder for TransitContext: each setter returns the builder for chaining, and build()
 * produces the value. Headsign, platform and express type are passed as Optional, so absence is
 * given explicitly rather than as null.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.android.apps.gmm.transit.proto.TransitVehicle;
import com.google.common.base.Optional;
import com.google.maps.routing2.Leg;

import java.util.Collection;

abstract class TransitContextBuilder {
  abstract TransitContextBuilder setTransitLineSnippets(
      Collection<Leg> transitLineSnippets);
  abstract TransitContextBuilder setHeadsign(Optional<String> headsign);
  abstract TransitContextBuilder setPlatform(Optional<String> platform);
  abstract TransitContextBuilder setExpressType(Optional<String> expressType);
  abstract TransitContextBuilder setVehicle(TransitVehicle vehicle);
  abstract TransitContext build();
}
