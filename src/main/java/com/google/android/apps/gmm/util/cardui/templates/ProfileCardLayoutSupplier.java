package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.cardui.layout.ProfileCardLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link ProfileCardLayout}.
 */
final class ProfileCardLayoutSupplier implements cu {

  /**
   * Returns a new ProfileCardLayout on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new ProfileCardLayout();
  }
}
