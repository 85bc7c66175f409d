/*
 * Maps the three photo layout classes to the view-model types they bind: both row layouts to
 * PhotoGalleryModel and the thumbnail layout to PhotoThumbnailModel. Any other class goes to the
 * superclass resolver.
 */
package com.google.android.apps.gmm.photo.gallery.core.layout;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    public ViewModelTypeResolverImpl() {
    }

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared with ==, so a subclass of these layouts is not matched here and
        // falls through to super.
        return (Type)(layoutClass == PhotoThumbnailRowCompactLayout.class ? PhotoGalleryModel.class : (layoutClass == PhotoThumbnailLayout.class ? PhotoThumbnailModel.class : (layoutClass == PhotoThumbnailRowLayout.class ? PhotoGalleryModel.class : super.getViewModelTypeFromLayoutClass(layoutClass))));
    }
}
