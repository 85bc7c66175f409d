package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.OwnerResponseLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns an {@link OwnerResponseLayout}.
 */
final class ChipLayoutSupplier implements cu {

  /**
   * Returns a new OwnerResponseLayout on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new OwnerResponseLayout();
  }
}
