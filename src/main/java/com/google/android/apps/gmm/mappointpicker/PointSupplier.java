package com.google.android.apps.gmm.mappointpicker;

import javax.annotation.Nullable;

/** A synchronous value supplier. */
public interface PointSupplier<V> {
  /** Returns the current value or null if none is available. */
  @Nullable
  V get();
}
