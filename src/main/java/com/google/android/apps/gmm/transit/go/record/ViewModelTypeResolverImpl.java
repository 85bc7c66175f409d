package com.google.android.apps.gmm.transit.go.record;

import com.google.android.libraries.curvular.ViewModelTypeResolver2;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/**
 * An implementation of {@link ViewModelTypeResolver2} to resolve this module's layouts against
 * their custom ViewModel type.
 */
public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Only the dialog layout maps to a custom view model type; every other layout class falls
    // through to the default resolution.
    if (layoutClass == TransitRecordDialogLayout.class) {
      return TransitRecordDialogViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
