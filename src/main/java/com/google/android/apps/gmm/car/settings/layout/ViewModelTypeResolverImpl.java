/*
 * Maps each car settings layout class to the view-model interface it binds. AlertModeLayout,
 * SettingsCardLayout, SettingsRowLayout and SettingsSwitchLayout each resolve to their own model
 * interface, and any other class falls back to the cg implementation.
 */
package com.google.android.apps.gmm.car.settings.layout;

import com.google.android.apps.gmm.car.settings.viewmodel.AlertModeModel;
import com.google.android.apps.gmm.car.settings.viewmodel.ButtonModel;
import com.google.android.apps.gmm.car.settings.viewmodel.SettingsListModel;
import com.google.android.apps.gmm.car.settings.viewmodel.ToggleModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * ViewModelTypeResolver for car-specific view models and layouts.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses == on Class objects, so a subclass of one of these layouts does not match here
    // and goes to the superclass lookup instead.
    if (layoutClass == AlertModeLayout.class) {
      return AlertModeModel.class;
    } else if (layoutClass == SettingsCardLayout.class) {
      return SettingsListModel.class;
    } else if (layoutClass == SettingsRowLayout.class) {
      return ButtonModel.class;
    } else if (layoutClass == SettingsSwitchLayout.class) {
      return ToggleModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
