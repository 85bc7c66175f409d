package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Overrides Curvular logic for resolving a ViewModel type from a layout binder class. */
public class ViewModelTypeResolverImpl extends cg
    implements dx {

  /**
   * Maps each avatar layout to the view model type it binds; any other layout class goes to the
   * inherited resolution.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching is by exact class, so a subclass of one of these layouts falls through to the
    // superclass.
    if (layoutClass == ShareButtonLayout.class) {
      // ShareButtonLayout binds the base view model type.
      return di.class;
    } else if (layoutClass == AvatarCarouselLayout.class) {
      return AvatarCarouselViewModel.class;
    } else if (layoutClass == AvatarItemLayout.class) {
      return AvatarViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
