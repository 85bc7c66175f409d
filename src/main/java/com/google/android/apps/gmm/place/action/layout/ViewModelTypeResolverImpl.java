/*
 * Maps each layout class of this package to the view model class it binds. The container, button,
 * image-text, list and save layouts map to ActionsViewModel, ActionRowViewModel,
 * ActionItemViewModel, ActionGroupViewModel and ActionToggleViewModel respectively. Any other
 * layout is passed to the superclass's resolver.
 */
package com.google.android.apps.gmm.place.action.layout;

import com.google.android.apps.gmm.place.action.api.ActionGroupViewModel;
import com.google.android.apps.gmm.place.action.api.ActionItemViewModel;
import com.google.android.apps.gmm.place.action.api.ActionRowViewModel;
import com.google.android.apps.gmm.place.action.api.ActionToggleViewModel;
import com.google.android.apps.gmm.place.action.api.ActionsViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * ViewModelTypeResolverImpl is a facility to resolve layout to ViewModel mappings - i.e.
 * to deduce the main view model class that a certain layout represents.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutType) {
    // The checks compare Class objects with ==, so a subclass of one of these layouts does not
    // match and falls through to super. A new layout here needs its own branch.
    if (layoutType == PlaceActionContainerLayout.class) {
      return ActionsViewModel.class;
    }

    if (layoutType == PlaceActionButtonLayout.class) {
      return ActionRowViewModel.class;
    }

    if (layoutType == PlaceActionImageTextLayout.class) {
      return ActionItemViewModel.class;
    }

    if (layoutType == PlaceActionListLayout.class) {
      return ActionGroupViewModel.class;
    }

    if (layoutType == PlaceActionSaveLayout.class) {
      return ActionToggleViewModel.class;
    }

    // For example, PlaceActionListLayout.class returns ActionGroupViewModel.class above, while an
    // unrelated layout class reaches this call.
    return super.getViewModelTypeFromLayoutClass(layoutType);
  }
}
