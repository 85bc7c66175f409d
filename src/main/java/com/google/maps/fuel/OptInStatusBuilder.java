/*
 * Returned by OptInStatus's a for operation 5; passes OptInStatus.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class OptInStatusBuilder extends com.google.ag.bl<OptInStatus, OptInStatusBuilder>
      implements
        com.google.ag.dh {
  OptInStatusBuilder() {
    super(OptInStatus.DEFAULT_INSTANCE);
  }
}
