/*
 * Lays out a group of three flat buttons bound to an ItemSource. The root node holds fixed
 * settings and then createItem for indices 0, 1 and 2. Each item node asks the source whether its
 * index is visible. It also nests a fresh FlatButtonContentLayout bound to the item at that index.
 * The count of three is fixed here and is never read from the source.
 */
package com.google.android.apps.gmm.base.layouts.flatbutton;

import com.google.android.apps.gmm.base.cardmodel.ItemSource;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FlatButtonGroupLayout extends bs<ItemSource> {
    /**
     * The root passes its fixed nodes first, then exactly three items in index order; only index 0
     * gets the zero value inside createItem.
     */
    @Override
    protected final h_2 a() {
        // Packed dp dimensions: whole values stored directly, others in 1/128 steps.
        return v.j(v.J(Integer.valueOf(0)), v.B(Integer.valueOf(-1)), v.k(Integer.valueOf(16)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)), createItem(0),
                createItem(1), createItem(2));
    }

    /**
     * Builds the node for button i. The same i is passed to isItemVisible and getItem, so the
     * source must answer for 0 through 2.
     */
    private final h_2 createItem(int i) {
        m[] nodes = new m[5];
        nodes[0] = v.B(Integer.valueOf(0));
        // Every item gets the same 1.0 float, so the three items are treated alike in that value.
        nodes[1] = v.c(Float.valueOf(1.0F));
        // Index 0 gets the 0.0 dimension and every later index gets the 8.0 one; both are whole,
        // so the literals 1 and 2049 are used.
        nodes[2] = v.i(i != 0
                ? new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)
                : new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // The source is created from the binder's raw generic class only when u_3 is null, then
        // reused for both the visibility read and the item read.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ItemSource) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        ItemSource itemSource = this.u_3;
        Integer index = i;
        nodes[3] = v.D(itemSource.isItemVisible(index));
        // A new content layout is made on each call, so each of the three items has its own binder
        // instance.
        FlatButtonContentLayout contentLayout = new FlatButtonContentLayout();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ItemSource) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The item from getItem(index) is passed to v.a together with that content layout and an
        // empty node array.
        nodes[4] = v.a(contentLayout, this.u_3.getItem(index), new m[0]);
        return v.a(R.layout.viewbinder_containerlinearlayout_internal, nodes);
    }
}
