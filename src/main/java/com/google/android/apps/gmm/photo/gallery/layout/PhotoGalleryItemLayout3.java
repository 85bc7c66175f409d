/*
 * Builds the view tree for one gallery photo. a() returns v.e over five properties: three size and
 * placement values, then a compat card, then a selector group. The card takes image, gradient
 * overlay and text from ExploreItemLayout, plus the model's click handler, content description and
 * UE3 params. The selector draws collection_selector, and its first property depends on
 * isSelected(). Every model value is read from u_3, which gets the same lazy null check before
 * each read.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.os.Build;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.explore.library.ui.CardLayouts;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.PhotoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v7support.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoGalleryItemLayout3 extends bs<PhotoModel> {
    private final int spanCount;

    public PhotoGalleryItemLayout3() {
        // 12 goes both to the superclass constructor and to spanCount, which a() hands to the text
        // layout. Changing one of them leaves the other at 12.
        super(Integer.valueOf(12));
        spanCount = 12;
    }

    @Override
    protected final h_2 a() {
        m[] properties = new m[5];
        // -1 equals Android's MATCH_PARENT constant, and it is reused for the card and the
        // selector group.
        Integer matchParent = -1;
        properties[0] = v.B(matchParent);
        properties[1] = v.r(matchParent);
        properties[2] = v.k(Integer.valueOf(17));
        // Every slot from 0 to 10 is assigned below before the array reaches
        // CardLayouts.buildCompatCard.
        m[] cardProperties = new m[11];
        // 3dp from API 21 on, 0dp before; dimensions are packed as complex values
        cardProperties[0] = cm.a(Boolean.valueOf(Build.VERSION.SDK_INT >= 21),
                v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // The same false value is given for both the USE_COMPAT_PADDING and the
        // PREVENT_CORNER_OVERLAP keys.
        Boolean disabled = false;
        cardProperties[1] = cm.a(b_2.USE_COMPAT_PADDING, disabled,
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[2] = cm.a(b_2.PREVENT_CORNER_OVERLAP, disabled,
                com.google.android.libraries.curvular.a_2.e);
        cardProperties[3] = v.B(matchParent);
        cardProperties[4] = v.r(matchParent);
        // Each read of u_3 below repeats this null check, so none of the reads relies on an
        // earlier check having run.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[5] = ExploreItemLayout.imageLayout(u_3.getImage());
        cardProperties[6] = ExploreItemLayout.gradientOverlayLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // spanCount, fixed at 12, travels with the model text into ExploreItemLayout.textLayout.
        cardProperties[7] = ExploreItemLayout.textLayout(u_3.getText(), spanCount);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[8] = v.a(u_3.getClickHandler());
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // e_2.b() is passed to getContentDescription, and the result fills slot 9.
        cardProperties[9] = v.b(u_3.getContentDescription(e_2.b()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        // The card carries the photo's UE3 params under ViewPropertyKey.UE3_PARAMS.
        // PhotoGalleryLayout2 puts the gallery's own params under the same key on its recycler.
        cardProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // The card takes slot 3, so it comes before the selector group in slot 4.
        properties[3] = CardLayouts.buildCompatCard(cardProperties);
        m[] selectorProperties = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PhotoModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSelected() is read once. cm.a turns it into the condition of a child-free ag node,
        // which becomes the selector group's first property.
        Boolean selected = u_3.isSelected();
        m[] noChildren = new m[0];
        Boolean condition = cm.a(selected);
        selectorProperties[0] = new ag(condition, true, noChildren);
        selectorProperties[1] = v.B(matchParent);
        selectorProperties[2] = v.r(matchParent);
        selectorProperties[3] = v.V(R.drawable.collection_selector);
        // The selector group repeats the card's -1 sizes and fills the last slot.
        properties[4] = v.i(selectorProperties);
        return v.e(properties);
    }
}
