/*
 * Reports TrafficIncidentViewModel as the view-model type for TrafficIncidentLayout and defers
 * every other layout class to the superclass.
 */
package com.google.android.apps.gmm.car.trafficincident;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Compared by identity, so a subclass of TrafficIncidentLayout falls through to the
    // superclass.
    if (layoutClass == TrafficIncidentLayout.class) {
      return TrafficIncidentViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
