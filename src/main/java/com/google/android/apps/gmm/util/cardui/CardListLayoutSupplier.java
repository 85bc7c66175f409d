package com.google.android.apps.gmm.util.cardui;

import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link CardListLayout}.
 */
final class CardListLayoutSupplier implements cu {

  /**
   * Returns a new CardListLayout on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new CardListLayout();
  }
}
