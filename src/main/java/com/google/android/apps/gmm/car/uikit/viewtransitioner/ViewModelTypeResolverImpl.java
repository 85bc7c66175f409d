/*
 * Maps layout classes to view model types: two layouts get fixed types, and all others go to the
 * inherited lookup.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Custom type resolver. This associates layout classes with their view model types. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so subclasses of these layouts fall through to the
    // superclass.
    if (layoutClass == CarTransitionLayout.class) {
      return SatelliteToggleModel.class;
    } else if (layoutClass == CardStyleProvider.class) {
      // CardStyleProvider gets the base view model interface rather than a specific model.
      return di.class;
    }
    // Every other layout class is resolved by the inherited lookup.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
