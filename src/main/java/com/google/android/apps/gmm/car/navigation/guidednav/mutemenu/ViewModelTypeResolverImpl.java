/*
 * Maps MuteMenuLayout to MuteMenuViewModel as its view model type and defers every other layout
 * class to the superclass.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutemenu;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the custom view model type of the mute menu layout. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> viewModelBinderClass) {
    // This is an identity comparison, so a subclass of MuteMenuLayout goes to the superclass.
    if (viewModelBinderClass == MuteMenuLayout.class) {
      return MuteMenuViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
    }
  }
}
