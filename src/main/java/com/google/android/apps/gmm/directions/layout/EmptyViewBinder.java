/*
 * Supplies a dm binder whose bind call leaves both the view model and the view untouched.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

final class EmptyViewBinder implements dm<di> {
  // Intentionally does nothing.
  @Override
  public final void a(di viewModel, View view) {}
}
