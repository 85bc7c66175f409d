/*
 * Maps layout classes to their view model types for the binding library. The card layout and the
 * dialog layout are both bound to OptInPrompt, and any other class is resolved by the superclass.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == OptInPromptLayout.class) {
      return OptInPrompt.class;
    } else if (layoutClass == OptInDialogLayout.class) {
      return OptInPrompt.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
