/*
 * Describes a clickable card row for an ExtendedItem. It is a linear layout whose click handler,
 * gravity and UE3 params come from the bound item, with padding on all sides and one single-line
 * title child in small blue text. buildContent takes a flag that enlarges the bottom padding; the
 * default a() path passes false.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CardContentViewBinder extends bs<ExtendedItem> {
    @Override
    protected com.google.android.libraries.curvular.f.h_2 a() {
        return buildContent(false);
    }

    /**
     * Fills eight property slots in a fixed order, and the last slot is the nested title view.
     * Each u_3 check resolves the item lazily, so only the first one can create it.
     */
    public final com.google.android.libraries.curvular.f.h_2 buildContent(boolean largeBottomPadding) {
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[8];
        // When u_3 is unset, an instance is made from the class that b() returns, using the raw
        // class for a parameterized type; for example, a List<String> type yields List.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[0] = v.b(((ExtendedItem) this.u_3).getClickHandler());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[1] = v.k(((ExtendedItem) this.u_3).getGravity());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[2] = cm.a(ViewPropertyKey.UE3_PARAMS, ((ExtendedItem) this.u_3).getUe3Params(), com.google.android.libraries.curvular.a_2.e);
        nodeArr[3] = v.u(com.google.android.libraries.curvular.j.b_2.b(R.dimen.dialog_link_item_topbottom_padding));
        // With largeBottomPadding true, the bottom uses the debug-section padding. With false, it
        // uses the same padding as the top, so the row is symmetric.
        nodeArr[4] = cm.a(Boolean.valueOf(largeBottomPadding), v.p(com.google.android.libraries.curvular.j.b_2.b(R.dimen.dialog_debug_section_padding)), v.p(com.google.android.libraries.curvular.j.b_2.b(R.dimen.dialog_link_item_topbottom_padding)));
        nodeArr[5] = v.s(com.google.android.libraries.curvular.j.b_2.b(R.dimen.padding_content));
        nodeArr[6] = v.r(com.google.android.libraries.curvular.j.b_2.b(R.dimen.padding_content));
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[2];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr2[0] = v.f(((ExtendedItem) this.u_3).getTitle());
        nodeArr2[1] = v.Y(R.style.SmallBlueText);
        // The title child sits in slot 7, after all of the container's own properties.
        nodeArr[7] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, nodeArr2);
        return v.a(R.layout.viewbinder_cardcontentlinearlayout_internal, nodeArr);
    }
}
