/*
 * Maps the two EV host layout classes to their view model interfaces and passes every other layout
 * class to the superclass resolver.
 */
package com.google.android.apps.gmm.place.evinfo.host;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so EvHostSectionLayout.class gives EvHostSection.class,
    // while a subclass of either layout falls through to super.
    return layoutClass == EvHostLayout.class
        ? EvHostModel.class
        : layoutClass == EvHostSectionLayout.class
            ? EvHostSection.class
            : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
