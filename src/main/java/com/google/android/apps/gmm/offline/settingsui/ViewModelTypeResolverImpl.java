/*
 * Resolves the view model type for a layout class by exact class comparison. The empty settings
 * binder maps to the base ViewModel, and the three storage settings binders all map to
 * StorageSettingsModel. Any other class, including a subclass of these binders, falls through to
 * the superclass resolver.
 */
package com.google.android.apps.gmm.offline.settingsui;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Maps the layout classes of the offline settings to their view model types.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return layoutClass == EmptySettingsBinder.class ? ViewModel.class
        : layoutClass == StorageSettingsBinderBase.class ? StorageSettingsModel.class
            : layoutClass == StorageSettingsBinder.class ? StorageSettingsModel.class
                : layoutClass == StorageSettingsFallbackBinder.class ? StorageSettingsModel.class
                    : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
