/*
 * Maps ConsentDialogLayout to ConsentDialogModel as its view-model type and passes every other
 * layout class on to the base resolver.
 */
package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Class that resolves a view model type for a layout class. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // The identity comparison means a subclass of ConsentDialogLayout is not matched here and
    // falls through to super.
    if (cls == ConsentDialogLayout.class) {
      return ConsentDialogModel.class;
    }

    return super.getViewModelTypeFromLayoutClass(cls);
  }
}
