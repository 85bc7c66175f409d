package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/**
 * Singleton value provider that resolves {@link ChartPadding} for the given context.
 */
final class SingletonViewFactory implements ad {
  /**
   * One shared instance; it has no fields, so every row can use it.
   */
  public static final ad INSTANCE = new SingletonViewFactory();

  private SingletonViewFactory() {
  }

  @Override
  public final Object a(di viewModel, Context context) {
    // The view model is ignored, so the result depends only on the context.
    return ChartPadding.forContext(context);
  }
}
