package com.google.android.libraries.curvular;

import android.view.View;

/** {@link ViewPredicate} under the short names that view models use. */
public interface d_2 extends ViewPredicate {
  boolean a(View view);

  @Override
  default boolean matches(View view) {
    return a(view);
  }
}
