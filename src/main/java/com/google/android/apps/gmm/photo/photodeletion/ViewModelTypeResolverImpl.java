/*
 * Maps DeletionDialogSpec to DeletionViewModel for the layout framework. Every other layout class
 * is left to the inherited cg resolution.
 */
package com.google.android.apps.gmm.photo.photodeletion;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * View model type resolver for {@link PhotoDeletionFragment}.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    // Compared by identity, so only DeletionDialogSpec itself, not a subclass, gets
    // DeletionViewModel.
    if (cls != DeletionDialogSpec.class) {
      return super.getViewModelTypeFromLayoutClass(cls);
    } else {
      return DeletionViewModel.class;
    }
  }
}
