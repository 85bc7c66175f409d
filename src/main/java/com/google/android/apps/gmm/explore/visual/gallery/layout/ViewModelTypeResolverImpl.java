/*
 * Maps four gallery layout binder classes to the view model type each one binds, and hands any
 * other class to the lookup inherited from cg.
 */
package com.google.android.apps.gmm.explore.visual.gallery.layout;

import com.google.android.apps.gmm.explore.visual.gallery.api.AspectRatioViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.AttachStateViewModel;
import com.google.android.apps.gmm.explore.visual.gallery.api.CarouselBackgroundViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves ViewModel types. */
public class ViewModelTypeResolverImpl extends cg
    implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // The test is ==, so only these exact classes match: FillLayoutBinding.class yields di.class,
    // but a subclass of it goes to super like any unlisted class.
    return layoutClass == GalleryLayout.class
        ? CarouselBackgroundViewModel.class
        : layoutClass == FillLayoutBinding.class
            ? di.class
            : layoutClass == PanoGalleryItemLayout.class
                ? AttachStateViewModel.class
                : layoutClass == ImageGalleryItemLayout.class
                    ? AspectRatioViewModel.class
                    : super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
