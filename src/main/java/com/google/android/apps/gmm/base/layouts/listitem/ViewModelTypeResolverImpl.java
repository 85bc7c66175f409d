/*
 * Maps layout classes to view model types: ListItemLayout to BadgeRow, CompactListItemLayout and
 * ListItemLayout2 to ExtendedItem, and any other class through the superclass lookup.
 */
package com.google.android.apps.gmm.base.layouts.listitem;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves view model types, special-casing the list item layouts of this package.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so subclasses of these layouts fall through to the
    // superclass lookup.
    if (layoutClass == ListItemLayout.class) {
      return BadgeRow.class;
    } else if (layoutClass == CompactListItemLayout.class
        || layoutClass == ListItemLayout2.class) {
      return ExtendedItem.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
