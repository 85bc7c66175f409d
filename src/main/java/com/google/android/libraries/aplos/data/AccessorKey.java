/*
 * Names the slots of a series' accessor map; renderers and helpers look accessors up under these
 * shared constants. The class does not override equals or hashCode, so a HashMap finds an entry
 * only under the very same instance.
 */
package com.google.android.libraries.aplos.data;

/** The key under which a series holds an accessor; keys are compared by identity. */
public final class AccessorKey<R> {
  /**
   * A new key built with the same name as one of these constants is still a different key, so
   * lookups have to use these fields.
   */
  public static final AccessorKey DOMAIN = new AccessorKey("aplos.domain");
  public static final AccessorKey MEASURE = new AccessorKey("aplos.measure");
  public static final AccessorKey MEASURE_OFFSET = new AccessorKey("aplos.measure_offset");
  public static final AccessorKey VALUE = new AccessorKey("aplos.value");
  public static final AccessorKey PRIMARY_VALUE = new AccessorKey("aplos.primary_value");
  public static final AccessorKey SECONDARY = new AccessorKey("aplos.secondary");
  public static final AccessorKey SECONDARY_VALUE = new AccessorKey("aplos.secondary_value");
  public static final AccessorKey COLOR = new AccessorKey("aplos.color");
  public static final AccessorKey SERIES_INDEX = new AccessorKey("aplos.series_index");
  public static final AccessorKey LABEL = new AccessorKey("aplos.label");
  public static final AccessorKey DETAIL = new AccessorKey("aplos.detail");

  private final String name;

  public AccessorKey(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // The name is used only when the key is printed.
    return name;
  }
}
