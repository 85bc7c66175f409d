package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.CardItemLayout3;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link CardItemLayout3}.
 */
final class RatingLayoutSupplier implements cu {

  /**
   * Returns a new CardItemLayout3 on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new CardItemLayout3();
  }
}
