/*
 * Describes a plain CardView with a fixed corner radius, elevation and background color from the
 * qu_grey_white_1000 resource, and no data of its own. ImmersiveLayout appends it right after the
 * progress card when its model selects that state.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

class CardLayout
extends bs<di> {
    CardLayout() {
    }

    /**
     * Fills all six slots of the node array in order and returns them with CardView as the root
     * class. The array length must match the slots filled, or a null element would be passed
     * along.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[6];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        // Both branches derive from 8.0: 1024 is 8 times 128, and the fallback 2049 equals 8
        // shifted left by 8 bits plus 1. Which branch is used depends on the result of a_2.a(8.0).
        int cornerRadius = !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(cornerRadius);
        nodes[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, dimensionValue,
                com.google.android.libraries.curvular.a_2.e);
        // Same packing as the corner radius, using 2.0: 256 is 2 times 128 and 513 is (2 << 8) |
        // 1.
        int elevation = !com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        com.google.android.libraries.curvular.j.a_2 dimensionValue2 = new com.google.android.libraries.curvular.j.a_2(elevation);
        nodes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, dimensionValue2,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v colorValue = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        nodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, colorValue,
                com.google.android.libraries.curvular.a_2.e);
        // Same packing for 90.0: 11520 is 90 times 128 and 23041 is (90 << 8) | 1. The result
        // feeds the sixth node.
        int size = !com.google.common.o.a_2.a(90.0)
                ? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041;
        Class<CardView> viewClass = CardView.class;
        nodes[5] = v.n(new com.google.android.libraries.curvular.j.a_2(size));
        return new com.google.android.libraries.curvular.f.f_2(viewClass, nodes);
    }
}
