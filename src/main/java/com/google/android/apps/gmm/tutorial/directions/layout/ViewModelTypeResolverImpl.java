/*
 * Maps each tutorial layout class to the view-model interface it binds. The check uses exact class
 * identity, and any class not listed falls back to the inherited cg lookup.
 */
package com.google.android.apps.gmm.tutorial.directions.layout;

import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleAlwaysVisible;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleWithParams;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // The == comparison means a subclass of a listed layout is not matched here and goes to the
    // superclass.
    if (layoutClass == TwoWheelerPromoPopupLayout.class) {
      return ClosableBubbleAlwaysVisible.class;
    }
    else if (layoutClass == ClosableBubbleLayout.class) {
      return ClosableBubble.class;
    }
    else if (layoutClass == ParkingPlannerPromoLayout.class) {
      return ClosableBubble.class;
    }
    else if (layoutClass == MultiWaypointPromoLayout.class){
      return ClosableBubbleWithParams.class;
    }
    else if (layoutClass == RedrawTutorialLayout.class){
      return ClosableBubble.class;
    }
    else if (layoutClass == TransitStartFooterPromoLayout.class){
      return ClosableBubbleAlwaysVisible.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
