/*
 * Wraps one gallery photo in a layout whose spacing comes from the two constructor ints. a() packs
 * two fixed dimensions, then tp and bm, into ints, and nests a PhotoGalleryItemLayout3 given the
 * same u_3 model. PhotoGalleryLayout2 creates one instance per photo, with the values chosen by
 * the photo's position.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class GalleryItemSpacingLayout extends bs<PhotoModel> {
    private final int tp;
    private final int bottomMargin;

    GalleryItemSpacingLayout(int tp, int bm) {
        super(tp, bm);
        this.tp = tp;
        this.bottomMargin = bm;
    }

    @Override
    protected final h_2 a() {
        m[] properties = new m[5];
        // 116dp and 153dp, packed as complex dimensions
        properties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(116.0)
                ? (com.google.common.o.a_2.a(14848.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 29697));
        properties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(153.0)
                ? (com.google.common.o.a_2.a(19584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 39169));
        // Whole dp values use the plain form, fractional ones the 0x11 form
        double start = tp;
        // When com.google.common.o.a_2.a(start) is true, the ternary yields the int shifted left 8
        // with low byte 1, so an 18 gives 4609, the literal PhotoGalleryLayout2 uses for 18dp, and
        // a 4 gives 1025. Otherwise start is scaled by 128, rounded half-even, cut to 24 bits,
        // shifted and ORed with 0x11.
        properties[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(start)
                ? (com.google.common.o.a_2.a(start * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) start & 0xffffff) << 8 | 1));
        double end = bottomMargin;
        // bottomMargin goes through the same packing. PhotoGalleryLayout2 passes 18 for the last
        // photo and 0 for the others, and 0 gives 1 in the first branch.
        properties[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(end)
                ? (com.google.common.o.a_2.a(end * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) end & 0xffffff) << 8 | 1));
        PhotoGalleryItemLayout3 itemLayout = new PhotoGalleryItemLayout3();
        // u_3 is created only while null, from the raw class of the type b() returns, unwrapping a
        // ParameterizedType first.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The nested layout receives this wrapper's own u_3 and an empty property array, so both
        // render the same photo.
        properties[4] = v.a(itemLayout, (PhotoModel) u_3, new m[0]);
        return v.e(properties);
    }
}
