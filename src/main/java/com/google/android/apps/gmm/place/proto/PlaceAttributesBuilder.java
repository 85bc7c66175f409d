/*
 * Builder for PlaceAttributes that adds one key and PlaceAttribute value per call to the instance
 * held in b_3.
 */
package com.google.android.apps.gmm.place.proto;

import com.google.ag.bl;
import com.google.ag.cz;
import com.google.ag.dh;

public final class PlaceAttributesBuilder extends bl<PlaceAttributes, PlaceAttributesBuilder> implements dh {
  PlaceAttributesBuilder() {
    super(PlaceAttributes.DEFAULT_INSTANCE);
  }
  public final PlaceAttributesBuilder putAttribute(
    java.lang.String key,
    PlaceAttribute value) {
    // Both null checks run before G() or any map change, so a null key or value leaves the builder
    // untouched.
    if (key == null) { throw new NullPointerException(); }
    if (value == null) { throw new NullPointerException(); }
    G();
    PlaceAttributes instance = (PlaceAttributes) this.b_3;
    cz<java.lang.String, PlaceAttribute> mapField = instance.attributes;
    // When b is false, the field gets a new cz, either empty or built from the current entries, so
    // put never writes into the previous map, such as the static cz.a.
    if (!mapField.b) {
      instance.attributes = mapField.isEmpty() ?
          new cz<java.lang.String, PlaceAttribute>() : new cz<java.lang.String, PlaceAttribute>(mapField);
    }
    instance.attributes.put(key, value);
    return this;
  }
}
