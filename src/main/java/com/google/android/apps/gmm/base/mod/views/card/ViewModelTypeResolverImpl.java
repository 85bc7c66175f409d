/*
 * Resolves the view model type for a layout class: the card base class and both card subclasses
 * map to DetailsModel, and any other class goes to the inherited resolver.
 */
package com.google.android.apps.gmm.base.mod.views.card;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass) {
    // Matching is by exact class, so a subclass of either card layout falls through to the
    // inherited lookup.
    if (paramClass == CardLayoutBase.class) {
      return DetailsModel.class;
    }
    else if (paramClass == ExpandedCardLayout.class) {
      return DetailsModel.class;
    }
    else if (paramClass == CompactCardLayout.class) {
      return DetailsModel.class;
    }
    else {
      return super.getViewModelTypeFromLayoutClass(paramClass);
    }
  }
}
