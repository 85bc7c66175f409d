/*
 * Returns the one shared FirstItemUpdater instance from a(...), whatever view model and context it
 * is given, so every call yields the same object.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

/** Supplies the {@link FirstItemUpdater} callback. */
final class BinderProvider implements com.google.android.libraries.curvular.f.ad {

  BinderProvider() {
  }

  @Override
  @f.a.a_2
  public final Object a(com.google.android.libraries.curvular.di viewModel, Context context) {
    return FirstItemUpdater.instance;
  }
}
