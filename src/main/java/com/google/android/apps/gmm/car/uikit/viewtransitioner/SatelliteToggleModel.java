package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import com.google.android.libraries.curvular.di;

/**
 * ViewModelTypeResolverImpl maps CarTransitionLayout to this interface, which matches that
 * layout's type argument.
 */
public interface SatelliteToggleModel extends di {

  /** Whether the satellite layer is enabled. */
  public Boolean isSatelliteEnabled();
}
