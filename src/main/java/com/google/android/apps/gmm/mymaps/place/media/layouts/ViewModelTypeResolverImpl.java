/*
 * Resolves which view model type each media layout class binds to. Identity checks map
 * PhotoGalleryLayout to PhotoGalleryModel and PhotoLayout to PhotoModel. Any other class,
 * including a subclass of these two, goes to the cg implementation.
 */
package com.google.android.apps.gmm.mymaps.place.media.layouts;

import com.google.android.apps.gmm.mymaps.place.media.model.PhotoGalleryModel;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> class_layout) {
        if (class_layout == PhotoGalleryLayout.class) {
            return PhotoGalleryModel.class;
        }
        if (class_layout == PhotoLayout.class) {
            return PhotoModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(class_layout);
    }

}
