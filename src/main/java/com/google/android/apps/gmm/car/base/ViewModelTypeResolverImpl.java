/*
 * Maps layout classes to their view-model types for the binding library. It answers PanelHost for
 * PanelLayout and sends every other layout to the base resolver.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * ViewModelTypeResolver for Gmm Auto.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Exact class match; PanelLayout is final, so there is no subclass case.
    if (layoutClass == PanelLayout.class) {
      return PanelHost.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
