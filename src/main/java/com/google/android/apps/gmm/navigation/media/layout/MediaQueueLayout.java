/*
 * Builds the container for the media queue from a MediaState model and defines three dimension
 * constants that MediaQueueItemLayout also reads. a() returns eight nodes, the first built from
 * isActive. The a(int, ...) override walks getItems and appends one MediaQueueItemLayout binding
 * per NavigationMediaPanel to the binding context.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.content.Context;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MediaQueueLayout extends bs {
    // 64dp, 8dp and 42dp as complex dimension values.
    public static final com.google.android.libraries.curvular.j.a_2 LARGE_PADDING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    public static final com.google.android.libraries.curvular.j.a_2 SMALL_PADDING = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    public static final com.google.android.libraries.curvular.j.a_2 ICON_SIZE = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(42.0)
            ? (com.google.common.o.a_2.a(5376.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10753);

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[8];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isActive feeds the first node, and the cast requires the bound model to be a MediaState.
        nodeArr[0] = v.s(((com.google.android.apps.gmm.navigation.media.model.MediaState) this.u_3).isActive());
        nodeArr[1] = v.B(Integer.valueOf(-1));
        nodeArr[2] = v.r(Integer.valueOf(-2));
        nodeArr[3] = v.J(Integer.valueOf(0));
        // The value 6 encodes as 1537 or 768, and 12 as 3073 or 1536.
        nodeArr[4] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        nodeArr[5] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        nodeArr[6] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        nodeArr[7] = v.l(new bx(this, 0));
        return v.j(nodeArr);
    }

    /**
     * Items are bound in getItems order, and nothing is added for an empty list. A null panel
     * throws NullPointerException after bindings for earlier panels were already appended.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext2) {
        for (com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel navigationMediaPanel : ((com.google.android.apps.gmm.navigation.media.model.MediaState) viewModel).getItems()) {
            MediaQueueItemLayout mediaQueueItemLayout = new MediaQueueItemLayout();
            if (navigationMediaPanel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca viewBinding = v.a(mediaQueueItemLayout, navigationMediaPanel);
            bindingContext2.b.add(viewBinding);
        }
    }
}
