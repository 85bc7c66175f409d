package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.CardLayout5;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link CardLayout5}.
 */
final class GenericLayoutSupplier implements cu {

  /**
   * Returns a new CardLayout5 on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new CardLayout5();
  }
}
