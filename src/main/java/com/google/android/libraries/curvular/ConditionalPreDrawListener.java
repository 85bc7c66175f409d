/*
 * Lets a ViewPredicate decide each draw pass of a bound view, since onPreDraw returns the
 * predicate's answer and a false return cancels that draw. The constructor subscribes to
 * attach-state changes and immediately runs the handler for the current state, so the pre-draw
 * listener sits on the view's ViewTreeObserver only while the view is attached.
 */
package com.google.android.libraries.curvular;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * {@link ViewTreeObserver.OnPreDrawListener} that lets a {@link ViewPredicate} decide whether
 * drawing proceeds. It is registered only while the {@link View} is attached to a window.
 */
final class ConditionalPreDrawListener
    implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
  public final View view;
  public final ViewProperties<?> binding;

  private final ViewPredicate callback;
  private ViewTreeObserver observer;

  public ConditionalPreDrawListener(ViewPredicate callback, ViewProperties<?> binding) {
    this.callback = callback;
    this.binding = binding;
    this.view = binding.view;
    view.addOnAttachStateChangeListener(this);
    // A non-null window token means the view is already attached, so the listener registers at
    // once instead of waiting for the next attach event.
    if (view.getWindowToken() != null) {
      onViewAttachedToWindow(null);
    } else {
      onViewDetachedFromWindow(null);
    }
  }

  @Override
  public boolean onPreDraw() {
    return callback.matches(view);
  }

  @Override
  public void onViewAttachedToWindow(@f.a.a_2 View v) {
    // The observer it was added to is kept so that detach removes the listener from that same
    // observer.
    observer = view.getViewTreeObserver();
    observer.addOnPreDrawListener(this);
  }

  @Override
  public void onViewDetachedFromWindow(@f.a.a_2 View v) {
    // A dead observer can't be used, so removal is skipped; the field is cleared either way so a
    // later detach never touches a stale observer.
    if (observer != null && observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    }
    observer = null;
  }
}
