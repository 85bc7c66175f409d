/*
 * Builder for Waypoint messages, seeded from Waypoint.DEFAULT_INSTANCE through its package-private
 * constructor.
 */
package com.google.maps.proto;

public final class EditLegacyBuilder extends com.google.ag.bl<Waypoint, EditLegacyBuilder> implements com.google.ag.dh {
  EditLegacyBuilder() {
    super(Waypoint.DEFAULT_INSTANCE);
  }
}
