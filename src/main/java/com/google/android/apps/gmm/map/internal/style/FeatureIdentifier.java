package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.FeatureId;

import java.io.Serializable;

/**
 * Identifies a map feature by the feature id proto that the server gave it, and survives
 * serialization with the place that holds it.
 */
public final class FeatureIdentifier implements Serializable {
  private final SerializableProto<FeatureId> proto;

  private FeatureIdentifier(FeatureId proto) {
    this.proto = new SerializableProto<>(proto);
  }

  public static FeatureIdentifier fromProto(FeatureId proto) {
    return new FeatureIdentifier(proto);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FeatureIdentifier && proto.equals(((FeatureIdentifier) other).proto);
  }

  @Override
  public int hashCode() {
    return proto.hashCode();
  }

  @Override
  public String toString() {
    return proto.toString();
  }
}
