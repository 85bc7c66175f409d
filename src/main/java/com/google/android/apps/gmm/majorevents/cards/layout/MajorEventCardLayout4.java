/*
 * Builds the declarative view tree for a major-event card from a CardDetails view model. The tree
 * has a card created by the injected CardLayoutSpec, which wraps a content block holding a cropped
 * web image and a header. Beside it sits an overlay laid out by MajorEventCardLayout5 for the
 * header card. Every view-model read goes through the inherited u_3 field, which is resolved once
 * from the generic type argument and then reused. The static helpers canShowDecoration and
 * getDecorationBounds are not called while a() runs: the tree reaches them through
 * DecorationVisibilityFunction and DecorationSizeFunction, so they are evaluated for each bound
 * CardDetails.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.gmm.majorevents.cards.viewmodel.HeaderCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The spec passed in supplies the card container and its padding, and its runtime class is what
 * the superclass constructor receives.
 */
public class MajorEventCardLayout4 extends bs<CardDetails> {
    /**
     * Built once in the static block and shared by all instances. It feeds the decoration image's
     * attribute and is also combined with the spec's top padding to form the overlay's offset.
     */
    private static final com.google.android.libraries.curvular.j.aw decorationColor;
    /**
     * Kept so that a() can call createCard and read the spec's top and start padding.
     */
    private final CardLayoutSpec cardModel;

