/*
 * Maps each chip layout class to the view model type it binds and defers every other layout class
 * to the resolution in cg.
 */
package com.google.android.apps.gmm.experiences.details.common.layout;

import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Responsible for resolving view model types for Curvular layouts. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binder) {
    // Compared by class identity, so a subclass of one of these layouts falls through to the
    // superclass branch instead.
    if (binder == ChipWithEnabledLayout.class
        || binder == ChipWithoutEnabledLayout.class
        || binder == ChipWithoutPrimaryTextLayout.class) {
      return ChipModel.class;
    } else if (binder == EmptyChipLayout.class) {
      // EmptyChipLayout binds the plain di type, matching the by.a model that ChipListLayout binds
      // to each spacer.
      return di.class;
    } else if (binder == ChipListLayout.class) {
      return ChipListModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(binder);
    }
  }
}
