package com.google.android.apps.gmm.base.views.scroll;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import javax.annotation.Nullable;

/** Scrolling helpers for the views that pages show. */
public final class ScrollUtil {
  private ScrollUtil() {}

  /** Brings a list back to its first item, or any other view back to its origin. */
  public static void scrollToTop(@Nullable View view) {
    if (view instanceof RecyclerView) {
      ((RecyclerView) view).scrollToPosition(0);
    } else if (view != null) {
      view.scrollTo(0, 0);
    }
  }
}
