/*
 * Tells the binding framework which model type each constellation layout expects. Layout classes
 * are compared by identity, so only these three exact classes match, and a subclass of one of them
 * falls through to the superclass lookup.
 */
package com.google.android.apps.gmm.place.personal.constellations.layout;

import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationItemModel;
import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of each constellation layout; other layouts are left to the
 * superclass.
 */
public class ViewModelTypeResolverImpl extends cg
    implements dx {
  /**
   * For example, ConstellationItemLayout.class yields ConstellationItemModel.class, while
   * ConstellationPaddingLayout maps to plain di because it reads no model data.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClazz) {
    return layoutClazz == ConstellationPaddingLayout.class ?
          di.class
        : layoutClazz == ConstellationItemLayout.class ?
          ConstellationItemModel.class
        : layoutClazz == ConstellationLayout.class ?
          ConstellationListModel.class
        : super.getViewModelTypeFromLayoutClass(layoutClazz);
  }
}
