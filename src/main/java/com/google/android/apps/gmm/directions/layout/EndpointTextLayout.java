/*
 * Overrides the icon padding to a packed 10 and builds the node by passing a packed 5 to
 * buildLayout, then adding a group that binds sharedTextState and the endpoint textbox id plus a
 * v.e value of zero.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

public class EndpointTextLayout extends DirectionsEditTextLayout {
    /**
     * One static ck shared by every instance of this class and of EndpointFieldLayout, so every
     * endpoint text view built here binds the same state object.
     */
    public static final ck sharedTextState = new ck();

    @Override
    protected aw getIconPaddingStyle() {
        return new a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    }

    @Override
    protected h_2 a() {
        return (h_2) ((h_2) buildLayout(v.i(new a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281))).a(new m[0])).a(new m[]{
                        new l(new m[]{
                                v.d(sharedTextState),
                                v.m(Integer.valueOf(R.id.directions_endpoint_textbox))}),
                        v.e(new a_2(!com.google.common.o.a_2.a(0.0)
                                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))});
    }
}
