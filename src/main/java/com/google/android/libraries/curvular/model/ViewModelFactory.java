package com.google.android.libraries.curvular.model;

import com.google.android.libraries.curvular.g.e_2;

/**
 * Creates the recording view models that layouts read, under the name that layouts in this
 * package use; the work is done by {@link e_2}.
 */
public final class ViewModelFactory {
  private ViewModelFactory() {}

  /** Stands for the view-supplied argument with the given index and type. */
  public static <T> T argument(int index, Class<T> type) {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T create(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T placeholder() {
    return e_2.b();
  }
}
