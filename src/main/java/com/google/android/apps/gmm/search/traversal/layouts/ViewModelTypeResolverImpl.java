/*
 * Maps the two layout classes of this package, EvPortListLayout and CardViewLayout, to
 * PlaceCardDetailModel and leaves every other layout class to the parent resolver.
 */
package com.google.android.apps.gmm.search.traversal.layouts;

import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/** Resolves the view model types corresponding to our ViewModelBinders. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeProvider {
  /**
   * Compares by class identity, so a subclass of either layout is not matched here and falls
   * through to super.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == EvPortListLayout.class) {
      return PlaceCardDetailModel.class;
    }
    if (layoutClass == CardViewLayout.class) {
      return PlaceCardDetailModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
