/*
 * Tells curvular which view model type a layout binds: both start-driving layouts map to
 * StartDrivingCardData, and any other layout class is resolved by the superclass.
 */
package com.google.android.apps.gmm.home.cards.traffic.startdriving;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeLookup;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/**
 * Resolves view model types for layout classes.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeLookup {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses class identity, so a subclass of either layout falls through to the superclass
    // lookup.
    if (layoutClass == StartDrivingExpandedLayout.class) {
      return StartDrivingCardData.class;
    } else if (layoutClass == StartDrivingCompactLayout.class) {
      return StartDrivingCardData.class;
    }

    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }

}
