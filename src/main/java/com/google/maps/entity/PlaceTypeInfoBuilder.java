/*
 * Passes PlaceTypeInfo.DEFAULT_INSTANCE to bl; PlaceTypeInfo.a creates one for operation 5.
 */
package com.google.maps.entity;

public final class PlaceTypeInfoBuilder extends com.google.ag.bl<PlaceTypeInfo, PlaceTypeInfoBuilder>
  implements com.google.ag.dh {
  PlaceTypeInfoBuilder() {
    super(PlaceTypeInfo.DEFAULT_INSTANCE);
  }
}
