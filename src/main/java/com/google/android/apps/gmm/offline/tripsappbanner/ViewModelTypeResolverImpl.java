/*
 * Maps TripsAppBannerLayout to TripsAppBannerViewModel for view model type lookup, and hands every
 * other layout class to the base resolver.
 */
package com.google.android.apps.gmm.offline.tripsappbanner;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Implementation of ViewModelTypeResolver for this package.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
                                      implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // This is an identity comparison, so a subclass of the layout goes to the superclass lookup.
    if (layoutClass == TripsAppBannerLayout.class) {
      return TripsAppBannerViewModel.class;
    }

    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
