package com.google.android.apps.gmm.base.views.callback;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.views.scroll.ScrollListener;

/** Told once a view is ready; the same call as {@link ScrollListener#onAttach}. */
public interface ViewCallback extends ScrollListener {
  void onViewReady(Context context, View root);

  @Override
  default void onAttach(Context context, View view) {
    onViewReady(context, view);
  }
}
