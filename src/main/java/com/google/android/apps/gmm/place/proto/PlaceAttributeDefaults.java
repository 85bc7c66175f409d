/*
 * Holds the map-entry default that PlaceAttributes passes in its dispatch objects: a cx pairing a
 * String key with PlaceAttribute.DEFAULT_INSTANCE as the default value.
 */
package com.google.android.apps.gmm.place.proto;

import com.google.ag.cx;
import com.google.ag.fq;

final class PlaceAttributeDefaults {
  public static final cx<
      java.lang.String,
      PlaceAttribute> ATTRIBUTE_ENTRY_DEFAULT;
  static {
    ATTRIBUTE_ENTRY_DEFAULT =
      new cx<
          java.lang.String,
          PlaceAttribute>(
              fq.STRING,
              "",
              fq.MESSAGE,
              PlaceAttribute.DEFAULT_INSTANCE);
  }
}
