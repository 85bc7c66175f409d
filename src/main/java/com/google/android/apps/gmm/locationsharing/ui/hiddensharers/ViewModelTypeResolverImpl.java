/*
 * Maps each hidden sharers layout class to the model type it binds: HiddenSharersView to
 * HiddenSharersModel, HiddenSharersListLayout to HiddenSharersModel2.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** TypeResolver overrides for the hidden sharers views. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == HiddenSharersView.class) {
      return HiddenSharersModel.class;
    }
    if (layoutClass == HiddenSharersListLayout.class) {
      return HiddenSharersModel2.class;
    }
    // Matching is by exact class identity, so any other class, a subclass of either layout
    // included, falls back to the superclass lookup.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
