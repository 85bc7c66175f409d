/*
 * Forwards attach and detach callbacks of a view to the hero image helper of the DetailsViewModule
 * it was built with, calling onAttach and onDetach.
 */
package com.google.android.apps.gmm.experiences.details.view;

import android.view.View;

final class DetailsAttachListener implements View.OnAttachStateChangeListener {
  private final DetailsViewModule module;

  DetailsAttachListener(DetailsViewModule module) {
    this.module = module;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    module.heroImage.onAttach();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    module.heroImage.onDetach();
  }
}
