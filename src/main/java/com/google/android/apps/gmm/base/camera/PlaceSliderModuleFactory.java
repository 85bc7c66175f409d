/*
 * Injectable class whose constructor accepts a MapController provider and Resources but stores
 * neither.
 */
package com.google.android.apps.gmm.base.camera;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.MapController;

public final class PlaceSliderModuleFactory {
  @f.b.a_2
  public PlaceSliderModuleFactory(dagger.b_2<MapController> mapController, Resources resources) {
  }
}
