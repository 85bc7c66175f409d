package com.google.android.apps.gmm.car.binding;

import com.google.android.libraries.curvular.dh;

/**
 * A {@link com.google.android.libraries.curvular.v7support.v} that also implements
 * {@link com.google.android.apps.auto.sdk.ui.n}, with a no-op {@link #b()}.
 */
public final class CarCardView extends com.google.android.libraries.curvular.v7support.v
    implements com.google.android.apps.auto.sdk.ui.n {
  /**
   * Passes the binder to the superclass; this class adds no state.
   */
  public CarCardView(dh binder) {
    super(binder);
  }

  /**
   * Required by the n interface; calling it has no effect.
   */
  @Override
  public final void b() {
  }
}
