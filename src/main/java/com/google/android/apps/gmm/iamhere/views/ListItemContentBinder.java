/*
 * Describes a list row for an ExtendedItem. It is a container with a selector background, content
 * padding and the list-item height dimension, wired to the item's click handler and UE3 params,
 * and it holds a title line followed by a smaller subtitle line. Unlike CardContentViewBinder, it
 * sets the container's properties directly rather than through a named layout resource, and it has
 * no padding option.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ListItemContentBinder extends bs<ExtendedItem> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slots 0 to 9 set properties of the row itself; slots 10 and 11 are its two text
        // children, title first and then subtitle.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[12];
        nodeArr[0] = v.J(Integer.valueOf(1));
        nodeArr[1] = v.k(Integer.valueOf(16));
        nodeArr[2] = v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.generic_item_selector));
        nodeArr[3] = v.t(com.google.android.libraries.curvular.j.b_2.b(R.dimen.padding_content));
        nodeArr[4] = v.q(com.google.android.libraries.curvular.j.b_2.b(R.dimen.padding_content));
        // The list-item height dimension is applied twice, here and in slot 7, through two
        // different setters.
        nodeArr[5] = v.a((af) com.google.android.libraries.curvular.j.b_2.b(R.dimen.dialog_listitem_height));
        nodeArr[6] = v.B(Integer.valueOf(-1));
        nodeArr[7] = v.n(com.google.android.libraries.curvular.j.b_2.b(R.dimen.dialog_listitem_height));
        // Only the first of these four checks can create u_3; after that, the same item instance
        // serves every getter.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[8] = v.b(((ExtendedItem) this.u_3).getClickHandler());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[9] = cm.a(ViewPropertyKey.UE3_PARAMS, ((ExtendedItem) this.u_3).getUe3Params(), com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[2];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Title and subtitle share one single-line layout and differ only in text style.
        nodeArr2[0] = v.f(((ExtendedItem) this.u_3).getTitle());
        nodeArr2[1] = v.Y(R.style.MediumPrimaryText);
        nodeArr[10] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, nodeArr2);
        com.google.android.libraries.curvular.f.m[] nodeArr3 = new com.google.android.libraries.curvular.f.m[2];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[0] = v.f(((ExtendedItem) this.u_3).getSubtitle());
        nodeArr3[1] = v.Y(R.style.MicroTertiaryText);
        nodeArr[11] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, nodeArr3);
        // Built without a layout resource id, unlike the card binder, which inflates a named
        // layout.
        return v.j(nodeArr);
    }
}
