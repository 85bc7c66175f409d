/*
 * Builder for PlaceAttribute that starts from PlaceAttribute.DEFAULT_INSTANCE and is created
 * through PlaceAttribute's dispatch method.
 */
package com.google.android.apps.gmm.place.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceAttributeBuilder extends bl<PlaceAttribute, PlaceAttributeBuilder> implements dh {
  PlaceAttributeBuilder() {
    super(PlaceAttribute.DEFAULT_INSTANCE);
  }
}
