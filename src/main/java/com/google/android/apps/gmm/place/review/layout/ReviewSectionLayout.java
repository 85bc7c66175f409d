/*
 * Builds a review section container that holds two child layouts bound to the same
 * PlaceReviewListModel: the scrolling ReviewPhotoListLayout and the fixed-ratio
 * ReviewPhotoCardLayout. The container's own properties cover spacing, sizing and a cm.a condition
 * over 0 and the model's count. Both children get bs.q_3, though through different setters, v.s
 * and v.r.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.libraries.curvular.bp;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewSectionLayout extends bs<PlaceReviewListModel> implements bp {
    @Override
    protected final h_2 a() {
        // Slots 0–1 hold a_2 spacing values, 2–3 the sizing (-1 and -2), 4 the count condition,
        // and 5–6 the two child layouts.
        m[] properties = new m[7];
        properties[0] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        properties[1] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        properties[2] = v.B(Integer.valueOf(-1));
        properties[3] = v.r(Integer.valueOf(-2));
        Integer zero = 0;
        // Resolve the view model proxy from the generic type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceReviewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The condition wraps cm.a over 0 and getCount() and is applied through v.r, the same
        // setter the -2 value above uses.
        properties[4] = v.r(cm.a((Object) zero, (Object) u_3.getCount()));
        ReviewPhotoListLayout photoListLayout = new ReviewPhotoListLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceReviewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both children are given the same u_3 object, so the list and the card read identical
        // items and counts. They differ only in which setter applies bs.q_3: v.s here, v.r for the
        // card.
        properties[5] = v.a(photoListLayout, (PlaceReviewListModel) u_3,
                new m[]{v.s(bs.q_3)});
        ReviewPhotoCardLayout photoCardLayout = new ReviewPhotoCardLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceReviewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[6] = v.a(photoCardLayout, (PlaceReviewListModel) u_3,
                new m[]{v.r(bs.q_3)});
        return v.e(properties);
    }
}
