package com.google.android.apps.gmm.car.overlay.card;

import android.view.View;

/**
 * Keeps the card list of one card view up to date: while shown, the given task runs once at once
 * and again each time the view is laid out anew, so it can hand the component manager a list built
 * from {@link #cardListBuilder}.
 */
public final class PromptPresenter implements View.OnLayoutChangeListener {
  public final View view;
  /** The builder that the task builds the card list from. */
  public final CarCardListBuilder cardListBuilder;
  private final Runnable onLayout;
  private boolean shown;

  public PromptPresenter(View view, CarCardListBuilder cardListBuilder, Runnable onLayout) {
    if (view == null || cardListBuilder == null || onLayout == null) {
      throw new NullPointerException();
    }
    this.view = view;
    this.cardListBuilder = cardListBuilder;
    this.onLayout = onLayout;
  }

  /** Starts following the view's layout and runs the task once. */
  public void show() {
    if (!shown) {
      shown = true;
      view.addOnLayoutChangeListener(this);
      onLayout.run();
    }
  }

  /** Stops following the view's layout. */
  public void hide() {
    if (shown) {
      shown = false;
      view.removeOnLayoutChangeListener(this);
    }
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    if (shown && (bottom - top != oldBottom - oldTop || right - left != oldRight - oldLeft)) {
      onLayout.run();
    }
  }
}
