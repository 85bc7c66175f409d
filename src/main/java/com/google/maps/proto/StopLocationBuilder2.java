/*
 * Its package-private constructor passes StopLocation2.DEFAULT_INSTANCE to the superclass, for use
 * by case 4.
 */
package com.google.maps.proto;

public final class StopLocationBuilder2 extends com.google.ag.bl<
    StopLocation2, StopLocationBuilder2> implements
    com.google.ag.dh {
  StopLocationBuilder2() {
    super(StopLocation2.DEFAULT_INSTANCE);
  }

}
