/*
 * Maps layout classes to view-model types. EnrouteFabLayout and NavigationTutorialLayout both map
 * to EnrouteFabTutorialModel. Any other layout class falls through to the parent resolver, so
 * adding a tutorial layout needs a new branch here.
 */
package com.google.android.apps.gmm.tutorial.navigation.layout;

import com.google.android.apps.gmm.tutorial.navigation.api.EnrouteFabTutorialModel;
import com.google.android.libraries.curvular.LayoutViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/** Layout/View Model mapping for tutorials. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements LayoutViewModelTypeResolver {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == EnrouteFabLayout.class) {
      return EnrouteFabTutorialModel.class;
    } else if (layoutClass == NavigationTutorialLayout.class) {
      return EnrouteFabTutorialModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
