/*
 * Fires a ViewVisibilityListener once, at the first draw pass after construction, and then removes
 * itself. Like ConditionalPreDrawListener, it ties its pre-draw registration to the view's
 * attachment, and it records whether the view was attached when it was created.
 */
package com.google.android.libraries.curvular;

import android.view.View;
import android.view.ViewTreeObserver;

final class OneShotPreDrawListener
    implements android.view.View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
  public final View view;
  public final ViewProperties<?> binding;

  private final ViewVisibilityListener callback;
  /**
   * Set once in the constructor; onPreDraw passes its negation, so the callback gets true when the
   * view was not attached at construction.
   */
  private final boolean wasAttached;
  private ViewTreeObserver observer;

  public OneShotPreDrawListener(ViewVisibilityListener callback, ViewProperties<?> binding) {
    this.callback = callback;

    this.binding = binding;
    this.view = binding.view;
    view.addOnAttachStateChangeListener(this);
    if (view.getWindowToken() != null) {
      onViewAttachedToWindow(null);
      wasAttached = true;
    } else {
      onViewDetachedFromWindow(null);
      wasAttached = false;
    }
  }

  @Override
  public boolean onPreDraw() {
    // Unsubscribes from attach events and the tree observer, and sets the binding's PRE_DRAW
    // attribute to null before the callback, so a later draw pass cannot fire it again.
    view.removeOnAttachStateChangeListener(this);
    onViewDetachedFromWindow(null);
    binding.putAttribute(AttributeIds.PRE_DRAW, null);
    callback.onViewChanged(view, !wasAttached);
    return true;
  }

  @Override
  public void onViewAttachedToWindow(@f.a.a_2 View v) {
    observer = view.getViewTreeObserver();
    observer.addOnPreDrawListener(this);
  }

  @Override
  public void onViewDetachedFromWindow(@f.a.a_2 View v) {
    if (observer != null && observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    }
    observer = null;
  }
}
