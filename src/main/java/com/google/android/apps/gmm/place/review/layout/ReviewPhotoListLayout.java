/*
 * Places a RecyclerView, sized matchParent on both axes with an f_2 layout manager, inside an
 * outer container. a(position, viewModel, context, items) fills an item collection with a leading
 * spacer followed by one ReviewPhotoGalleryLayout binding per item in a PlaceReviewListModel. The
 * class extends the raw bs, so the view model arrives untyped and is cast.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.libraries.curvular.bp;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

class ReviewPhotoListLayout extends bs implements bp {
    @Override
    protected final h_2 a() {
        // Slot 0 holds an a_2-valued setting on the outer container, and slot 1 holds the
        // RecyclerView node.
        m[] properties = new m[2];
        properties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        Class<RecyclerView> recyclerViewClass = RecyclerView.class;
        m[] recyclerProperties = new m[4];
        Integer matchParent = -1;
        recyclerProperties[0] = v.B(matchParent);
        recyclerProperties[1] = v.r(matchParent);
        // A new f_2 is created on every call to a() and attached under the LAYOUT_MANAGER key.
        com.google.android.libraries.curvular.v7support.f_2 layoutManager = new com.google.android.libraries.curvular.v7support.f_2();
        recyclerProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
                com.google.android.libraries.curvular.a_2.e);
        recyclerProperties[3] = v.l(new bx(this, 0));
        properties[1] = new com.google.android.libraries.curvular.f.f_2(recyclerViewClass, recyclerProperties);
        return v.e(properties);
    }

    @Override
    protected final void a(int position, di viewModel, Context context, by items) {
        // The cast throws ClassCastException for any other model type. position and context are
        // not read.
        PlaceReviewListModel listModel = (PlaceReviewListModel) viewModel;
        ca leadingSpacer = v.a(new SpacerPairLayout(),
                SpacerPairLayout.ofLeading(Dimensions.defaultPaddings()));
        // Adding the spacer before the loop keeps it ahead of item 0. For a count of 3, items.b
        // receives four entries: the spacer, then items 0, 1 and 2.
        items.b.add(leadingSpacer);
        // getCount() is read again on every pass. A count of 0 leaves only the spacer, and a null
        // count throws NullPointerException at intValue().
        for (int index = 0; index < listModel.getCount().intValue(); index++) {
            ReviewPhotoGalleryLayout galleryLayout = new ReviewPhotoGalleryLayout();
            PlaceReviewItemModel item = listModel.getItem(index);
            if (item == null) {
                throw new NullPointerException();
            }
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca itemBinding = v.a(galleryLayout, item);
            items.b.add(itemBinding);
        }
    }
}
