/*
 * Tells the binding framework which view model type a layout class uses. WarningLayout maps to
 * WarningViewModel, and every other binder class falls through to the superclass lookup.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps {@link WarningLayout} to {@link WarningViewModel}.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> binderClass) {
    if (binderClass == WarningLayout.class) {
      return WarningViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(binderClass);
  }
}
