/*
 * Read-only view of the data shown on a transit chip: line context, trip updates, alerts and an
 * optional time in milliseconds. Instances are produced by TransitChipDataBuilder.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.android.apps.gmm.transit.proto.TransitAlert;
import com.google.android.apps.gmm.transit.proto.TransitTripUpdate;
import com.google.common.base.Optional;

import java.util.List;

/** Model for user-facing information displayed on the Transit chip. */
public abstract class TransitChipData {
  public abstract TransitContext getTransitContext();
  public abstract List<TransitTripUpdate> getTripUpdates();
  public abstract Optional<Long> getTimeMillis();
  public abstract List<TransitAlert> getAlerts();
}
