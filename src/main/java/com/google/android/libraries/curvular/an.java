package com.google.android.libraries.curvular;

import android.view.View;

/** {@link ViewAction} under the short names: run on a view with its view model. */
public interface an<V extends di> extends ViewAction<V> {
  void a(View view, V model);

  @Override
  default void perform(View view, V model) {
    a(view, model);
  }
}
