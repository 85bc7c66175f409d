package com.google.au.a.a.messages;

/**
 * Builder seeded with Location2.DEFAULT_INSTANCE through bl's constructor.
 */
public final class LocationBuilder
    extends com.google.ag.bl<
        Location2, LocationBuilder>
    implements com.google.ag.dh {
  LocationBuilder() {
    super(Location2.DEFAULT_INSTANCE);
  }
}
