/*
 * Maps each layout class in this package to the view model type it binds: PhotoGalleryModel for
 * the gallery and empty layouts, plain ViewModel for the progress bar. Classes are compared by
 * identity, so subclasses and all other layouts fall through to the superclass lookup. These types
 * match the casts the layouts make.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.layout;

import com.google.android.apps.gmm.personalplaces.constellations.photo.viewmodel.PhotoGalleryModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
  implements ViewModelTypeResolver2
{
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass)
  {
    if (paramClass == EmptyPhotoLayout.class) {
      return PhotoGalleryModel.class;
    }
    if (paramClass == ProgressLayout.class) {
      return ViewModel.class;
    }
    if (paramClass == PhotoGalleryLayout.class) {
      return PhotoGalleryModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(paramClass);
  }
}
