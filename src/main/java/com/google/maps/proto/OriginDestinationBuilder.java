/*
 * Its package-private constructor passes OriginDestination.DEFAULT_INSTANCE to the superclass, and
 * OriginDestination's case 4 calls it.
 */
package com.google.maps.proto;

public final class OriginDestinationBuilder extends com.google.ag.bl<
    OriginDestination, OriginDestinationBuilder> implements
    com.google.ag.dh {
  OriginDestinationBuilder() {
    super(OriginDestination.DEFAULT_INSTANCE);
  }

}
