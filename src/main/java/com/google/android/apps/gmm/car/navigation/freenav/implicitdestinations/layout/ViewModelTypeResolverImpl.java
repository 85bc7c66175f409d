/*
 * Maps each layout class to the view-model type it binds: the item and card layouts to
 * DestinationItemModel, the two list layouts to DestinationListModel, and any other class to the
 * answer of the cg superclass.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.layout;

import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationItemModel;
import com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.api.DestinationListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Setup class for connecting layouts to view models and resolving the associated view model type
 * for each layout.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Type type;
    // Comparison is by class identity, so a subclass of one of these layouts does not match and
    // falls through to super.
    if (layoutClass == ImplicitDestinationItemLayout.class) {
      type = DestinationItemModel.class;
    } else if (layoutClass == ImplicitDestinationsLayout.class) {
      type = DestinationListModel.class;
    } else if (layoutClass == ImplicitDestinationCardLayout.class) {
      type = DestinationItemModel.class;
    } else if (layoutClass == ImplicitDestinationsLayout2.class) {
      type = DestinationListModel.class;
    } else {
      type = super.getViewModelTypeFromLayoutClass(layoutClass);
    }
    return type;
  }
}
