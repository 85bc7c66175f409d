/*
 * Turns a boxed number into a MapType, using TYPE_MAP when MapType.forNumber finds no match.
 */
package com.google.au.proto;

import com.google.ag.cb;
import com.google.maps.render.config.MapType;

final class TypeValueConverter implements cb {
  TypeValueConverter() {
  }

  @Override
  public final Object a(Object value) {
    // The cast requires an Integer: unboxing null throws NullPointerException, and any other type
    // throws ClassCastException.
    MapType mapType = MapType.forNumber(((Integer) value).intValue());
    return mapType == null ? MapType.TYPE_MAP : mapType;
  }
}
