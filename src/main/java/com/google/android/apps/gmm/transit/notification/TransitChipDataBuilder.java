/*
 * Fluent builder for TransitChipData: each setter returns the builder so calls can be chained, and
 * build() produces the finished value. Which fields are required is left to the concrete subclass.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.android.apps.gmm.transit.proto.TransitAlert;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdate;
import com.google.common.base.Optional;

import java.util.List;

abstract class TransitChipDataBuilder {
  abstract TransitChipDataBuilder setTransitContext(TransitContext context);
  abstract TransitChipDataBuilder setTripUpdates(List<TransitTripUpdate> tripUpdates);
  abstract TransitChipDataBuilder setTimeMillis(Optional<Long> timeMillis);
  abstract TransitChipDataBuilder setAlerts(List<TransitAlert> alerts);
  abstract TransitChipData build();
}
