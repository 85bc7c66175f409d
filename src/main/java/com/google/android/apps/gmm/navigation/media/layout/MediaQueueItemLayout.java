/*
 * Builds the view tree for one queue entry from a NavigationMediaPanel model. It combines sizes
 * from MediaQueueLayout's shared constants, the model's update and click listeners, logging
 * parameters, a background chosen by isSelected, and a nested icon group. a() fills nine nodes in
 * order and returns them through v.e. MediaQueueLayout creates one instance per panel when binding
 * its items. The logging parameters are rebuilt on every call with only the client leaf set.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.az;
import com.google.android.libraries.curvular.drawable.bc;
import com.google.android.libraries.curvular.drawable.bd;
import com.google.android.libraries.curvular.drawable.be;
import com.google.android.libraries.curvular.drawable.bg;
import com.google.android.libraries.curvular.drawable.bh;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Typed on NavigationMediaPanel, the element type MediaQueueLayout iterates, so each binding there
 * hands its panel straight to this layout.
 */
class MediaQueueItemLayout extends bs<com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[9];
        // Sizes refer to MediaQueueLayout's static constants, so changing them there changes every
        // queue item at once.
        nodeArr[0] = v.b((af) MediaQueueLayout.LARGE_PADDING);
        nodeArr[1] = v.a((af) MediaQueueLayout.LARGE_PADDING);
        nodeArr[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[4] = v.a(((com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) this.u_3).getUpdateListener());
        // aq.BR is the only field set on the builder, and serverEi and serverVed keep whatever the
        // builder gives them.
        aq eventCode = aq.BR;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        // The message is logged only when both bf.a tests pass and clientLeafVe is null. Since
        // clientLeafVe was just set, this happens only if aq.BR itself is null. Logging does not
        // stop anything: build is still attached in the next node.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        nodeArr[5] = cm.a(ViewPropertyKey.UE3_PARAMS, build, com.google.android.libraries.curvular.a_2.e);
        if (this.u_3 == null) {
            Type type2 = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) com.google.android.libraries.curvular.g.e_2.a(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        nodeArr[6] = v.a(((com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) this.u_3).getClickListener());
        if (this.u_3 == null) {
            Type type3 = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) com.google.android.libraries.curvular.g.e_2.a(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        // isSelected is read once and handed to cm.a with two fully built backgrounds, so both are
        // constructed on every call whatever the state.
        Boolean selected = ((com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) this.u_3).isSelected();
        // Background while selected: thicker, darker border.
        ac colorValue = new ac(0);
        com.google.android.libraries.curvular.j.a_2 dimensionValue = MediaQueueLayout.SMALL_PADDING;
        // The value 2 encodes as 513 (2×256+1) or 256 (2×128 under 0x11). The other stroke below
        // uses 1, giving 257 or 128.
        com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        // The selected border pairs grey800 with grey100, and the other pairs grey600 with
        // grey300, one DayNightColor each.
        DayNightColor dayNightColor = new DayNightColor(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800), com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey100));
        // Background otherwise: thin, lighter border.
        ac colorValue2 = new ac(0);
        com.google.android.libraries.curvular.j.a_2 dimensionValue2 = MediaQueueLayout.SMALL_PADDING;
        com.google.android.libraries.curvular.j.a_2 strokeWidth2 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        DayNightColor dayNightColor2 = new DayNightColor(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey600), com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300));
        // Each background is a bh of four parts in the same order: the ac(0) value, SMALL_PADDING,
        // the integer 0, and the stroke width with its DayNightColor. Each part receives its
        // arguments both as an Object array and as separate values.
        nodeArr[7] = cm.a(selected,
                v.a(new bh(new bg[]{new bd(new Object[]{colorValue}, colorValue), new be(new Object[]{dimensionValue}, dimensionValue), new az(new Object[]{0}, 0), new bc(new Object[]{strokeWidth, dayNightColor}, strokeWidth, dayNightColor)})),
                v.a(new bh(new bg[]{new bd(new Object[]{colorValue2}, colorValue2), new be(new Object[]{dimensionValue2}, dimensionValue2), new az(new Object[]{0}, 0), new bc(new Object[]{strokeWidth2, dayNightColor2}, strokeWidth2, dayNightColor2)})));
        // The icon group uses ICON_SIZE for two nodes, 17 for the third, and then getIcon. It is
        // wrapped by v.i and placed in the last slot.
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[4];
        nodeArr2[0] = v.b((af) MediaQueueLayout.ICON_SIZE);
        nodeArr2[1] = v.a((af) MediaQueueLayout.ICON_SIZE);
        nodeArr2[2] = v.t(Integer.valueOf(17));
        if (this.u_3 == null) {
            Type type4 = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) com.google.android.libraries.curvular.g.e_2.a(type4 instanceof ParameterizedType ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        nodeArr2[3] = v.l(((com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel) this.u_3).getIcon());
        nodeArr[8] = v.i(nodeArr2);
        return v.e(nodeArr);
    }
}
