/*
 * Builds the view tree for one card section from a CardSectionViewModel: a background node built
 * from a fixed color resource, the model's own color and a condition on that color, then a row
 * holding a content column and a trailing image. The method a() fills fixed-size node arrays and
 * nests them: text nodes into the content column, the content column and trailing image into the
 * row, and the row into the card. It then hands the two card nodes to CardLayout.buildCardView.
 * Every model read goes through the u_3 field, which is resolved lazily and guarded before each
 * access.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * CardSectionViewModel as the type argument must match every cast of u_3 in a(); if the two
 * disagree, those casts fail at run time with ClassCastException.
 */
class CardContentLayout4
        extends com.google.android.libraries.curvular.bs<CardSectionViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Exactly two card slots: index 0 takes the background node and index 1 the row assembled
        // below. Every slot of every array in this method is filled, so adding a node means
        // growing its array first, or a null slot is left behind.
        com.google.android.libraries.curvular.f.m[] cardNodes = new com.google.android.libraries.curvular.f.m[2];
        // Resolve the bound view model from the binder's type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The condition is derived from u_3.B(), the same value that, keyed under
        // CARD_BACKGROUND_COLOR, forms the third argument of the node stored at cardNodes[0].
        Boolean backgroundCondition = com.google.android.libraries.curvular.cm.a(u_3.B());
        // Fixed fallback color resource, keyed under the same CARD_BACKGROUND_COLOR property as
        // the model's color below, so both candidates set one property.
        com.google.android.libraries.curvular.j.v defaultBackgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        com.google.android.libraries.curvular.f.ac defaultBackground = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                defaultBackgroundColor, com.google.android.libraries.curvular.a_2.e);
        // The same guard precedes each read of u_3, so each read sees a resolved model whichever
        // access happens first; once u_3 is set these guards do nothing.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.j.v backgroundColor = u_3.B();
        cardNodes[0] = com.google.android.libraries.curvular.cm.a(backgroundCondition, defaultBackground,
                com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                backgroundColor, com.google.android.libraries.curvular.a_2.e));
        // Five row children in index order: three nodes built from matchParent and zero, then the
        // content column at index 3 and the trailing image at index 4.
        com.google.android.libraries.curvular.f.m[] rowNodes = new com.google.android.libraries.curvular.f.m[5];
        // -1 is the value Android layout params use for MATCH_PARENT.
        Integer matchParent = -1;
        rowNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rowNodes[1] = com.google.android.libraries.curvular.v.r(matchParent);
        // zero is shared by rowNodes[2], contentNodes[0] and textNodes[0], so changing it here
        // changes all three.
        Integer zero = 0;
        rowNodes[2] = com.google.android.libraries.curvular.v.J(zero);
        com.google.android.libraries.curvular.f.m[] contentNodes = new com.google.android.libraries.curvular.f.m[8];
        contentNodes[0] = com.google.android.libraries.curvular.v.B(zero);
        // weight feeds both contentNodes[1] and textNodes[1].
        Float weight = 1.0F;
        contentNodes[1] = com.google.android.libraries.curvular.v.c(weight);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging params are read here for the content column and again at
        // trailingImageNodes[3], so both nodes carry the same model's params.
        Ue3LoggingParams ue3Params = u_3.c();
        contentNodes[2] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // u_3.a receives the value of e_2.b(); the trailing image does the same with u_3.b at its
        // index 4, so each part gets its own value from the model.
        contentNodes[3] = com.google.android.libraries.curvular.v.b(u_3.a(com.google.android.libraries.curvular.g.e_2.b()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentNodes[4] = com.google.android.libraries.curvular.v.k(u_3.C());
        // The body1 style is applied both here and at trailingImageNodes[6].
        contentNodes[5] = com.google.android.libraries.curvular.v.a(Typography.body1Style());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both the image model and its option come from the view model here; the trailing image
        // below fixes its option at true instead.
        ImageModel imageModel = u_3.q();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean imageOption = u_3.p();
        com.google.android.libraries.curvular.f.m[] imageNodes = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean imageCondition = u_3.o();
        com.google.android.libraries.curvular.f.m[] emptyImageNodes = new com.google.android.libraries.curvular.f.m[0];
        // This node is built from u_3.o() with an empty child array; the trailing image repeats
        // the pattern with u_3.s().
        imageNodes[0] = new com.google.android.libraries.curvular.f.ag(imageCondition, true, emptyImageNodes);
        imageNodes[1] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
        // sixteen is passed to v.t for both the leading and the trailing image, so the two stay in
        // step.
        Integer sixteen = 16;
        imageNodes[2] = com.google.android.libraries.curvular.v.t(sixteen);
        // The leading image is the seventh content node, just before the text column at index 7.
        contentNodes[6] = WebImageView.forImage(imageModel, imageOption, imageNodes);
        com.google.android.libraries.curvular.f.m[] textNodes = new com.google.android.libraries.curvular.f.m[6];
        textNodes[0] = com.google.android.libraries.curvular.v.B(zero);
        textNodes[1] = com.google.android.libraries.curvular.v.c(weight);
        textNodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // The ternary yields an int for the j.a_2 constructor, and the cast to Object selects that
        // overload of v.a; CardImageLayout2 uses the identical expression in its text column, so
        // keep the two matched.
        textNodes[3] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title from u_3.a() and the hint from u_3.m() are the last two text nodes.
        textNodes[4] = CardContentBinder2.createTitle(u_3.a());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[5] = CardContentBinder2.createHint(u_3.m());
        // The text column is nested as the last content node, and the content column then becomes
        // rowNodes[3].
        contentNodes[7] = com.google.android.libraries.curvular.v.j(textNodes);
        rowNodes[3] = com.google.android.libraries.curvular.v.j(contentNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ImageModel trailingImageModel = u_3.t();
        // Unlike the leading image, whose option is u_3.p(), the trailing image's option is the
        // constant true.
        Boolean trailingImageOption = true;
        com.google.android.libraries.curvular.f.m[] trailingImageNodes = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean trailingImageCondition = u_3.s();
        com.google.android.libraries.curvular.f.m[] emptyTrailingImageNodes = new com.google.android.libraries.curvular.f.m[0];
        trailingImageNodes[0] = new com.google.android.libraries.curvular.f.ag(trailingImageCondition, true, emptyTrailingImageNodes);
        // The trailing image passes mediumSize to v.f, where the leading image passes it to v.i.
        trailingImageNodes[1] = com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
        trailingImageNodes[2] = com.google.android.libraries.curvular.v.t(sixteen);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Pairs the model's logging params with the constant aq.cW for this image.
        trailingImageNodes[3] = ViewBindings.withUe3Logging(u_3.c(), com.google.common.logging.aq.cW);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        trailingImageNodes[4] = com.google.android.libraries.curvular.v.b(u_3.b(com.google.android.libraries.curvular.g.e_2.b()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        trailingImageNodes[5] = com.google.android.libraries.curvular.v.k(u_3.D());
        trailingImageNodes[6] = com.google.android.libraries.curvular.v.a(Typography.body1Style());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardSectionViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The cast picks the CharSequence overload of v.a for the value from u_3.v().
        trailingImageNodes[7] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.v());
        rowNodes[4] = WebImageView.forImage(trailingImageModel, trailingImageOption, trailingImageNodes);
        cardNodes[1] = com.google.android.libraries.curvular.v.j(rowNodes);
        // The card node order is fixed: the background at index 0, then the row.
        return CardLayout.buildCardView(cardNodes);
    }
}
