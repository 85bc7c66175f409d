/*
 * PlaceNames builder, seeded with PlaceNames.DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.au.a.a.messages;

public final class PlaceNamesBuilder extends com.google.ag.bl<PlaceNames, PlaceNamesBuilder> implements com.google.ag.dh {
  PlaceNamesBuilder() {
    super(PlaceNames.DEFAULT_INSTANCE);
  }
}
