package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.startpage.layout.StartPageWrapperLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link StartPageWrapperLayout}.
 */
final class StartPageLayoutSupplier implements cu {

  /**
   * Returns a new StartPageWrapperLayout on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new StartPageWrapperLayout();
  }
}
