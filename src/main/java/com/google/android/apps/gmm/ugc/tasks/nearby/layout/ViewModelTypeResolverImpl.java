/*
 * Answers which view model type belongs to a layout class: NearbyTaskView for NearbyTaskLayout,
 * and whatever the superclass resolves for any other class.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.layout;

import com.google.android.apps.gmm.ugc.tasks.nearby.view.NearbyTaskView;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Maps the nearby task layout to its view model type. */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Type result = null;
    // The comparison checks class identity, so a subclass of NearbyTaskLayout does not match and
    // falls through to the superclass.
    if (layoutClass == NearbyTaskLayout.class) {
      result = NearbyTaskView.class;
    } else {
      result = super.getViewModelTypeFromLayoutClass(layoutClass);
    }
    return result;
  }
}
