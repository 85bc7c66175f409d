/*
 * Tells the binding framework which view-model type each open-hours layout binds:
 * HoursSectionLayout takes HoursSectionModel, HoursRowLayout takes HoursRowModel and
 * OpenHoursLayout takes HoursHeaderModel. Matching compares classes by identity, so a subclass of
 * these layouts is not matched and, like any other class, goes to the superclass resolver.
 */
package com.google.android.apps.gmm.gsashared.module.openhours.layout;

import com.google.android.apps.gmm.gsashared.module.openhours.viewmodel.HoursHeaderModel;
import com.google.android.apps.gmm.gsashared.module.openhours.viewmodel.HoursRowModel;
import com.google.android.apps.gmm.gsashared.module.openhours.viewmodel.HoursSectionModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
  implements ViewModelTypeResolver2
{
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass)
  {
    if (paramClass == HoursSectionLayout.class) {
      return HoursSectionModel.class;
    }
    if (paramClass == HoursRowLayout.class) {
      return HoursRowModel.class;
    }
    if (paramClass == OpenHoursLayout.class) {
      return HoursHeaderModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(paramClass);
  }
}
