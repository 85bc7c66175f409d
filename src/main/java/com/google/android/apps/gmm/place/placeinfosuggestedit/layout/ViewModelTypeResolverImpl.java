/*
 * Maps a layout class to the view model type it binds, adding the suggest-edit layout to the base
 * resolver's lookup.
 */
package com.google.android.apps.gmm.place.placeinfosuggestedit.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Curvular view model type resolver implementation. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> c) {
    // Matching is by exact class identity, so a subclass of the layout falls through to the
    // superclass lookup.
    return c == PlaceInfoSuggestEditLayout.class
          ? com.google.android.apps.gmm.place.placeinfosuggestedit.viewmodel.SuggestEditViewModel.class
        : super.getViewModelTypeFromLayoutClass(c);
  }
}
