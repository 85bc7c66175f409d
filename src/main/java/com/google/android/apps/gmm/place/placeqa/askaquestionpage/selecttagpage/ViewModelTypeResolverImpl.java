/*
 * Maps the two select-tag layout classes to the view model interfaces their binders cast to. Any
 * other layout class is left to the parent resolver.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage.selecttagpage;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model types of the select-tag page layouts.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
        ViewModelTypeResolver2 {
  public ViewModelTypeResolverImpl() {
  }

  /**
   * Compares classes by identity, so a subclass of either layout falls through to the parent
   * resolver.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    if (cls == SelectTagPageLayout.class) {
      return SelectTagPageViewModel.class;
    }
    else if (cls == TagChipLayout.class) {
      return TagChipViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(cls);
    }
  }
}
