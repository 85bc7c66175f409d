package com.google.android.apps.viewer.util;

import annotations.meta.Nullable;

/** Container for a value that may be observed for changes */
public final class ObservableValue<V extends Object>
    extends ObserverSet<ChangeListener<V>>
    implements ChangeRegistry<V> {
  /** The contained and observable value */
  @Nullable public V value;

  /** Initializes the contained value to {@code initialValue} */
  public ObservableValue(@Nullable V initialValue) {
    // Assigning value, here or later through the public field, does not notify registered
    // listeners by itself.
    value = initialValue;
  }
}
