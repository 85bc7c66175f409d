/*
 * Tells the binder which view-model type a layout class uses: EntryPointLayout maps to
 * EntryPointContent, and any other class is left to the cg superclass.
 */
package com.google.android.apps.gmm.mappointpicker.entrypoint.layout;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // Classes are compared by identity, so a subclass of EntryPointLayout falls through to super.
    return cls != EntryPointLayout.class ? super.getViewModelTypeFromLayoutClass(cls) :
        com.google.android.apps.gmm.mappointpicker.entrypoint.viewmodel.EntryPointContent.class;
  }
}
