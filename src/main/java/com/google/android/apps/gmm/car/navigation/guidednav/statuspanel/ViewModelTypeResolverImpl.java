/*
 * Maps the status panel's binder class to the view model type it binds, and leaves every other
 * layout class to the inherited lookup.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.statuspanel;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The status panel layout is bound to the guided navigation view model.
    if (layoutClass == StatusPanelBinder.class) {
      return NavigationViewModel.class;
    }
    // Any other layout class falls through to the superclass lookup, so this override adds one
    // mapping without replacing the base behaviour.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
