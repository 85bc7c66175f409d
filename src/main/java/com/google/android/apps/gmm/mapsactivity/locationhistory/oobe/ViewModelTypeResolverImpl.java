package com.google.android.apps.gmm.mapsactivity.locationhistory.oobe;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * An implementation of {@link ViewModelTypeResolver2} which provides the view model type for the
 * timeline oobe view.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> c) {
    if (c == TimelineOobeLayout.class) {
      // Only TimelineOobeLayout maps to TimelineOobeViewModel; every other layout class is
      // resolved by the base resolver.
      return TimelineOobeViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(c);
  }
}
