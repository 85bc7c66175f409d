/*
 * Read-only description of a transit line and vehicle: the legs used for line snippets, an
 * optional headsign, platform and express type, and the vehicle itself. It is built by
 * TransitContextBuilder.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.android.apps.gmm.transit.proto.TransitVehicle;
import com.google.common.base.Optional;
import com.google.maps.routing2.Leg;

import java.util.Collection;

/** Metadata about the transit line and vehicle. */
public abstract class TransitContext {
  public abstract Collection<Leg> getTransitLineSnippets();
  public abstract Optional<String> getHeadsign();
  public abstract Optional<String> getPlatform();
  public abstract Optional<String> getExpressType();
  public abstract TransitVehicle getVehicle();
}
