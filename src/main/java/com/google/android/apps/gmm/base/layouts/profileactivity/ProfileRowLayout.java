/*
 * Builds a two-level node description for one row bound to a TextItem. The outer node gathers six
 * properties, and its last entry is an inner node with six more. Both levels read i() from the
 * same TextItem instance u_3, which is created on first use and then reused.
 */
package com.google.android.apps.gmm.base.layouts.profileactivity;

import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a row in a profile screen. */
public class ProfileRowLayout extends bs<TextItem> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The outer array has exactly six slots, and the nested node from array2 fills the last
        // one at the end, so adding a property here needs a larger array.
        m[] array = new m[6];
        // The same -2 value is passed as the first property at both levels.
        Integer value = -2;
        array[0] = v.B(value);
        // The dimension packing is the one ThumbUpLayout spells out in full. 24.0 is whole, so the
        // ternary takes its constant 6145, which is (24 << 8) | 1. The 3072.0 branch (24 × 128)
        // would only apply to a fractional value.
        array[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        array[2] = v.t(Integer.valueOf(8388611));
        // u_3 is filled only on first use. The type from b() is reduced to its raw class when it
        // is parameterized, and the result is cast to TextItem and kept for later reads.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both literals use the same packing: 0.0 yields 1, and 16.0 yields 4097, which is (16 <<
        // 8) | 1. They are passed as the two alternatives next to the value built from u_3.i().
        array[3] = cm.a(cm.a(u_3.i()),
                v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
        array[4] = v.J(Integer.valueOf(0));
        m[] array2 = new m[6];
        array2[0] = v.B(value);
        // u_3 is already set by the first guard, so this check is skipped here. It keeps the block
        // working if the steps above are reordered.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TextItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        array2[1] = v.d(u_3.i());
        // This constant carries 0x12 in its fractional branch and yields 3074, which is (12 << 8)
        // | 2. Its low byte is therefore 2 rather than the 1 used by the other dimensions in this
        // file.
        array2[2] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        array2[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        array2[4] = v.L(Boolean.valueOf(true));
        array2[5] = v.X(5);
        array[5] = v.z(array2);
        return v.j(array);
    }
}
