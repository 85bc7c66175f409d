/*
 * Maps each hub layout class to the model type it binds. Both hub layouts resolve to HubModel, and
 * every other class is left to the superclass.
 */
package com.google.android.apps.gmm.indoor.hub.layout;

import com.google.android.apps.gmm.indoor.hub.model.HubModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves Indoor Hub related view model types.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    Type type;
    // Classes are compared by identity, so a subclass of either layout falls through to super
    // rather than mapping to HubModel.
    if (layoutClass != HubToolbarLayout.class) {
      if (layoutClass != HubLayout.class) {
        type = super.getViewModelTypeFromLayoutClass(layoutClass);
      } else {
        type = HubModel.class;
      }
    } else {
      type = HubModel.class;
    }
    return type;
  }
}
