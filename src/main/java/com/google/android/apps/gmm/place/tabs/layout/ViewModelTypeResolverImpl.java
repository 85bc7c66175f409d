/*
 * Supplies view model types for the two tab layouts, TabModel for TabHeaderLayout and
 * TabsController for PlaceTabsLayout, and defers every other class to cg.
 */
package com.google.android.apps.gmm.place.tabs.layout;

import com.google.android.apps.gmm.place.tabs.api.TabModel;
import com.google.android.apps.gmm.place.tabs.api.TabsController;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  /** {@inheritDoc} Overridden here to define more specific viewmodels for some layout classes. */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    Type type;
    // Classes are compared with ==, so a subclass of either layout is not matched here and gets
    // the superclass result instead.
    if (cls == TabHeaderLayout.class) {
      type = TabModel.class;
    } else if (cls == PlaceTabsLayout.class) {
      type = TabsController.class;
    } else {
      type = super.getViewModelTypeFromLayoutClass(cls);
    }
    return type;
  }
}
