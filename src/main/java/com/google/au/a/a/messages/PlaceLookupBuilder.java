/*
 * PlaceLookup builder; only this package can construct one, seeded with
 * PlaceLookup.DEFAULT_INSTANCE.
 */
package com.google.au.a.a.messages;

public final class PlaceLookupBuilder extends com.google.ag.bl<PlaceLookup, PlaceLookupBuilder> implements com.google.ag.dh {
  PlaceLookupBuilder() {
    super(PlaceLookup.DEFAULT_INSTANCE);
  }
}
