/*
 * Maps CommuteHubSectionLayout to CommuteHubSectionModel as its view model type and passes every
 * other layout class to the superclass.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Supplies view model types for layout classes of the commute hub. */
public class ViewModelTypeResolverImpl extends cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    // The comparison is by identity, so a subclass of CommuteHubSectionLayout falls through to the
    // superclass.
    if (clazz == CommuteHubSectionLayout.class) {
      return CommuteHubSectionModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(clazz);
  }

}
