/*
 * Tells the curvular binder which view-model type each layout in this package binds, mapping the
 * report button, parent size, post card, chip and widget layouts to one model type each. Classes
 * are compared by identity, so a subclass of these layouts is not matched and goes on to cg's
 * lookup.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    if (clazz == ReportButtonBinder.class) {
      return ReportButtonModel.class;
    }
    if (clazz == ParentSizeBinder.class) {
      return di.class;
    }
    if (clazz == PlaceQaPostCard.class) {
      return PlaceQaPostModel.class;
    }
    if (clazz == PlaceQaChipLayout.class) {
      return PlaceQaChipModel.class;
    }
    if (clazz == PlaceQaWidgetLayout.class) {
      return PlaceQaChipsModel.class;
    }
    // Any other layout class is resolved by the superclass.
    return super.getViewModelTypeFromLayoutClass(clazz);
  }
}
