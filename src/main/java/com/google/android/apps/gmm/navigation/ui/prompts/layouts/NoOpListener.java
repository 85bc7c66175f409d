/*
 * Provides a shared, stateless visibility listener that forwards every view change to
 * NavigationPromptLayout.noop(), which does nothing.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

final class NoOpListener implements ViewVisibilityListener {
  public static final ViewVisibilityListener INSTANCE = new NoOpListener();

  private NoOpListener() {}

  @Override
  public final void onViewChanged(View view, boolean visible) {
    NavigationPromptLayout.noop();
  }
}
