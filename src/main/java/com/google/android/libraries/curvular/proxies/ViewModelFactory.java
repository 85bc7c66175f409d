package com.google.android.libraries.curvular.proxies;

import com.google.android.libraries.curvular.g.e_2;

/**
 * Creates the recording view models that layouts read, under the name that layouts in this
 * package use; the work is done by {@link e_2}.
 */
public final class ViewModelFactory {
  private ViewModelFactory() {}

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T anyArgument() {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T create(Class<T> type) {
    return e_2.a(type);
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T createProxy(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T placeholder() {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T placeholder(int index) {
    return e_2.b();
  }
}
