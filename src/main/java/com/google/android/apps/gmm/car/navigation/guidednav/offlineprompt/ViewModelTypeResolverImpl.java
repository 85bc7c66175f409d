package com.google.android.apps.gmm.car.navigation.guidednav.offlineprompt;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Extends the base {@link ViewModelTypeResolver} class with the ability to resolve the type for the offline prompt layout. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  /**
   * Identity check: only OfflinePromptLayout maps to OfflinePromptViewModel. Every other layout
   * class falls through to the base resolver.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    return cls == OfflinePromptLayout.class ? OfflinePromptViewModel.class :
        super.getViewModelTypeFromLayoutClass(cls);
  }
}
