/*
 * Maps each layout class of the transit station card to the view model type it binds to. The
 * spacer and item layouts map to di. Both button layouts and both card layouts map to
 * StationCardViewModel. Both station item layouts map to TransitStationModel. Any other class
 * falls through to the superclass.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves the view model types of the transit station card layouts. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewBinderClass) {
    // Classes are compared by identity, so a subclass of any listed layout matches none of these
    // branches and is resolved by the superclass.
    if (viewBinderClass == WidthBoundPresenter.class) {
      return di.class;
    } else if (viewBinderClass == ViewMoreButtonPresenter.class) {
      return StationCardViewModel.class;
    } else if (viewBinderClass == StationCardBuilder.class) {
      return StationCardViewModel.class;
    } else if (viewBinderClass == TransitStationCard.class) {
      return TransitStationModel.class;
    } else if (viewBinderClass == ItemLayout.class) {
      return di.class;
    } else if (viewBinderClass == ViewMoreButtonLayout.class) {
      return StationCardViewModel.class;
    } else if (viewBinderClass == StationCardLayout.class) {
      return StationCardViewModel.class;
    } else if (viewBinderClass == TransitStationCardSpec.class) {
      return TransitStationModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(viewBinderClass);
    }
  }
}
