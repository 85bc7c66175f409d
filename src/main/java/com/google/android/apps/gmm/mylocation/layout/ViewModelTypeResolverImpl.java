/*
 * Maps each layout binder class in this package to the view model type it binds, comparing Class
 * objects by identity.
 */
package com.google.android.apps.gmm.mylocation.layout;

import com.google.android.apps.gmm.mylocation.viewmodel.MyLocationViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> viewModelBinderClass) {
    if (viewModelBinderClass == TutorialBlueDotLayout.class) {
      return ViewModel.class;
    }
    if (viewModelBinderClass == CompassCalibrationFigureEightLayout.class) {
      return MyLocationViewModel.class;
    }
    if (viewModelBinderClass == CompassCalibrationFinishedLayout.class) {
      return MyLocationViewModel.class;
    }
    // Any other binder class falls back to the base resolver. Subclasses of these layouts also
    // fall through, because the checks use == rather than isAssignableFrom.
    return super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
  }
}
