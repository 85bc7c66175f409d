package com.google.android.apps.viewer.util;

import annotations.meta.Nullable;

/** Simple interface to reactively handle content changes */
public interface ChangeListener<T extends Object> {
  /**
   * Callback to receive content changes
   *
   * @param oldValue The previous state of some content before the observed changes
   * @param newValue The new state of some content after the observed changes
   */
  public void onChanged(@Nullable T oldValue, @Nullable T newValue);
}
