/*
 * Maps layout binder classes in this package to their view model types by comparing class objects
 * with ==. Any other class goes to the superclass resolver.
 */
package com.google.android.apps.gmm.streetview.layout;

import com.google.android.apps.gmm.base.viewmodels.GroupItem;
import com.google.android.apps.gmm.base.viewmodels.ToggleItem;
import com.google.android.apps.gmm.streetview.viewmodel.StreetViewCaptionViewModel;
import com.google.android.apps.gmm.streetview.viewmodel.StreetViewToolbarViewModel;
import com.google.android.apps.gmm.streetview.viewmodel.ThumbnailViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * View model type resolver that specifies the view model types for StreetView-specific view
 * component layout classes.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The match is on the exact class, so a subclass of one of these layouts is not matched here
    // and falls through to the superclass.
    if (layoutClass == StreetViewCaptionLayout.class) {
      return StreetViewCaptionViewModel.class;
    }
    if (layoutClass == RadioItemLayout.class) {
      return ToggleItem.class;
    }
    if (layoutClass == ItemRowLayout.class) {
      return GroupItem.class;
    }
    if (layoutClass == StreetViewToolbarLayout.class) {
      return StreetViewToolbarViewModel.class;
    }
    if (layoutClass == ThumbnailLayout.class) {
      return ThumbnailViewModel.class;
    }

    // Any class not listed above gets whatever the base ViewModelTypeResolver returns for it.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
