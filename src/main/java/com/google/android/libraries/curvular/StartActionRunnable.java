/*
 * Runs the start of a view animation: it first applies the stored visibility to the view, then
 * calls the spec's start listener with the view and model, skipping either step when its value is
 * null.
 */
package com.google.android.libraries.curvular;

import android.view.View;

final class StartActionRunnable implements Runnable {
  private final ViewAnimationSpec spec;
  private final Integer visibility;
  private final View view;
  private final ViewModel model;

  StartActionRunnable(ViewAnimationSpec spec, Integer visibility, View view, ViewModel model) {
    this.spec = spec;
    this.visibility = visibility;
    this.view = view;
    this.model = model;
  }

  @Override
  public final void run() {
    Integer v = visibility;
    if (v != null) {
      view.setVisibility(v.intValue());
    }
    // The listener is read from the spec when run, not when constructed, so later changes to the
    // spec apply.
    ViewAction listener = spec.startListener;
    ViewModel m = model;
    if (listener != null && m != null) {
      listener.perform(view, m);
    }
  }
}
