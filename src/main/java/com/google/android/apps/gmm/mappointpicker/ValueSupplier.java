package com.google.android.apps.gmm.mappointpicker;

/** A synchronous value supplier. */
public interface ValueSupplier<V> {
  /** Returns the current value. */
  V get();
}
