/*
 * Builds the floor picker for a GroupItem. It has a container shown by isVisible, a header row
 * shown by isHeaderVisible with its own click listener, and a list node whose entries are added at
 * bind time. The second override of a adds those entries by binding a FloorPickerItemLayout to the
 * group's items through the list adapter context. The binder is declared without a type argument,
 * so u_3 has type di and each read casts it to GroupItem.
 */
package com.google.android.apps.gmm.base.layouts.floorpicker;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.GroupItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FloorPickerLayout extends bs {
    @Override
    protected final h_2 a() {
        // Six top-level slots; slot 4 holds the header and slot 5 holds the list.
        m[] nodes = new m[6];
        Integer one = 1;
        nodes[0] = v.J(one);
        // The lazy resolution is the same as in the item layout, but the result is stored as di
        // and cast at each use; a model that is not a GroupItem would throw ClassCastException at
        // the cast.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodes[1] = v.s(((GroupItem) u_3).isVisible());
        Integer wrapContent = -2;
        nodes[2] = v.r(wrapContent);
        // Packed dp dimension: whole values stored directly, others in 1/128 steps.
        nodes[3] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(51.0)
                ? (DoubleMath.roundToInt(6528.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13057));
        // Nine header nodes. Visibility and the click listener come from the item; the background,
        // text and style are fixed.
        m[] headerNodes = new m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        headerNodes[0] = v.s(((GroupItem) u_3).isHeaderVisible());
        headerNodes[1] = v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.qu_floor_picker));
        headerNodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        headerNodes[3] = v.B(Integer.valueOf(-1));
        headerNodes[4] = v.k(one);
        headerNodes[5] = Typography.floorPickerHeaderStyle();
        headerNodes[6] = Typography.black87Color();
        // The header text comes from the ELLIPSIS string resource, not from the item.
        headerNodes[7] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.ELLIPSIS));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        headerNodes[8] = v.b(((GroupItem) u_3).getHeaderClickListener());
        nodes[4] = v.z(headerNodes);
        // The list node reuses the qu_floor_picker drawable, passes a null ag, and carries a bx
        // built from this binder with id 0; its entries are added in the override below.
        nodes[5] = v.k(v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.qu_floor_picker)), v.c((ag) null),
                v.l(new bx(this, 0)), v.c(Float.valueOf(1.0F)), v.r(wrapContent));
        return v.j(nodes);
    }

    /**
     * Receives the view id and bound model, casts the model to GroupItem, and registers a new
     * FloorPickerItemLayout for the group's item list only when that list is non-empty. An empty
     * list registers nothing. viewId and context are not read.
     */
    @Override
    protected final void a(int viewId, di viewModel, Context context, by listAdapterContext) {
        GroupItem groupItem = (GroupItem) viewModel;
        if (!groupItem.getItems().isEmpty()) {
            listAdapterContext.a(new FloorPickerItemLayout(), groupItem.getItems());
        }
    }
}
