/*
 * Builder for PlaceEntry, started from its DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class PlaceEntryBuilder extends com.google.ag.bl<PlaceEntry, PlaceEntryBuilder> implements dh {
  PlaceEntryBuilder() {
    super(PlaceEntry.DEFAULT_INSTANCE);
  }
}
