/*
 * Maps MapLoaderLayout to MapLoaderViewModel as its view model type and hands every other layout
 * class to the superclass resolver.
 */
package com.google.android.apps.gmm.base.layouts.maploader;

import com.google.android.apps.gmm.base.viewmodels.maploader.MapLoaderViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Compares by class identity, so a subclass of MapLoaderLayout falls through to super.
    return layoutClass == MapLoaderLayout.class ? MapLoaderViewModel.class : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
