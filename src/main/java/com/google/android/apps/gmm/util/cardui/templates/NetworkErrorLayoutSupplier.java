package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.search.networkerror.NetworkErrorLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link NetworkErrorLayout}.
 */
final class NetworkErrorLayoutSupplier implements cu {

  /**
   * Returns a new NetworkErrorLayout on every call; nothing is cached.
   */
  @Override
  public final Object a() {
    return new NetworkErrorLayout();
  }
}
