package com.google.android.apps.gmm.map.traffic.incident;

/** Builds an {@link EntityKey}. */
public abstract class TrafficIncidentMetadataBuilder {
  public abstract EntityKey build();
}
