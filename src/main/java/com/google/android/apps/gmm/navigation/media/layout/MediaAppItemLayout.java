/*
 * Declares the view tree for one media app row, read from a MediaItem model, as a flat array of
 * Curvular nodes. The single method a() fills nine top-level nodes in a fixed order. It nests
 * three child arrays: a three-node group, a six-node group built from getIcon, and a three-node
 * title group. It returns everything through v.j. Every read of the model goes through the same
 * lazy check on u_3, so the first read fills that field and later reads reuse it.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Typed on MediaItem. Each cast of u_3 below relies on this, because the lazy fill builds the
 * object from the class that the Type returned by b() names.
 */
class MediaAppItemLayout extends bs<com.google.android.apps.gmm.navigation.media.model.MediaItem> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The length must match the nine assignments below. A shorter array throws
        // ArrayIndexOutOfBoundsException at nodeArr[8], and a longer one leaves a null slot in
        // what v.j receives.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[9];
        nodeArr[0] = v.B(Integer.valueOf(-1));
        nodeArr[1] = v.r(Integer.valueOf(-2));
        // Either branch encodes 48. The fallback 12289 is 48 shifted left 8 bits with low bits
        // 0x01, while the computed branch puts 48×128 = 6144 above the low byte 0x11. The value 5
        // used below gives 1281 (5×256+1) or 640 (5×128) the same way.
        nodeArr[2] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        nodeArr[3] = v.J(Integer.valueOf(0));
        nodeArr[4] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        // Lazy fill: while u_3 is null, the Type from b() is unwrapped to its raw class if
        // parameterized, passed to g.e_2.a, and the result is cast to MediaItem. The block repeats
        // before each later read, so every read stays guarded whatever order the slots are filled
        // in.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.MediaItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast to MediaItem throws ClassCastException if u_3 holds any other type.
        nodeArr[5] = v.a(((com.google.android.apps.gmm.navigation.media.model.MediaItem) this.u_3).getUpdateListener());
        // Three-node child group holding the model's isSelected value, wrapped by v.n and stored
        // in slot 6.
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[3];
        nodeArr2[0] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        nodeArr2[1] = v.k(Boolean.valueOf(false));
        if (this.u_3 == null) {
            Type type2 = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.MediaItem) com.google.android.libraries.curvular.g.e_2.a(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        nodeArr2[2] = v.j(((com.google.android.apps.gmm.navigation.media.model.MediaItem) this.u_3).isSelected());
        nodeArr[6] = v.n(nodeArr2);
        com.google.android.libraries.curvular.f.m[] nodeArr3 = new com.google.android.libraries.curvular.f.m[6];
        nodeArr3[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        nodeArr3[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
                ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
        nodeArr3[2] = v.k((Integer) 16);
        if (this.u_3 == null) {
            Type type3 = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.MediaItem) com.google.android.libraries.curvular.g.e_2.a(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        // getIcon is read twice, once through cm.a for slot 3 and once directly for slot 5, each
        // after its own guard.
        nodeArr3[3] = v.r(cm.a(((com.google.android.apps.gmm.navigation.media.model.MediaItem) this.u_3).getIcon()));
        nodeArr3[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        if (this.u_3 == null) {
            Type type4 = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.MediaItem) com.google.android.libraries.curvular.g.e_2.a(type4 instanceof ParameterizedType ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        nodeArr3[5] = v.l(((com.google.android.apps.gmm.navigation.media.model.MediaItem) this.u_3).getIcon());
        nodeArr[7] = v.i(nodeArr3);
        com.google.android.libraries.curvular.f.m[] nodeArr4 = new com.google.android.libraries.curvular.f.m[3];
        // The title group starts with the shared subhead style, then the value 16 and the model's
        // getTitle. It is wrapped by v.z into the last slot.
        nodeArr4[0] = Typography.subheadStyle();
        nodeArr4[1] = v.k((Integer) 16);
        if (this.u_3 == null) {
            Type type5 = b();
            this.u_3 = (com.google.android.apps.gmm.navigation.media.model.MediaItem) com.google.android.libraries.curvular.g.e_2.a(type5 instanceof ParameterizedType ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5);
        }
        nodeArr4[2] = v.d(((com.google.android.apps.gmm.navigation.media.model.MediaItem) this.u_3).getTitle());
        nodeArr[8] = v.z(nodeArr4);
        return v.j(nodeArr);
    }
}
