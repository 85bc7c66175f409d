/*
 * Holds a mapping from one subtype class to another, and callers use the map field directly.
 */
package com.google.android.libraries.curvular.cache;

import android.support.v4.util.SimpleArrayMap;

public final class TypeMap<T> {
  public final SimpleArrayMap<Class<? extends T>, Class<? extends T>> map = new SimpleArrayMap<>();
}
