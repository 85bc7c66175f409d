/*
 * Holds a fixed data source and returns it unchanged from a(). a(cy) returns a fresh
 * NoOpAnimatedBinding on each call. AppBarViewLayout wraps the title and subtitle sources this
 * way.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;

final class ValueBinding extends com.google.android.libraries.curvular.f.o {
  private final dz dataSource;

  ValueBinding(dz dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.q a(cy properties) {
    return new NoOpAnimatedBinding();
  }

  @Override
  public final dz a() {
    return dataSource;
  }
}
