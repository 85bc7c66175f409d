/*
 * Supplies one shared click binder whose callback does nothing.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.layout;

import android.view.View;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

/** Click callback for the Assistant header that does nothing. */
final class NoOpBinder implements dm<di> {
  /**
   * The private constructor makes this the only instance outside the class.
   */
  public static final dm INSTANCE =
      new NoOpBinder();

  private NoOpBinder() {
  }

  /**
   * Delegates to the empty AssistantHeaderLayout.doNothing().
   */
  @Override
  public final void a(di viewModel, View view) {
    AssistantHeaderLayout.doNothing();
  }
}
