package com.google.android.apps.gmm.place.explore.layout;

import com.google.android.apps.gmm.place.explore.api.ExploreHeaderModel;
import com.google.android.apps.gmm.place.explore.api.ExploreModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  /**
   * Resolves the view model type from the layout class.
   *
   * @param layoutClass the layout class to resolve
   * @return the view model interface of the explore layouts, otherwise the type resolved by the
   *     superclass.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Uses identity comparison, so subclasses of the explore layouts fall through to the
    // superclass.
    if (layoutClass == ExploreHeaderLayout.class) {
      return ExploreHeaderModel.class;
    }else if (layoutClass == ExploreCardsLayout.class) {
      return ExploreModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
