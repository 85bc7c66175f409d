package com.google.android.libraries.curvular;

import android.view.View;

import java.util.Collection;

/** {@link CurvularViews} under the short names. */
public final class ed {
  private ed() {}

  /**
   * Tells the views bound to the view model that it changed: each one is bound again. Returns how
   * many were.
   */
  public static <V extends ViewModel> int a(V viewModel) {
    return CurvularViews.unbind(viewModel);
  }

  /** The view under {@code root} whose scope is {@code scope}, or null. */
  @f.a.a_2
  public static View a(View root, Placeholder scope) {
    return CurvularViews.findView(root, scope);
  }

  /** As {@link #a(View, Placeholder)}, when the view is of the given class. */
  @f.a.a_2
  public static <T extends View> T a(View root, Placeholder scope, Class<? extends T> viewClass) {
    return CurvularViews.findViewOfType(root, scope, viewClass);
  }

  /** Adds to {@code views} every view under {@code root} whose scope is {@code scope}. */
  public static void a(View root, Placeholder scope, Collection<? super View> views) {
    CurvularViews.collectViews(root, scope, views);
  }

  /** The view model bound to this very view, or null. */
  @f.a.a_2
  public static ViewModel b(View view) {
    return CurvularViews.getViewModel(view);
  }

  /** The views that the view model is bound to. */
  public static Iterable<View> c(ViewModel viewModel) {
    return CurvularViews.getViews(viewModel);
  }

  /** One view that the view model is bound to, or null. */
  @f.a.a_2
  public static <V extends View> V d(ViewModel viewModel) {
    return CurvularViews.getFirstView(viewModel);
  }
}
