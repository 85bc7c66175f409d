/*
 * Maps AutoDownloadLayout to AutoDownloadViewModel directly; every other layout class falls
 * through to the superclass's resolution.
 */
package com.google.android.apps.gmm.offline.autodownload;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The comparison is by identity, so a subclass of AutoDownloadLayout goes to the base
    // resolver.
    if (layoutClass == AutoDownloadLayout.class) {
      return AutoDownloadViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
