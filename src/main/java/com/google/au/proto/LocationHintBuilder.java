/*
 * Builder for LocationHint, and its constructor hands LocationHint.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class LocationHintBuilder extends bl<LocationHint, LocationHintBuilder> implements com.google.ag.dh {
  LocationHintBuilder() {
    super(LocationHint.DEFAULT_INSTANCE);
  }
}
