package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.libraries.curvular.di;

/** Provides a listener to the view to fade in on draw */
final class FadeInListenerProvider implements com.google.android.libraries.curvular.f.ad {
  /**
   * The binder argument is not kept. Listeners depend only on the view model passed to a.
   */
  FadeInListenerProvider(ExploreCardsBinder binder) {}

  @Override
  public final Object a(di viewModel, Context context) {
    // The view model must be an ExploreCardItem, or this cast throws ClassCastException.
    return ExploreCardsBinder.createFadeInListener((ExploreCardItem) viewModel);
  }
}
