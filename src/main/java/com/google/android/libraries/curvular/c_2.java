package com.google.android.libraries.curvular;

import android.view.View;

/** Told whether a view is shown, under the short names; see {@link ViewVisibilityListener}. */
public interface c_2 extends ViewVisibilityListener {
  void a(View view, boolean visible);

  @Override
  default void onViewChanged(View view, boolean visible) {
    a(view, visible);
  }
}
