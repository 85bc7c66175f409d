/*
 * Builder for Lookup, constructed from Lookup.DEFAULT_INSTANCE inside this package.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LookupBuilder extends bl<Lookup, LookupBuilder> implements dh {
  LookupBuilder() {
    super(Lookup.DEFAULT_INSTANCE);
  }
}
