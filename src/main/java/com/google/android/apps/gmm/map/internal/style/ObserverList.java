package com.google.android.apps.gmm.map.internal.style;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of filters.
 */
@Deprecated
public class ObserverList<T> {
  /**
   * The list is public and mutable. Callers change its contents directly.
   */
  public final List<Filter2<T>> items = new ArrayList<Filter2<T>>();
}
