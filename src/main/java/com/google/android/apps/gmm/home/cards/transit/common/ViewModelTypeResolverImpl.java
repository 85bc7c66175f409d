/*
 * Maps four transit layout classes to StationDeparture as their view model type and defers to the
 * parent resolver for any other class. The StationDeparture cast in LocalTransitLayout's click
 * binding matches this mapping.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Implementation of view models type resolver.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  /**
   * Classes are compared by identity with ==, so a subclass of one of these layouts falls through
   * to the parent resolver.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == LocalTransitLayout.class) {
      return StationDeparture.class;
    }

    if (layoutClass == TransitCommonCardLayout.class) {
      return StationDeparture.class;
    }

    if (layoutClass == LocalTransitCardLayout.class) {
      return StationDeparture.class;
    }

    if (layoutClass == TimetableTransitCardLayout.class) {
      return StationDeparture.class;
    }

    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
