/*
 * Adapts createChipIcon to the ValueProvider interface so the chip layout can bind its container
 * background to one shared instance.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Resolves the chip background through {@link LicensePlateChipLayout#createChipIcon()}.
 */
final class PlateChipIconFactory implements ValueProvider {

  public static final ValueProvider instance = new PlateChipIconFactory();

  private PlateChipIconFactory() {
  }

  @Override
  public final Object resolve(ViewModel model, Context context) {
    // Ignores the model and context and builds a fresh value on each resolve, so the night-mode
    // check runs every time.
    return LicensePlateChipLayout.createChipIcon();
  }
}
