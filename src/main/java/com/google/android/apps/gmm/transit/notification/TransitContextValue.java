/*
 * Value implementation of TransitContext, holding the line snippets, the optional headsign,
 * platform and express type, and the vehicle. TransitContextBuilderImpl creates it only after
 * checking that the required fields are set. The getters return the stored references. equals
 * accepts any TransitContext through its getters, and hashCode folds the five field hashes in a
 * fixed order.
 */
package com.google.android.apps.gmm.transit.notification;

import com.google.common.base.Optional;

import java.util.Collection;

final class TransitContextValue extends TransitContext {

  private final Collection<com.google.maps.routing2.Leg> transitLineSnippets;
  private final Optional<String> headsign;
  private final Optional<String> platform;
  private final Optional<String> expressType;
  private final com.google.android.apps.gmm.transit.proto.TransitVehicle vehicle;

  /**
   * No checks are made here, and all five fields must be non-null because equals and hashCode
   * dereference them.
   */
  TransitContextValue(
      Collection<com.google.maps.routing2.Leg> transitLineSnippets,
      Optional<String> headsign,
      Optional<String> platform,
      Optional<String> expressType,
      com.google.android.apps.gmm.transit.proto.TransitVehicle vehicle) {
    this.transitLineSnippets = transitLineSnippets;
    this.headsign = headsign;
    this.platform = platform;
    this.expressType = expressType;
    this.vehicle = vehicle;
  }

  @Override
  public final Collection<com.google.maps.routing2.Leg> getTransitLineSnippets() {
    return transitLineSnippets;
  }

  @Override
  public final Optional<String> getHeadsign() {
    return headsign;
  }

  @Override
  public final Optional<String> getPlatform() {
    return platform;
  }

  @Override
  public final Optional<String> getExpressType() {
    return expressType;
  }

  @Override
  public final com.google.android.apps.gmm.transit.proto.TransitVehicle getVehicle() {
    return vehicle;
  }

  @Override
  public final String toString() {
    final String transitLineSnippetsString = String.valueOf(transitLineSnippets);
    final String headsignString = String.valueOf(headsign);
    final String platformString = String.valueOf(platform);
    final String expressTypeString = String.valueOf(expressType);
    final String vehicleString = String.valueOf(vehicle);
    // String.valueOf returns an existing string unchanged, so these are the lengths of the strings
    // appended below.
    final int transitLineSnippetsStringLength = String.valueOf(transitLineSnippetsString).length();
    final int headsignStringLength = String.valueOf(headsignString).length();
    final int platformStringLength = String.valueOf(platformString).length();
    final int expressTypeStringLength = String.valueOf(expressTypeString).length();
    final int vehicleStringLength = String.valueOf(vehicleString).length();
    // The 82 is the length of the fixed text: 15 for "TransitContext{", 20, 9, 9, 12 and 8 for the
    // five labels, 8 for four ", " separators and 1 for "}".
    StringBuilder sb = new StringBuilder(82 + transitLineSnippetsStringLength + headsignStringLength
        + platformStringLength + expressTypeStringLength + vehicleStringLength);
    sb.append("TransitContext{");
    sb.append("transitLineSnippets=").append(transitLineSnippetsString).append(", ");
    sb.append("headsign=").append(headsignString).append(", ");
    sb.append("platform=").append(platformString).append(", ");
    sb.append("expressType=").append(expressTypeString).append(", ");
    sb.append("vehicle=").append(vehicleString).append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransitContext) {
      TransitContext that = (TransitContext) o;
      // The snippets are compared with their collection's own equals method, so the result depends
      // on the concrete Collection type passed to the builder.
      return (this.transitLineSnippets.equals(that.getTransitLineSnippets()))
           && (this.headsign.equals(that.getHeadsign()))
           && (this.platform.equals(that.getPlatform()))
           && (this.expressType.equals(that.getExpressType()))
           && (this.vehicle.equals(that.getVehicle()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Starting from 1, each field is folded in by multiplying by 1000003 and then XORing its hash.
    // Overflow wraps around. It uses the same five fields as equals, so equal values hash alike.
    h *= 1000003;
    h ^= this.transitLineSnippets.hashCode();
    h *= 1000003;
    h ^= this.headsign.hashCode();
    h *= 1000003;
    h ^= this.platform.hashCode();
    h *= 1000003;
    h ^= this.expressType.hashCode();
    h *= 1000003;
    h ^= this.vehicle.hashCode();
    return h;
  }

}
