/*
 * Callback accepting a single value of the given type.
 */
package com.google.android.libraries.curvular;

import f.meta.RuntimeMarker;

public interface ValueCallback2<T> {
  void accept(@RuntimeMarker T value);
}
