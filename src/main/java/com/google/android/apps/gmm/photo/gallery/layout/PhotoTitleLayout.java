/*
 * Builds the two children of a VideoWrapperModel page into one layout. The first child hands the
 * whole model to a PhotoThumbnailLayout, and the second hands the model's comment view model to a
 * PhotoCommentLayout. Both children go into a two-slot array, and a() passes that array to v.e as
 * its result.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.VideoWrapperModel;
import com.google.android.libraries.curvular.bs;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PhotoTitleLayout extends bs<VideoWrapperModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[2];
        PhotoThumbnailLayout thumbnailLayout = new PhotoThumbnailLayout();
        // u_3 is filled only while it is null, using the raw class of a parameterized Type from
        // b() or, otherwise, the Type cast to Class.
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoWrapperModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        children[0] = com.google.android.libraries.curvular.v.a(thumbnailLayout, u_3, new com.google.android.libraries.curvular.f.m[0]);
        PhotoCommentLayout commentLayout = new PhotoCommentLayout();
        // Once u_3 is set, this check is skipped, and the same instance feeds both children.
        if (u_3 == null) {
            Type type = b();
            u_3 = (VideoWrapperModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getCommentViewModel is called on u_3, so a null result from the lookup would throw here
        // instead of at the thumbnail child.
        children[1] = com.google.android.libraries.curvular.v.a(commentLayout, u_3.getCommentViewModel(),
                new com.google.android.libraries.curvular.f.m[0]);
        return com.google.android.libraries.curvular.v.e(children);
    }
}
