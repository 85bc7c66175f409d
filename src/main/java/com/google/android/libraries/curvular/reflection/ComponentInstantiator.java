package com.google.android.libraries.curvular.reflection;

import com.google.android.libraries.curvular.g.e_2;

/** Creates the view model that a layout reads while it builds its node tree. */
public final class ComponentInstantiator {
  private ComponentInstantiator() {}

  /** A recording view model of the given type (see {@link e_2#a}). */
  public static <T> T instantiate(Class<T> type) {
    return e_2.a(type);
  }
}
