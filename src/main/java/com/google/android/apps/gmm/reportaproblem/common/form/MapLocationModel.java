package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/**
 * View-model for a field being shown by a {@link FormModel}.
 */
public interface MapLocationModel extends ViewModel {
  /** The lat/lng of the report. */
  @Nullable
  LatLng2 getMapLocation();
}
