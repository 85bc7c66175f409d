/*
 * Binding whose two callbacks ignore their arguments and do nothing; ValueBinding returns a new
 * one on each call.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import com.google.android.libraries.curvular.di;

final class NoOpAnimatedBinding
    extends com.google.android.libraries.curvular.f.q {
  @Override
  protected final void a(di viewModel, boolean first) {}

  @Override
  protected final void a(boolean visible) {}
}
