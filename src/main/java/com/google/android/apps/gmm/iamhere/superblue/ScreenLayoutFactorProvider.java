/*
 * Resolves a direction factor for the layout. It returns -1.0f when screenLayout's
 * layout-direction bits (mask 192) equal 128, the right-to-left value, and 1.0f otherwise.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import javax.annotation.Nullable;

/**
 * Returns -1 for right-to-left screen layouts and 1 otherwise.
 */
final class ScreenLayoutFactorProvider implements ValueProvider {
  @Override
  @Nullable
  public final Object resolve(ViewModel viewModel, Context context) {
    return (context.getResources().getConfiguration().screenLayout & 192) != 128 ? 1.0f : -1.0f;
  }
}
