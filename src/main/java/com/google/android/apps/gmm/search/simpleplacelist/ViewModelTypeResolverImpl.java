/*
 * Maps SimplePlaceListLayout to the SimplePlaceListViewModel type and leaves every other layout
 * class to cg's lookup.
 */
package com.google.android.apps.gmm.search.simpleplacelist;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> curvularLayout) {
    // This is an identity comparison, so subclasses of SimplePlaceListLayout go to the superclass
    // lookup.
    if (curvularLayout == SimplePlaceListLayout.class) {
      return SimplePlaceListViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(curvularLayout);
  }
}
