/*
 * Maps LocationHistoryViewBinding to MenuViewModel as its view model type and defers every other
 * layout class to the base resolver, matching the cast LocationHistoryViewBinding applies to its
 * view model proxy.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves the view model type of the location history layouts. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    return layout == LocationHistoryViewBinding.class ? MenuViewModel.class
        : super.getViewModelTypeFromLayoutClass(layout);
  }
}
