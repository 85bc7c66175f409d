/*
 * Maps layout classes to their view model types: both FAB layouts in this package resolve to
 * ItemStyle, and any other class falls through to cg's resolution.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> clazz) {
    // The Class objects are compared by identity, so subclasses of these layouts take the super
    // path.
    if (clazz == FabLayoutDefinition.class) {
      return ItemStyle.class;
    } else if (clazz == PlacePageFabLayout.class) {
      return ItemStyle.class;
    }
    return super.getViewModelTypeFromLayoutClass(clazz);
  }
}
