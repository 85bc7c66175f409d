package com.google.android.libraries.curvular.reflect;

import com.google.android.libraries.curvular.g.e_2;

/**
 * Creates the recording view models that layouts read, under the name that layouts in this
 * package use; the work is done by {@link e_2}.
 */
public final class ViewModelFactory {
  private ViewModelFactory() {}

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T create(Class<? extends T> type) {
    return e_2.a(type);
  }

  /** Stands for the view-supplied argument with the given index and type. */
  public static <T> T parameter(int index, Class<T> type) {
    return e_2.b();
  }
}
