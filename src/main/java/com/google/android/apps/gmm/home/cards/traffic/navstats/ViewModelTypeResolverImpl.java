/*
 * Maps each navstats layout class to the view-model type it binds. NavStatsCardBinder and
 * NavStatsCardLayout map to NavStatsCardModel, and the details layout and NavStatsCardLayout2 map
 * to NavStatsCardModel2. The checks compare classes by identity, so subclasses and any other
 * layout fall through to the superclass resolver.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layout) {
    if (layout == NavStatsCardBinder.class) {
      return NavStatsCardModel.class;
    }
    if (layout == NavStatsDetailsLayout.class) {
      return NavStatsCardModel2.class;
    }
    if (layout == NavStatsCardLayout.class) {
      return NavStatsCardModel.class;
    }
    if (layout == NavStatsCardLayout2.class) {
      return NavStatsCardModel2.class;
    }
    return super.getViewModelTypeFromLayoutClass(layout);
  }
}
