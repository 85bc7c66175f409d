/*
 * Builds the tree for one card item from a CardItemViewModel: an item node given a width provider
 * from the constructor, holding two sections. The image section is CardImageLayout2 bound to
 * u_3.a() and the content section is CardContentLayout4 bound to u_3.b(). Each section pairs a
 * node built from a condition on its model with the nested layout bound to that same model.
 * Subclasses such as CardItemDefaultLayout choose the width provider.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class CardItemLayout
        extends com.google.android.libraries.curvular.bs<CardItemViewModel> {
    /**
     * Set once at construction and read on every a() call as the item's first node.
     */
    private final com.google.android.libraries.curvular.f.ad<di, Integer> widthProvider;

    public CardItemLayout(com.google.android.libraries.curvular.f.ad<di, Integer> widthProvider) {
        this.widthProvider = widthProvider;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] itemNodes = new com.google.android.libraries.curvular.f.m[4];
        itemNodes[0] = com.google.android.libraries.curvular.v.k(widthProvider);
        // -1 is Android's MATCH_PARENT value.
        itemNodes[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-1));
        com.google.android.libraries.curvular.f.m[] imageSectionNodes = new com.google.android.libraries.curvular.f.m[2];
        // Resolve the bound view model from the binder's type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean imageCondition = com.google.android.libraries.curvular.cm.a(u_3.a());
        com.google.android.libraries.curvular.f.m[] emptyImageNodes = new com.google.android.libraries.curvular.f.m[0];
        imageSectionNodes[0] = new com.google.android.libraries.curvular.f.ag(imageCondition, true, emptyImageNodes);
        // New nested layout instances are created on every a() call, each bound to one model value
        // below.
        CardImageLayout2 imageLayout = new CardImageLayout2();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both u_3.a() and u_3.b() must be non-null when a() runs. The explicit checks throw
        // NullPointerException even though each section's condition is computed from that same
        // value.
        DetailsModel details = u_3.a();
        if (details == null) {
            throw new NullPointerException();
        }
        imageSectionNodes[1] = com.google.android.libraries.curvular.v.a(imageLayout, details, new com.google.android.libraries.curvular.f.m[0]);
        itemNodes[2] = com.google.android.libraries.curvular.v.e(imageSectionNodes);
        com.google.android.libraries.curvular.f.m[] contentSectionNodes = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean contentCondition = com.google.android.libraries.curvular.cm.a(u_3.b());
        com.google.android.libraries.curvular.f.m[] emptyContentNodes = new com.google.android.libraries.curvular.f.m[0];
        contentSectionNodes[0] = new com.google.android.libraries.curvular.f.ag(contentCondition, true, emptyContentNodes);
        // CardContentLayout4 is typed to CardSectionViewModel, matching the value of u_3.b() it is
        // bound to.
        CardContentLayout4 contentLayout = new CardContentLayout4();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CardSectionViewModel section = u_3.b();
        if (section == null) {
            throw new NullPointerException();
        }
        contentSectionNodes[1] = com.google.android.libraries.curvular.v.a(contentLayout, section, new com.google.android.libraries.curvular.f.m[0]);
        itemNodes[3] = com.google.android.libraries.curvular.v.e(contentSectionNodes);
        // The item node order is the width node, the -1 node, the image section, then the content
        // section.
        return com.google.android.libraries.curvular.v.e(itemNodes);
    }
}
