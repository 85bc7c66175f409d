package com.google.android.libraries.curvular.proxy;

import com.google.android.libraries.curvular.g.e_2;

/**
 * Creates the recording view models that layouts read, under the name that layouts in this
 * package use; the work is done by {@link e_2}.
 */
public class ViewModelFactory {
  ViewModelFactory() {}

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T anyArgument() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T anyCharSequence() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T anyValue() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T anyView() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T argument() {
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

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T argumentAt(int index) {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T argumentPlaceholder() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T beginReference() {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T bindArgument(int index) {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T create() {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T create(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T createConstant(int index) {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T createInstance(Class<T> type) {
    return e_2.a(type);
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T createProxy(Class<T> type) {
    return e_2.a(type);
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T createViewModel(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T finishCreation() {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T forClass(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T getDefaultFactory() {
    return e_2.b();
  }

  /** Hands a value built outside the view model on unchanged. */
  public static <T> T intercept(T value) {
    return e_2.b(value);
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
  public static <T> T placeholderArgument() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T placeholderString() {
    return e_2.b();
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T proxy(Class<T> type) {
    return e_2.a(type);
  }

  /** A recording view model of the type (see {@link e_2#a}). */
  public static <T> T proxyFor(Class<T> type) {
    return e_2.a(type);
  }

  /** Stands for the view-supplied argument with the given index. */
  public static <T> T pushArgument(int index) {
    return e_2.b();
  }

  /** Hands a value built outside the view model on unchanged. */
  public static <T> T register(T value) {
    return e_2.b(value);
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T startCapture() {
    return e_2.b();
  }

  /** Stands for an argument that the view supplies when the recorded call is made. */
  public static <T> T stringPlaceholder() {
    return e_2.b();
  }

  /** Stands for the view-supplied argument with the given index and type. */
  public static <T> T typedArgument(int index, Class<T> type) {
    return e_2.b();
  }
}
