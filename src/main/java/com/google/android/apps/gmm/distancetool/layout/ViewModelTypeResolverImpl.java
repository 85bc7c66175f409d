/*
 * Resolves DistanceToolLayout to the DistanceToolViewModel interface and hands every other binder
 * class to the inherited lookup.
 */
package com.google.android.apps.gmm.distancetool.layout;

import com.google.android.apps.gmm.distancetool.viewmodel.DistanceToolViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** The ViewModelTypeResolver for the distance tool UI. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> viewModelBinderClass) {
    // The comparison is by class identity, so a subclass of DistanceToolLayout does not match and
    // falls through to the superclass.
    if (DistanceToolLayout.class == viewModelBinderClass) return DistanceToolViewModel.class;
    return super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
  }
}