    static {
        decorationColor = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(112.0)
                ? (com.google.common.o.a_2.a(14336.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 28673);
    }

    public MajorEventCardLayout4(final CardLayoutSpec cardLayoutSpec) {
        super(cardLayoutSpec.getClass());
        this.cardModel = cardLayoutSpec;
    }

    @Override
    protected com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] rootChildren = new com.google.android.libraries.curvular.f.m[2];
        CardLayoutSpec cardModel = this.cardModel;
        com.google.android.libraries.curvular.f.m[] cardChildren = new com.google.android.libraries.curvular.f.m[1];
        com.google.android.libraries.curvular.f.m[] contentAttributes = new com.google.android.libraries.curvular.f.m[5];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout values, and both are reused
        // for the decoration and the overlay below.
        Integer matchParent = -1;
        contentAttributes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        contentAttributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        contentAttributes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // Six attributes of the decoration WebImageView: a value derived from the primary style,
        // match parent, the shared decoration value, the constant 48, CENTER_CROP scaling, and the
        // primary style as the image source.
        com.google.android.libraries.curvular.f.m[] decorationAttributes = new com.google.android.libraries.curvular.f.m[6];
        // The bound view model is resolved lazily from the generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        decorationAttributes[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getPrimaryStyle()));
        decorationAttributes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        decorationAttributes[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) MajorEventCardLayout4.decorationColor);
        decorationAttributes[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(48));
        decorationAttributes[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        decorationAttributes[5] = WebImageView.imageSource(u_3.getPrimaryStyle());
        contentAttributes[3] = WebImageView.webImageView(decorationAttributes);
        // Eight header attributes, of which indexes 3, 5, 6 and 7 read u_3, so the guard is
        // repeated before each of those reads.
        com.google.android.libraries.curvular.f.m[] headerAttributes = new com.google.android.libraries.curvular.f.m[8];
        headerAttributes[0] = com.google.android.libraries.curvular.v.s(Integer.valueOf(3));
        headerAttributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        headerAttributes[2] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Combines a value derived from the start image with the grey background and
        // DecorationSizeFunction, whose result comes from getDecorationBounds for each bound card.
        headerAttributes[3] = cm.a(cm.a(u_3.getStartImage()),
                com.google.android.libraries.curvular.v.a(Backgrounds.grey200OnWhite),
                com.google.android.libraries.curvular.v.a(DecorationSizeFunction.instance));
        headerAttributes[4] = com.google.android.libraries.curvular.v.a((Object) CardStyles.cornerRadius);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerAttributes[5] = com.google.android.libraries.curvular.v.a(u_3.getContentBinding());
        TrailingLayout trailingLayout = new TrailingLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // TrailingLayout is bound to the card's trailing content, with the corner radius as an
        // extra attribute.
        headerAttributes[6] = com.google.android.libraries.curvular.v.b(trailingLayout, u_3.getTrailingContent(),
                com.google.android.libraries.curvular.v.q(CardStyles.cornerRadius));
        ImageBinder imageBinder = new ImageBinder();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ImageBinder receives the resolved CardDetails itself and an empty attribute array.
        headerAttributes[7] = com.google.android.libraries.curvular.v.a(imageBinder,
                (CardDetails) u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        contentAttributes[4] = com.google.android.libraries.curvular.v.j(headerAttributes);
        cardChildren[0] = com.google.android.libraries.curvular.v.j(contentAttributes);
        // createCard wraps the single content child; the spec decides the container, and the three
        // card attributes built below are applied to the result.
        com.google.android.libraries.curvular.f.j_2 card = cardModel.createCard(cardChildren);
        com.google.android.libraries.curvular.f.m[] cardAttributes = new com.google.android.libraries.curvular.f.m[3];
        com.google.android.libraries.curvular.f.ad visibility = DecorationVisibilityFunction.instance;
        com.google.android.libraries.curvular.j.aw elevationShadow = CardStyles.elevationShadow;
        com.google.android.libraries.curvular.j.aw topOffset = this.cardModel.getPadding().top;
        // The shifted margin joins the elevation shadow and the spec's top padding, and the same
        // two values are given both as an Object array and as separate arguments.
        com.google.android.libraries.curvular.f.ac shiftedMargin = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.j_2(new Object[]{elevationShadow,
                topOffset}, elevationShadow, topOffset));
        // The zero margin repeats the packing pattern used for decorationColor, with 0.0 as its
        // input and 1 as its other branch value.
        com.google.android.libraries.curvular.f.ac zeroMargin = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // Pairs DecorationVisibilityFunction with the shifted and zero margins, so the margin is
        // tied to canShowDecoration, which is true only for a card with no primary style and a
        // header card.
        cardAttributes[0] = new com.google.android.libraries.curvular.f.u<>(visibility, shiftedMargin, zeroMargin);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        // The logging parameters are attached under ViewPropertyKey.UE3_PARAMS together with
        // a_2.e.
        cardAttributes[1] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same card binding goes to both the card, at index 2 here, and the overlay, at index
        // 4 of overlayAttributes.
        cardAttributes[2] = com.google.android.libraries.curvular.v.a(u_3.getCardBinding());
        rootChildren[0] = card.a(cardAttributes);
        MajorEventCardLayout5 overlayLayout = new MajorEventCardLayout5();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The header card is read once here and passed as the overlay's view model.
        HeaderCard headerCard = u_3.getHeaderCard();
        com.google.android.libraries.curvular.f.m[] overlayAttributes = new com.google.android.libraries.curvular.f.m[5];
        overlayAttributes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        overlayAttributes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The overlay's top margin is built from this Boolean, a zero margin, and an offset made
        // of the decoration value and top padding joined with the elevation shadow.
        Boolean primaryStyleCondition = cm.a(u_3.getPrimaryStyle());
        com.google.android.libraries.curvular.f.ac noMargin = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        com.google.android.libraries.curvular.j.aw[] offsetParts = {MajorEventCardLayout4.decorationColor, this.cardModel.getPadding().top};
        com.google.android.libraries.curvular.j.h_2 decorationOffset = new com.google.android.libraries.curvular.j.h_2(offsetParts, offsetParts);
        com.google.android.libraries.curvular.j.aw shadow = CardStyles.elevationShadow;
        overlayAttributes[2] = cm.a(primaryStyleCondition, noMargin,
                com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.j_2(new Object[]{decorationOffset,
                shadow}, decorationOffset, shadow)));
        // The start-side value combines the pressed elevation shadow with the spec's start
        // padding.
        com.google.android.libraries.curvular.j.aw[] startParts = {CardStyles.pressedElevationShadow, this.cardModel.getPadding().start};
        overlayAttributes[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.h_2(startParts, startParts));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardDetails) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overlayAttributes[4] = com.google.android.libraries.curvular.v.a(u_3.getCardBinding());
        rootChildren[1] = com.google.android.libraries.curvular.v.b(overlayLayout, headerCard, overlayAttributes);
        return com.google.android.libraries.curvular.v.e(rootChildren);
    }

    /**
     * True only when the primary style is null and a header card is present. Both getters run on
     * every evaluation, and a null cardDetails throws NullPointerException.
     */
    static final Boolean canShowDecoration(CardDetails cardDetails) {
        return (cardDetails.getPrimaryStyle() == null && cardDetails.getHeaderCard() != null);
    }

    /**
     * Passes the start image as both arguments of Backgrounds.defaultBackground.
     */
    static final com.google.android.libraries.curvular.j.ag getDecorationBounds(CardDetails cardDetails) {
        return Backgrounds.defaultBackground(cardDetails.getStartImage(), cardDetails.getStartImage());
    }
}
