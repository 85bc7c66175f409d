package com.google.android.apps.gmm.base.components2;

import android.support.v7.app.p;

/** Builder of PageComponent. */
public interface PageComponentBuilder {
  /** Returns the PageComponent built with the given data. */
  PageComponent build();

  /**
   * Sets the delegate for the component that build() returns.
   */
  PageComponentBuilder setDelegate(p delegate);
}
