/*
 * Applies a page's pending transition to its view the next time the view's visibility changes,
 * then clears it so each transition plays once.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.view.View;

import com.google.android.apps.gmm.base.hybridmap.layout.AnimationSpec;
import com.google.android.apps.gmm.base.hybridmap.layout.HybridMapAnimatedLayout;
import com.google.android.libraries.curvular.ViewVisibilityListener;

/**
 * Animates page content changes.
 */
final class PageItemBinder implements ViewVisibilityListener {

  /** The page. */
  private final PageItem<?> item;

  PageItemBinder(PageItem<?> item) {
    this.item = item;
  }

  @Override
  public void onViewChanged(View view, boolean visible) {
    // The spec is read once into a local, so the null check and the apply use the same value.
    // Clearing the field afterwards leaves later visibility changes untouched until a new spec is
    // set.
    AnimationSpec spec = item.layout;
    if (spec != null) {
      HybridMapAnimatedLayout.applyAnimation(view, spec);
      item.layout = null;
    }
  }
}
