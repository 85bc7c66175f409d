/*
 * Resolves which view-model type a layout binder class binds: ProgressBarLayout maps directly to
 * the plain ViewModel type, and every other class is deferred to the inherited resolver.
 */
package com.google.android.apps.gmm.gsashared.common.views.progressbar;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutBinderClass) {
      // Identity comparison, so a subclass of ProgressBarLayout falls through to the superclass
      // lookup.
      if (layoutBinderClass == ProgressBarLayout.class) {
          return ViewModel.class;
      }
      return super.getViewModelTypeFromLayoutClass(layoutBinderClass);
  }

}
