/*
 * Resolves the view model type that each layout class of this package expects, and hands every
 * other layout to cg.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Maps the layout classes of this package to their view model types. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity: PhotoThumbnailLayout maps to PhotoViewModel and
    // PhotoRowLayout to PhotoListViewModel, while any other class, subclasses included, goes to
    // the superclass.
    return layoutClass == PhotoThumbnailLayout.class
        ? PhotoViewModel.class
        : layoutClass == PhotoRowLayout.class ? PhotoListViewModel.class
            : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
