/*
 * Holds a non-null model and a timestamp as an immutable pair, returned through the
 * TimestampedModel getters. Equality accepts any TimestampedModel whose model and timestamp are
 * equal, and hashCode mixes the two hashes with the constant 1000003.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.df;

final class BaseSnapshot<M extends df> extends TimestampedModel<M> {
  BaseSnapshot(M getSnapshot, org.b.a.u timestamp) {
    // Only the model is null-checked; the timestamp is stored as given.
    if (getSnapshot == null) {
      throw new NullPointerException("Null getSnapshot");
    }
    this.getSnapshot = getSnapshot;
    this.timestamp = timestamp;
  }

  @Override
  final M getModel() {
    return getSnapshot;
  }

  @Override
  final org.b.a.u getTimestamp() {
    return timestamp;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(getSnapshot);
    String valueOf2 = String.valueOf(timestamp);
    int length = String.valueOf(valueOf).length();
    int length2 = String.valueOf(valueOf2).length();
    // 38 is the length of the fixed text: 25 for "BaseSnapshot{getSnapshot=", 12 for ",
    // timestamp=" and 1 for the closing brace, so the builder starts at the exact final length.
    return new StringBuilder(length + 38 + length2)
        .append("BaseSnapshot{getSnapshot=")
        .append(valueOf)
        .append(", timestamp=")
        .append(valueOf2)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any TimestampedModel can match, not only a BaseSnapshot, since the comparison goes through
    // the getters.
    if (obj instanceof TimestampedModel) {
      TimestampedModel timestampedModel = (TimestampedModel) obj;
      if (this.getSnapshot.equals(timestampedModel.getModel())
          && this.timestamp.equals(timestampedModel.getTimestamp())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ((this.getSnapshot.hashCode() ^ 1000003) * 1000003) ^ this.timestamp.hashCode();
  }

  private final M getSnapshot;
  private final org.b.a.u timestamp;
}
