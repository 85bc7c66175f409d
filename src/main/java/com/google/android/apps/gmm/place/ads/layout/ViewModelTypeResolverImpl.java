package com.google.android.apps.gmm.place.ads.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves {@link PlaceAdLayout} to its view model class explicitly. Other layouts fall back to
 * the standard {@link ViewModelTypeResolver}.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Identity check, so subclasses of PlaceAdLayout do not match here and get the default
    // resolution.
    if (layoutClass == PlaceAdLayout.class) {
      return com.google.android.apps.gmm.place.ads.viewmodel.AdCardViewModel.class;
    }
    // Every other layout class keeps the inherited behaviour.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
