/*
 * Tells the layout framework which view model type each settings layout binds to.
 * SettingsCardBinder maps to SettingsCardModel, and every other class is left to the superclass.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.libraries.curvular.dx;

import java.lang.reflect.Type;

/** Resolves the view model types of the location history settings layouts. */
public class ViewModelTypeResolverImpl extends com.google.android.libraries.curvular.cg
    implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends com.google.android.libraries.curvular.bs> bindingsClass) {
    // Compares the exact class, so a subclass of SettingsCardBinder falls through to the
    // superclass.
    if (bindingsClass == SettingsCardBinder.class) {
      return SettingsCardModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(bindingsClass);
  }
}
