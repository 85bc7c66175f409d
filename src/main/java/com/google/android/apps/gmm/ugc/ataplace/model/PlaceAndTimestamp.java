/*
 * Immutable value pairing a client timestamp in milliseconds with a non-null Place. equals accepts
 * any TimestampedPlace with the same timestamp and an equal place, and hashCode mixes the same two
 * fields.
 */
package com.google.android.apps.gmm.ugc.ataplace.model;

public final class PlaceAndTimestamp extends TimestampedPlace {
  /**
   * The timestamp is unchecked and may be any long; a null place throws NullPointerException.
   */
  public PlaceAndTimestamp(long clientTimestampMs, Place place) {
    this.clientTimestampMs = clientTimestampMs;
    if (place == null) {
      throw new NullPointerException("Null place");
    }

    this.place = place;
  }

  @Override
  public final long getClientTimestampMs() {
    return this.clientTimestampMs;
  }

  @Override
  public final Place getPlace() {
    return this.place;
  }

  @Override
  public final String toString() {
    long j = this.clientTimestampMs;
    String valueOf = String.valueOf(this.place);
    // 65 is the 45 literal characters plus 20, the longest a long can print, as for
    // Long.MIN_VALUE.
    StringBuilder sb = new StringBuilder(valueOf.length() + 65);
    sb.append("PlaceAndTimestamp{clientTimestampMs=").append(j).append(", place=").append(valueOf).append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object another) {
    boolean z = false;
    if (another == this) {
      return true;
    }
    if ((another instanceof TimestampedPlace) && this.clientTimestampMs == ((TimestampedPlace) another).getClientTimestampMs() && this.place.equals(((TimestampedPlace) another).getPlace())) {
      z = true;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The long is folded to an int by xoring its high and low halves, the same value Long.hashCode
    // gives.
    return ((((int) (this.clientTimestampMs ^ (this.clientTimestampMs >>> 32))) ^ 1000003) * 1000003) ^ this.place.hashCode();
  }

  private final long clientTimestampMs;
  private final Place place;
}
