/*
 * Maps the two layout binders in this package to the view model interfaces they read:
 * UpcomingEventItemLayout to UpcomingEventItemModel and UpcomingCardLayout to UpcomingCardModel.
 * Classes are compared by identity, so any other class, including a subclass, goes to the parent
 * resolver.
 */
package com.google.android.apps.gmm.place.upcoming.layouts;

import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingEventItemModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  @SuppressWarnings("rawtypes")
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == UpcomingEventItemLayout.class) {
      return UpcomingEventItemModel.class;
    }
    if (layoutClass == UpcomingCardLayout.class) {
      return UpcomingCardModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
