package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.directions.transitsystem.layout.TransitLineLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link TransitLineLayout}.
 */
final class TransitSchematicLayoutSupplier implements cu {

  /**
   * Returns a new TransitLineLayout on every call; no instance is shared.
   */
  @Override
  public final Object a() {
    return new TransitLineLayout();
  }
}
