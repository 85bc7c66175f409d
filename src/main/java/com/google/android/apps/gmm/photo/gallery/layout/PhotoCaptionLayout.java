/*
 * Builds the two children of a PageWrapperModel page into one layout. The first child hands the
 * whole model to a PhotoThumbnailLayout, and the second hands the model's gallery item view model
 * to a PhotoGalleryItemLayout. Both children go into a two-slot array, and a() passes that array
 * to v.e as its result.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PageWrapperModel;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PhotoCaptionLayout extends bs<PageWrapperModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[2];
        PhotoThumbnailLayout thumbnailLayout = new PhotoThumbnailLayout();
        // u_3 is resolved only while it is null. When the Type from b() is a ParameterizedType,
        // its raw type is used; otherwise the Type is cast to Class before it goes to e_2.a.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PageWrapperModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[0] = com.google.android.libraries.curvular.v.a(thumbnailLayout, u_3, new com.google.android.libraries.curvular.f.m[0]);
        PhotoGalleryItemLayout galleryItemLayout = new PhotoGalleryItemLayout();
        // Once the block above has set u_3, this repeat finds it non-null and skips the lookup.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PageWrapperModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Here u_3 is dereferenced, not just passed along, so a null left by the lookup would
        // throw NullPointerException at this point.
        children[1] = com.google.android.libraries.curvular.v.a(galleryItemLayout, u_3.getGalleryItemViewModel(), new com.google.android.libraries.curvular.f.m[0]);
        return com.google.android.libraries.curvular.v.e(children);
    }
}
