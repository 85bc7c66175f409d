/*
 * Resolves a layout class to its view model type: SearchLayout gives SearchBarModel,
 * WaypointSearchCardLayout gives SearchTextModel, and any other class goes to the superclass
 * resolver.
 */
package com.google.android.apps.gmm.navigation.ui.search.layouts;

import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchBarModel;
import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchTextModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps the layouts of this package to their view model types.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  public ViewModelTypeResolverImpl() { }

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Compares Class objects by identity, so subclasses of these layouts do not match and fall
    // through to the superclass.
    if (layoutClass == SearchLayout.class) {
      return SearchBarModel.class;
    }
    if (layoutClass == WaypointSearchCardLayout.class) {
      return SearchTextModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
