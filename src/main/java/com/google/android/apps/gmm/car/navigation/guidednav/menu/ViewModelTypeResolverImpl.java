/*
 * Maps each car navigation menu layout class to the view model type it binds and passes any other
 * class to the superclass.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the car navigation menu layouts.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses ==, so a subclass of one of these layouts is not matched here and goes to the
    // superclass.
    if (layoutClass == GuidedNavMenuView.class) {
      return GuidedNavMenuModel.class;
    } else if (layoutClass == GuidedNavMenuCardLayout.class) {
      return GuidedNavMenuHeader.class;
    } else if (layoutClass == GuidedNavMenuDividerLayout.class) {
      // The divider layout takes the bare di type, which GuidedNavMenuDividerViewModel implements.
      return di.class;
    } else if (layoutClass == GuidedNavMenuItemLayout.class) {
      return GuidedNavMenuItem.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
