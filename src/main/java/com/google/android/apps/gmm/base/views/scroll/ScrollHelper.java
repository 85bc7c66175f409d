package com.google.android.apps.gmm.base.views.scroll;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Keeps track of the scrolling views that a page attaches, and tells the page's listener once
 * each one is laid out. Detaching a view drops a listener call that is still waiting.
 */
public class ScrollHelper {
  private final Map<View, ViewTreeObserver.OnGlobalLayoutListener> pending = new HashMap<>();

  public ScrollHelper() {}

  /** Attaches the view; the listener, when given, hears of it at once or after its first layout. */
  public void attach(
      @Nullable final Context context, @Nullable final View view,
      @Nullable final ScrollListener listener) {
    if (view == null) {
      return;
    }
    detach(view);
    if (listener == null || context == null) {
      return;
    }
    if (view.isLaidOut()) {
      listener.onAttach(context, view);
      return;
    }
    ViewTreeObserver.OnGlobalLayoutListener layoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            detach(view);
            listener.onAttach(context, view);
          }
        };
    pending.put(view, layoutListener);
    view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  public void setScrollContainer(
      @Nullable Context context, @Nullable View view, @Nullable ScrollListener listener) {
    attach(context, view, listener);
  }

  public void scrollTo(
      @Nullable Context context, @Nullable View view, @Nullable ScrollListener listener) {
    attach(context, view, listener);
  }

  /** Forgets the view and any listener call still waiting for its layout. */
  public void detach(@Nullable View view) {
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = pending.remove(view);
    if (layoutListener != null) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
  }

  public void removeScrollView(@Nullable View view) {
    detach(view);
  }

  public void clean(@Nullable View view) {
    detach(view);
  }
}
