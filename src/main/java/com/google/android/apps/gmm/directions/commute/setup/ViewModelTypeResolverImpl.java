/*
 * Resolves view model types for layout classes: CommuteSetupLayoutBuilder maps to di.class, and
 * every other class is left to the cg superclass.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
   @Override
   public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewModelBinderClass) {
      // Compares by class identity, so a subclass of CommuteSetupLayoutBuilder falls through to
      // the superclass lookup.
      return viewModelBinderClass == CommuteSetupLayoutBuilder.class?di.class:super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
   }
}
