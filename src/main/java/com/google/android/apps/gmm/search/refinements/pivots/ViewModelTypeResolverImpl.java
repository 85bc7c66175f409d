/*
 * Maps PivotLayout to the PivotViewModel interface as its view model type and leaves every other
 * layout class to the inherited resolution.
 */
package com.google.android.apps.gmm.search.refinements.pivots;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the view model type of {@link PivotLayout}. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // Compared by identity, so a subclass of PivotLayout falls through to the superclass.
    if (cls == PivotLayout.class) {
      return PivotViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(cls);
  }
}
