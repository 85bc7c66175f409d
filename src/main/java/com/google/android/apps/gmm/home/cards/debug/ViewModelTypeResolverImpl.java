/*
 * Tells the binding framework which view model type each debug layout expects. It compares layout
 * classes by identity and passes every other class on to the inherited implementation.
 */
package com.google.android.apps.gmm.home.cards.debug;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Maps the debug card layouts to their view model types.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewModelBinder) {
    // The check is exact class equality, so a subclass of either layout does not match here and
    // goes to the superclass instead.
    if (viewModelBinder == ExpandableTextLayout.class) {
      return HelperItem.class;
    } else if (viewModelBinder == DebugListLayout.class) {
      return DebugViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(viewModelBinder);
  }
}
