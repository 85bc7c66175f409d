package com.google.android.apps.gmm.base.components2;

import android.support.v4.app.k_2;

/** Builder of ActivityComponent. */
public interface ActivityComponentBuilder {
  /**
   * Sets the fragment manager for the component that build() returns.
   */
  ActivityComponentBuilder setFragmentManager(k_2 fragmentManager);

  /** Returns the ActivityComponent built with the given data. */
  ActivityComponent build();
}
