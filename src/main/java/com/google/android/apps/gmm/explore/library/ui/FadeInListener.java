/*
 * Calls ExploreCardsBinder.fadeIn with its stored item on every callback, whatever the
 * attachedToWindow flag.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.view.View;

/** Fade the view in on draw */
final class FadeInListener implements com.google.android.libraries.curvular.c_2 {
  private final ExploreCardItem item;

  FadeInListener(ExploreCardItem item) {
    this.item = item;
  }

  @Override
  public final void a(View view, boolean attachedToWindow) {
    ExploreCardsBinder.fadeIn(item, view);
  }
}
