/*
 * Reports UdcViewModel as the view model type of UdcLayout, and leaves every other layout class to
 * the inherited resolution.
 */
package com.google.android.apps.gmm.place.udc;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves {@link UdcViewModel} as the view model type of {@link UdcLayout}.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> blackBox) {
    // This is an identity check on the class, so subclasses of UdcLayout fall through to the
    // superclass.
    if (blackBox == UdcLayout.class) {
      return UdcViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(blackBox);
    }
  }
}
