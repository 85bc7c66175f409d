/*
 * Holds a TransitRecordFragment given through a(Object) and, once it is set, returns a
 * TransitRecordInjector from a(). Calling a() first throws IllegalStateException naming the
 * fragment class. The fragment is checked for presence only and is not handed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.transit.go.TransitGoInjectorBuilder;
import com.google.android.apps.gmm.transit.go.record.TransitRecordFragment;

final class TransitRecordComponentBuilder extends TransitGoInjectorBuilder {
  private final ActivityComponentImpl component;
  /**
   * Null until a(Object) stores a non-null fragment; a null argument throws instead.
   */
  private TransitRecordFragment recordComponentProvider;

  TransitRecordComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final dagger.a.b_2 a() {
    if (this.recordComponentProvider != null) {
      return new TransitRecordInjector(this.component);
    }
    throw new IllegalStateException(String.valueOf(TransitRecordFragment.class.getCanonicalName())
        .concat(" must be set"));
  }

  @Override
  public final void a(Object obj) {
    TransitRecordFragment fragment = (TransitRecordFragment) obj;
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.recordComponentProvider = fragment;
  }
}
