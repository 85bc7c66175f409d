package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.data.key.TypedKeyBase;

/**
 * Useful utility class for implementing a typed Map.
 */
public final class TypedKey<R> extends TypedKeyBase<R> {
  /**
   * The type parameter fixes the value type; PanningMarker.IS_PANNING, for example, is a
   * TypedKey<Boolean>.
   */
  public TypedKey(String name) {
    super(name);
  }
}
