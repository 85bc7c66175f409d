package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.directions.transitsystem.layout.TransitVehicleItemLayout;
import com.google.common.a.cu;

/**
 * The {@link cu} that returns a {@link TransitVehicleItemLayout}.
 */
final class TransitSystemLayoutSupplier implements cu {

  /**
   * Returns a new TransitVehicleItemLayout on every call; no instance is shared.
   */
  @Override
  public final Object a() {
    return new TransitVehicleItemLayout();
  }
}
