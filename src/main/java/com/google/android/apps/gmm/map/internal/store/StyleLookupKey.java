/*
 * Holds a style id, version, name and optional table type. It defines no equals or hashCode, so
 * keys compare by identity.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.maps.render.config.StyleTableType;

final class StyleLookupKey {
  public final int styleId;
  public final int version;
  public final String name;
  @f.a.a_2 public final StyleTableType tableType;

  StyleLookupKey(int styleId, int version, String name, @f.a.a_2 StyleTableType tableType) {
    this.styleId = styleId;
    this.version = version;
    this.name = name;
    this.tableType = tableType;
  }
}
