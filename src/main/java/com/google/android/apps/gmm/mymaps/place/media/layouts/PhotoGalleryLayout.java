/*
 * Describes the photo gallery as a curvular node built from a bound PhotoGalleryModel. The node
 * combines the model's UE3 params, the qu_grey_black_1000 colour, a PhotoLayout instance, the
 * photos, the page model and the pager state. Every model value comes from one cached proxy
 * created by boundViewModel.
 */
package com.google.android.apps.gmm.mymaps.place.media.layouts;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoGalleryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PhotoGalleryLayout extends bs<PhotoGalleryModel> {

    public PhotoGalleryLayout() {}

    @Override
    protected final h_2 a() {
        return v.D(
                cm.a(ViewPropertyKey.UE3_PARAMS, boundViewModel().getUe3Params(), com.google.android.libraries.curvular.a_2.e),
                v.r(Integer.valueOf(-1)),
                v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000)),
                v.a(new PhotoLayout()),
                v.b(boundViewModel().getPhotos()),
                v.b(boundViewModel().getPageModel()),
                v.a(boundViewModel().getPagerState())
                );
    }

    /** Creates the view model proxy for the bound model type on first use. */
    private PhotoGalleryModel boundViewModel() {
        // u_3 caches the proxy, so only the first call creates it and later calls from a() reuse
        // the same object.
        if (u_3 == null) {
            // For a parameterized type such as List<PhotoModel>, only the raw class List is passed
            // to e_2.a; a plain Class is passed as is.
            Type type = b();
            u_3 = (PhotoGalleryModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        return (PhotoGalleryModel) u_3;
    }
}
