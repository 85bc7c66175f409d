package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/**
 * Provides a listener that animates visibility changes.
 * A new listener is only created when the visible value actually changes.
 *
 * @param <T> the view model type that this method is getting applied to.
 */
final class CachedVisibilityListenerFactory<T extends di>
    implements ad {
  private final ad<T, Boolean> visibilityGetter;
  @f.a.a_2
  public com.google.android.libraries.curvular.c_2 listener;
  /**
   * Starts true, so a first reading of true creates no listener. a() returns null until visibility
   * first turns false.
   */
  public boolean postDrawVisible = true;

  CachedVisibilityListenerFactory(ad<T, Boolean> visibilityGetter) {
    this.visibilityGetter = visibilityGetter;
  }

  @f.a.a_2
  @Override
  public final Object a(di viewModel, Context context) {
    @SuppressWarnings("unchecked")
    Boolean v = (Boolean) ((ad) visibilityGetter).a(viewModel, context);
    // A null reading keeps the previous listener. The animator reads postDrawVisible later, so it
    // sees any newer value.
    if (v != null && postDrawVisible != v.booleanValue()) {
      postDrawVisible = v;
      listener = new AppBarAnimator(this);
    }

    return listener;
  }
}
