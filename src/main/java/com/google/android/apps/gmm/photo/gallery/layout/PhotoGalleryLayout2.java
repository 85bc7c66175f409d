/*
 * Builds the gallery from a GalleryModel. a() returns v.j over six properties, including a loading
 * block and a GmmRecyclerView created with a bx made from this and 0. The four-argument a(...)
 * walks getPhotos() and adds one GalleryItemSpacingLayout binding per photo to bindingContext.b,
 * with spacing set by position. The loading block, the recycler's visibility, its UE3 params and
 * its scroll handler all read from u_3, which is created lazily and cast to GalleryModel.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoModel;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v7support.b_2;
import com.google.android.libraries.curvular.v7support.f_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class PhotoGalleryLayout2 extends bs {
    /**
     * bq.a() runs once per instance, and its result is given to the recycler through v.m.
     */
    private final Integer recyclerViewId = bq.a();

    @Override
    protected final h_2 a() {
        m[] properties = new m[6];
        Integer matchParent = -1;
        properties[0] = v.B(matchParent);
        // -2 equals Android's WRAP_CONTENT constant, and it is reused for the recycler.
        Integer wrapContent = -2;
        properties[1] = v.r(wrapContent);
        // 18dp, packed as a complex dimension
        properties[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        properties[3] = v.J(Integer.valueOf(0));
        // Only slot 0 of the loading block depends on the model, through isLoading(). The other
        // three slots are fixed at build time.
        m[] loadingProperties = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3 is held as di, so each use casts it to GalleryModel. A model of any other class
        // throws ClassCastException here.
        loadingProperties[0] = v.s(((GalleryModel) u_3).isLoading());
        loadingProperties[1] = v.B(matchParent);
        // 153dp, packed as a complex dimension
        loadingProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(153.0)
                ? (com.google.common.o.a_2.a(19584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39169));
        loadingProperties[3] = v.m(v.t(Integer.valueOf(17)), Typography.enabledStyle());
        properties[4] = v.e(loadingProperties);
        m[] visibilityProperties = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility reads the same isLoading() value as the loading block. This one-property
        // array is applied to the recycler node after createView.
        visibilityProperties[0] = v.r(((GalleryModel) u_3).isLoading());
        bx itemBinder = new bx(this, 0);
        m[] recyclerProperties = new m[8];
        recyclerProperties[0] = v.m(recyclerViewId);
        recyclerProperties[1] = v.r(wrapContent);
        recyclerProperties[2] = v.B(matchParent);
        f_2 layoutManager = new f_2();
        recyclerProperties[3] = cm.a(b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        recyclerProperties[4] = v.I(Boolean.valueOf(false));
        recyclerProperties[5] = cm.a(b_2.ITEM_ANIMATOR, null,
                com.google.android.libraries.curvular.a_2.e);
        // The recycler's UE3 params and scroll handler both come from the model, after the usual
        // lazy null check on u_3.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = ((GalleryModel) u_3).getUe3Params();
        recyclerProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        recyclerProperties[7] = v.a(((GalleryModel) u_3).getScrollHandler());
        // createView takes the binder and the eight recycler properties. visibilityProperties are
        // then added through a(...), and the result is cast to h_2 for slot 5.
        properties[5] = (h_2) GmmRecyclerView.createView(itemBinder, recyclerProperties).a(visibilityProperties);
        return v.j(properties);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        // The loop builds one binding per photo, so an empty list adds nothing to
        // bindingContext.b.
        final List<PhotoModel> photos = ((GalleryModel) viewModel).getPhotos();
        for (int index = 0; index < photos.size(); index++) {
            final int lastIndex = photos.size() - 1;
            // For three photos, indexes 0, 1 and 2 get (start, end) pairs of (18, 0), (4, 0) and
            // (4, 18). A single photo gets (18, 18), since it is both first and last.
            final int startMargin = index == 0 ? 18 : 4;
            final int endMargin = index == lastIndex ? 18 : 0;
            GalleryItemSpacingLayout itemLayout = new GalleryItemSpacingLayout(startMargin, endMargin);
            PhotoModel photo = photos.get(index);
            // A null entry stops the loop with NullPointerException, and the bindings of earlier
            // photos stay in bindingContext.b.
            if (photo == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca binding = v.a(itemLayout, photo);
            // Bindings are added in list order, so if b starts empty, each binding's position
            // matches its photo's index.
            bindingContext.b.add(binding);
        }
    }
}
