package com.google.android.apps.gmm.traffic.notification.api;

/** The commute notification that an opt-in prompt is for; stored in arguments by name. */
public enum TransitNotificationType {
  TRAFFIC_TO_PLACE,
  TRANSIT_TO_PLACE;

  /** The type with the given name, as {@link #name()} gives it. */
  public static TransitNotificationType fromName(String name) {
    return valueOf(name);
  }
}
