/*
 * Builds the view tree for a panel backed by a MediaList model. The tree holds a list of app rows,
 * an empty-state block with two fixed strings, and a third block read from isEnabled, all placed
 * after five leading nodes in what a() returns. The first two blocks each start with a node built
 * from hasItems and isEnabled through cm helpers, combined differently. The a(int, ...) override
 * turns each MediaItem from getItems into a MediaAppItemLayout binding and appends it to the
 * binding context's list.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Raw bs, unlike MediaAppItemLayout. u_3 is cast to di on fill and to MediaList on every read, so
 * the bound model has to be a MediaList or each read throws ClassCastException.
 */
public class MediaPanelLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[4];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasItems is held in a local before the second guarded read, so cm.a below combines it
        // with isEnabled from the same model object.
        Boolean hasItems2 = ((com.google.android.apps.gmm.navigation.media.model.MediaList) this.u_3).hasItems();
        if (this.u_3 == null) {
            Type type2 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        nodeArr[0] = v.s(cm.a(hasItems2, ((com.google.android.apps.gmm.navigation.media.model.MediaList) this.u_3).isEnabled()));
        nodeArr[1] = v.B(Integer.valueOf(-1));
        nodeArr[2] = v.r(Integer.valueOf(-2));
        nodeArr[3] = v.l(new bx(this, 0));
        // appList stays a local and is placed into the returned tree only at the end, ahead of
        // emptyState and the isEnabled block, so that order sets the final child order.
        com.google.android.libraries.curvular.f.h_2 appList = v.o(nodeArr);
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[6];
        if (this.u_3 == null) {
            Type type3 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        Boolean hasItems3 = ((com.google.android.apps.gmm.navigation.media.model.MediaList) this.u_3).hasItems();
        if (this.u_3 == null) {
            Type type4 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type4 instanceof ParameterizedType ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        // Uses the same two reads as appList, but isEnabled first goes through cm.a and the pair
        // is then combined by cm.b. This block's condition therefore differs from appList's even
        // though it is built from identical values.
        nodeArr2[0] = v.r(cm.b(hasItems3, cm.a(((com.google.android.apps.gmm.navigation.media.model.MediaList) this.u_3).isEnabled())));
        nodeArr2[1] = v.B(Integer.valueOf(-1));
        nodeArr2[2] = v.r(Integer.valueOf(-2));
        nodeArr2[3] = v.J(Integer.valueOf(1));
        com.google.android.libraries.curvular.f.m[] nodeArr3 = new com.google.android.libraries.curvular.f.m[3];
        nodeArr3[0] = Typography.subtitleStyle();
        nodeArr3[1] = v.k((Integer) 16);
        // Both texts come from string resources, not from the model, so the empty-state wording is
        // the same for every MediaList.
        nodeArr3[2] = v.W(R.string.NO_SUPPORTED_MEDIA_APPS_TITLE);
        nodeArr2[4] = v.z(nodeArr3);
        nodeArr2[5] = v.z(Typography.subheadStyle(), v.k((Integer) 16), v.W((Integer) Integer.valueOf((int) R.string.NO_SUPPORTED_MEDIA_APPS_DETAILS)));
        com.google.android.libraries.curvular.f.h_2 emptyState = v.j(nodeArr2);
        com.google.android.libraries.curvular.f.m[] nodeArr4 = new com.google.android.libraries.curvular.f.m[4];
        if (this.u_3 == null) {
            Type type5 = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type5 instanceof ParameterizedType ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5);
        }
        nodeArr4[0] = v.r(((com.google.android.apps.gmm.navigation.media.model.MediaList) this.u_3).isEnabled());
        nodeArr4[1] = v.B(Integer.valueOf(-1));
        nodeArr4[2] = v.r(Integer.valueOf(-2));
        // Dimensions below are dp values in complex dimension form.
        nodeArr4[3] = new com.google.android.libraries.curvular.e.a_2(new com.google.android.libraries.curvular.f.m[]{v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)), v.t(Integer.valueOf(48))}, com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        // Five leading nodes come first, then appList, emptyState and the isEnabled block. The
        // value 24 encodes as 6145 or 3072, and 10 as 2561 or 1280.
        return v.j(v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
                v.r(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                v.s(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                appList, emptyState, v.e(nodeArr4));
    }

    /**
     * The model is cast to MediaList, and getItems is walked in order, appending one binding per
     * item, so rows follow list order. An empty list adds nothing. A null element throws
     * NullPointerException, while bindings for earlier items stay in the list.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext2) {
        for (com.google.android.apps.gmm.navigation.media.model.MediaItem mediaItem : ((com.google.android.apps.gmm.navigation.media.model.MediaList) viewModel).getItems()) {
            // A fresh layout instance per item, because each binding pairs one layout with one
            // model.
            MediaAppItemLayout mediaAppItemLayout = new MediaAppItemLayout();
            if (mediaItem == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca viewBinding = v.a(mediaAppItemLayout, mediaItem);
            bindingContext2.b.add(viewBinding);
        }
    }
}
