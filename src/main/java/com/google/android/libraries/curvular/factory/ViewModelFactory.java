package com.google.android.libraries.curvular.factory;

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

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T context() {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  @SuppressWarnings("unchecked")
  public static <T> T create(Class<?> type) {
    return (T) e_2.a(type);
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  @SuppressWarnings("unchecked")
  public static <T> T createProxy(Class<?> type) {
    return (T) e_2.a(type);
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  @SuppressWarnings("unchecked")
  public static <T> T createViewModel(Class<?> type) {
    return (T) e_2.a(type);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T current() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T defaultArgs() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T defaultInstance() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T defaultKey() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T eventArgument() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T placeholder() {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T placeholder(int index) {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T prepareCall() {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T proxyFor(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T valueArgument() {
    return e_2.b();
  }

  /** Hands a value built outside the view model on unchanged. */
  public static <T> T verify(T value) {
    return e_2.b(value);
  }
}
