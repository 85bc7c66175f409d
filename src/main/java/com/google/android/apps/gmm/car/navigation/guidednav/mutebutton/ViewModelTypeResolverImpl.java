/*
 * Resolves the mute button layout to its view-model interface and hands every other layout class
 * to the inherited resolver.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutebutton;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matches by exact class identity, so a subclass of MuteButtonLayout falls through to the
    // superclass.
    if (layoutClass == MuteButtonLayout.class) {
      return MuteButtonViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
