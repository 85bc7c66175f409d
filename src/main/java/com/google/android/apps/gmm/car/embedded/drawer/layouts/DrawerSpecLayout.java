/*
 * Builds the drawer's outer layout from six root properties: a 780dp value, a gravity and the
 * DRAWER_BACKGROUND style. It holds a title text node tagged TITLE_ID and a paged car list tagged
 * LIST_ID.
 */
package com.google.android.apps.gmm.car.embedded.drawer.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class DrawerSpecLayout extends bs<di> {
    private static final int TITLE_ID = bq.a();
    private static final int LIST_ID = bq.a();

    @Override
    protected final h_2 a() {
        // For properties[0], when a_2.a(780.0) is false, 99840 rounded HALF_EVEN is masked to 24
        // bits, shifted left by 8 and OR'd with 0x11, giving 25559057; otherwise the fixed 199681
        // is used.
        m[] properties = new m[6];
        // 780dp, encoded as a TypedValue complex dimension
        properties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(780.0)
                ? (com.google.common.o.a_2.a(99840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 199681));
        Integer matchParent = -1;
        properties[1] = v.r(matchParent);
        properties[2] = v.t(Integer.valueOf(8388611));
        properties[3] = v.a(CarStyles.DRAWER_BACKGROUND);
        // The title node takes HEADER_HEIGHT and HEADER_PADDING and truncates at the END position.
        properties[4] = v.z(v.m(Integer.valueOf(TITLE_ID)), v.B(matchParent), v.a((af) CarSizes.HEADER_HEIGHT),
                v.t(CarSizes.HEADER_PADDING), v.k(Integer.valueOf(8388627)),
                TextStyles.textStyle(CarStyles.PRIMARY_TEXT, CarSizes.TITLE_TEXT_SIZE), v.L(Boolean.valueOf(true)),
                v.a(TextUtils.TruncateAt.END));
        // The list also receives CarSizes.HEADER_HEIGHT, the same value the title uses, so
        // changing that size affects both.
        properties[5] = PagedListBindings.carPagedList(v.m(Integer.valueOf(LIST_ID)), v.B(matchParent), v.r(matchParent),
                v.j(CarSizes.HEADER_HEIGHT));
        return v.e(properties);
    }
}
