/*
 * Maps PlaceholderSettingsListItemLayout to the base ViewModel type and defers every other layout
 * class to the parent resolver.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/** Resolves the view model types corresponding to our ViewModelBinders. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeProvider {

  /**
   * The identity check means subclasses of PlaceholderSettingsListItemLayout are not matched here
   * and go to super.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == PlaceholderSettingsListItemLayout.class) {
      return ViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
