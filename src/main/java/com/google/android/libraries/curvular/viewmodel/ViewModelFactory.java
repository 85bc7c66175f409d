package com.google.android.libraries.curvular.viewmodel;

import com.google.android.libraries.curvular.g.e_2;

/**
 * Creates the recording view models that layouts read, under the name that layouts in this
 * package use; the work is done by {@link e_2}.
 */
public final class ViewModelFactory {
  private ViewModelFactory() {}

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T anyValue() {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T argument(int index) {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index and type. */
  public static <T> T argument(int index, Class<T> type) {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T argumentPlaceholder() {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T bindArgument(int index) {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T create(Class<? extends T> type) {
    return e_2.a(type);
  }

  /** Stands for the view-supplied argument with the given index and type. */
  public static <T> T createArgument(int index, Class<T> type) {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T createProxy(Class<T> type) {
    return e_2.a(type);
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T createViewModel(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T defaultBoolean(int index) {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T defaultEditable() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T eventArgument() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T floatArgument() {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T get(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T getDefaultKey() {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T getFlag(int index) {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T placeholder() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T placeholderArgument() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T stringPlaceholder() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T textArgument() {
    return e_2.b();
  }
}
