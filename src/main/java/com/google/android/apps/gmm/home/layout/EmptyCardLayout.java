package com.google.android.apps.gmm.home.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aa;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

/**
 * Layout that is used as the default 'card' when there are no cards to show.
 */
public class EmptyCardLayout extends bs<di> {
  /**
   * Placeholder item used when no cards are loaded or the list is empty, so the list always holds
   * at least one item.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return v.r(
        v.a((af) new aa()));
  }
}
