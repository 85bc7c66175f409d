package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileSectionLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link ProfileSectionLayout}.
 */

final class ProfileActivityLayoutSupplier implements cu {

  /**
   * Returns a new ProfileSectionLayout on every call; no instance is shared.
   */
  @Override
  public final Object a() {
    return new ProfileSectionLayout();
  }
}
