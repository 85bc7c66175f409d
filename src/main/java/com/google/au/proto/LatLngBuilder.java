/*
 * Created by LatLng2.a at ordinal 4; hands LatLng2.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto;

public final class LatLngBuilder extends com.google.ag.bl<LatLng2, LatLngBuilder>
    implements com.google.ag.dh {

  LatLngBuilder() {
    super(LatLng2.DEFAULT_INSTANCE);
  }
}
