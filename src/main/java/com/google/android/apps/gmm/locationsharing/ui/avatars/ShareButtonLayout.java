package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;

/** Layout that renders a divider in the avatar carousel. */
class ShareButtonLayout extends bs<di> {

  /**
   * Reads no view model property, so any view model instance can be bound to it.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return DividerViews.verticalDivider();
  }

}
