/*
 * Maps each of four freenav layout classes to the view-model type it binds and hands any other
 * class to the superclass resolver. Both bar layouts map to FreeNavBarViewModel, FreeNavCardLayout
 * maps to FreeNavCard, and DestinationsPanelLayout maps to FreeNavSheet.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.layouts;

import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavBarViewModel;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavCard;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheet;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the types of view models for layouts defined in Navigation. */
public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> givenBinder) {
    Class<?> viewModelType;
    // Each check compares Class objects by identity, so a subclass of a listed layout falls
    // through to the superclass.
    if (givenBinder == FreeNavSimpleLayout.class) {
      viewModelType = FreeNavBarViewModel.class;
    } else if (givenBinder == FreeNavDestinationBarLayout.class) {
      viewModelType = FreeNavBarViewModel.class;
    } else if (givenBinder == FreeNavCardLayout.class) {
      viewModelType = FreeNavCard.class;
    } else if (givenBinder == DestinationsPanelLayout.class) {
      viewModelType = FreeNavSheet.class;
    } else {
      // Any unlisted layout, and also a null argument, reaches this branch, so its result depends
      // entirely on the superclass.
      return super.getViewModelTypeFromLayoutClass(givenBinder);
    }
    return viewModelType;
  }
}
