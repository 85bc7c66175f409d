/*
 * Mutable builder that collects the fields of a TransitContext and passes them to
 * TransitContextValue in build(). The line snippets and the vehicle are required. Their setters
 * reject null at once, and build() throws IllegalStateException naming every required field still
 * unset. Headsign, platform and express type default to Optional.absent() and are not checked.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.common.base.Optional;

import java.util.Collection;

final class TransitContextBuilderImpl extends TransitContextBuilder {
  private Collection<com.google.maps.routing2.Leg> transitLineSnippets;
  private com.google.android.apps.gmm.transit.proto.TransitVehicle vehicle;
  /**
   * The double cast through the raw Optional only adapts the generic type that absent() returns.
   */
  private Optional<String> headsign = (Optional<String>) (Optional) Optional.absent();
  private Optional<String> platform = (Optional<String>) (Optional) Optional.absent();
  private Optional<String> expressType = (Optional<String>) (Optional) Optional.absent();

  TransitContextBuilderImpl() {
  }

  @Override
  final TransitContextBuilder setTransitLineSnippets(Collection<com.google.maps.routing2.Leg> transitLineSnippets) {
    if (transitLineSnippets == null) {
      throw new NullPointerException("Null transitLineSnippets");
    }
    this.transitLineSnippets = transitLineSnippets;
    return this;
  }

  @Override
  final TransitContextBuilder setHeadsign(Optional<String> headsign) {
    // Unlike the required setters, the optional setters store null as given. Pass
    // Optional.absent() instead, because TransitContextValue dereferences these fields in equals
    // and hashCode.
    this.headsign = headsign;
    return this;
  }

  @Override
  final TransitContextBuilder setPlatform(Optional<String> platform) {
    this.platform = platform;
    return this;
  }

  @Override
  final TransitContextBuilder setExpressType(Optional<String> expressType) {
    this.expressType = expressType;
    return this;
  }

  @Override
  final TransitContextBuilder setVehicle(com.google.android.apps.gmm.transit.proto.TransitVehicle vehicle) {
    if (vehicle == null) {
      throw new NullPointerException("Null vehicle");
    }
    this.vehicle = vehicle;
    return this;
  }

  @Override
  final TransitContext build() {
    // Names every missing field. For example, with neither field set the message is "Missing
    // required properties: transitLineSnippets vehicle".
    String missing = "";
    if (this.transitLineSnippets == null) {
      missing += " transitLineSnippets";
    }
    if (this.vehicle == null) {
      missing += " vehicle";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The builder keeps its references after build(), so the built value shares the same snippet
    // collection. Calling build() again returns another value with the current fields.
    return new
        TransitContextValue(this.transitLineSnippets, this.headsign, this.platform, this.expressType, this.vehicle);
  }
}
