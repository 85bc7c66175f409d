/*
 * Tells the binding library which view model type each app widget layout binds: WidgetModel for
 * AppWidgetLayout and PlaceModel for AppWidgetSearchLayout. Every other class goes to the parent
 * resolver.
 */
package com.google.android.apps.gmm.directions.appwidget.layout;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.directions.appwidget.model.WidgetModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Maps the app widget layouts to the view model types they bind. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The class is matched by identity, not instanceof, so a subclass of either layout falls
    // through to the parent resolver.
    if (layoutClass == AppWidgetLayout.class) {
      return WidgetModel.class;
    } else if (layoutClass == AppWidgetSearchLayout.class) {
      return PlaceModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
