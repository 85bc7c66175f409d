/*
 * Builds the view tree for a card footer image from a CardFooter view model: a root holding a fit
 * image and an animation element, both given the same size-and-gravity attribute list. Width and
 * height each come from a chain of conditional nodes keyed on the start icon, the end icon and the
 * footer's scale type, and the chain is applied in reverse order of insertion. The static helpers
 * turn footer fields into a photo-eligibility flag, a scale-type match, an Android gravity, and
 * two scale-type values. getScaleType reaches the view through ImageScaleTypeFunction.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.maps.api.entity.ImagePosition;
import com.google.maps.entity.ImageScaleType;
import com.google.maps.api.entity.ImageWidth;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MajorEventImageLayout extends bs<CardFooter> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // -1 is Android's MATCH_PARENT, and the root passes it through both v.B and v.r.
        com.google.android.libraries.curvular.f.m[] rootAttributes = new com.google.android.libraries.curvular.f.m[4];
        Integer matchParent = -1;
        rootAttributes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rootAttributes[1] = com.google.android.libraries.curvular.v.r(matchParent);
        // Five image attributes: two derived from the image URL, a true flag, the shared
        // size-and-gravity list, and the scale type taken from getScaleType via
        // ImageScaleTypeFunction.
        com.google.android.libraries.curvular.f.m[] imageAttributes = new com.google.android.libraries.curvular.f.m[5];
        // The bound view model is resolved lazily from the generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageAttributes[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getImageUrl()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageAttributes[1] = WebImageView.imageSource(u_3.getImageUrl());
        imageAttributes[2] = com.google.android.libraries.curvular.v.c(Boolean.valueOf(true));
        // buildImageLayout is called separately for the image and for the animation, so each gets
        // its own node objects built from the same footer.
        imageAttributes[3] = this.buildImageLayout();
        imageAttributes[4] = FitImageView.scaleTypeBinding(ImageScaleTypeFunction.instance);
        rootAttributes[2] = FitImageView.fitImageAttributes(imageAttributes);
        com.google.android.libraries.curvular.f.m[] animationAttributes = new com.google.android.libraries.curvular.f.m[5];
        com.google.android.libraries.curvular.f.ad visibility = PhotoVisibilityFunction.instance;
        com.google.android.libraries.curvular.f.ac visible = com.google.android.libraries.curvular.v.b;
        com.google.android.libraries.curvular.f.ac gone = com.google.android.libraries.curvular.v.a;
        // PhotoVisibilityFunction is paired with the visible and gone values, so the animation's
        // visibility is computed for each bound footer.
        animationAttributes[0] = new com.google.android.libraries.curvular.f.u<>(visibility, visible, gone);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The animation reads both the still image and a separate animation image from the footer.
        animationAttributes[1] = com.google.android.libraries.curvular.b.l.a(u_3.getImage());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        animationAttributes[2] = com.google.android.libraries.curvular.b.l.a(u_3.getAnimationImage());
        animationAttributes[3] = this.buildImageLayout();
        animationAttributes[4] = com.google.android.libraries.curvular.b.l.a(ScaleAnimationFunction.instance);
        rootAttributes[3] = com.google.android.libraries.curvular.b.l.a(animationAttributes);
        return com.google.android.libraries.curvular.v.e(rootAttributes);
    }

    /**
     * Returns one list of five attributes: the width chain, the height chain, both of them again,
     * then the gravity function. Each chain call builds fresh branch nodes and rechecks u_3.
     */
    private final com.google.android.libraries.curvular.f.m buildImageLayout() {
        com.google.android.libraries.curvular.f.m[] sizeAttributes = {buildFitWidthLayout(), buildFitHeightLayout(), buildFitWidthLayout(), buildFitHeightLayout(),
                com.google.android.libraries.curvular.v.f(GravityFunction.instance)};
        return new com.google.android.libraries.curvular.f.l(sizeAttributes);
    }

    /**
     * Builds the width as a linked chain: each new au or av node receives the previous head, and
     * the loop below follows the a links, so the chain runs newest first. Nodes are added in this
     * order: start icon giving the icon itself, end icon giving wrap content, FIT_WIDTH giving
     * match parent, and FIT_HEIGHT giving wrap content.
     */
    private final com.google.android.libraries.curvular.f.m buildFitWidthLayout() {
        com.google.android.libraries.curvular.at branchExpression = new com.google.android.libraries.curvular.at();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasStartIcon is derived from the start icon, and the same icon, cast to af, is the width
        // value for that branch.
        Boolean hasStartIcon = cm.a(cm.a(u_3.getStartIcon()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.f.ac startIconWidth = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) u_3.getStartIcon());
        branchExpression.a = new com.google.android.libraries.curvular.au(branchExpression.a, hasStartIcon, startIconWidth);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasEndIcon = cm.a(cm.a(u_3.getEndIcon()));
        Integer wrapContent = -2;
        // -2 is Android's WRAP_CONTENT, used as the width value for the end-icon branch.
        com.google.android.libraries.curvular.f.ac wrappedWidth = com.google.android.libraries.curvular.v.B(wrapContent);
        branchExpression.a = new com.google.android.libraries.curvular.au(branchExpression.a, hasEndIcon, wrappedWidth);
        ImageScaleType fitWidthType = ImageScaleType.FIT_WIDTH;
        FitModeMapper fitWidth = new FitModeMapper(fitWidthType);
        Integer matchParent = -1;
        com.google.android.libraries.curvular.f.ac fullWidth = com.google.android.libraries.curvular.v.B(matchParent);
        // The FIT_WIDTH and FIT_HEIGHT nodes take a FitModeMapper built from a scale type rather
        // than a precomputed Boolean.
        branchExpression.a = new com.google.android.libraries.curvular.av(branchExpression.a, fitWidth, fullWidth);
        ImageScaleType fitHeightType = ImageScaleType.FIT_HEIGHT;
        FitModeMapper fitHeight = new FitModeMapper(fitHeightType);
        com.google.android.libraries.curvular.f.ac fitHeightWidth = com.google.android.libraries.curvular.v.B(wrapContent);
        branchExpression.a = new com.google.android.libraries.curvular.av(branchExpression.a, fitHeight, fitHeightWidth);
        com.google.android.libraries.curvular.f.ac result = com.google.android.libraries.curvular.v.B(matchParent);
        // Starting from match parent, the loop passes the running value through each node from
        // newest to oldest: FIT_HEIGHT first, then FIT_WIDTH, then the end icon, and last the
        // start icon, which is applied to the result of all the others.
        for (com.google.android.libraries.curvular.aw branch = branchExpression.a; branch != null; branch = branch.a) {
            result = branch.a(result);
        }
        return result;
    }

    /**
     * Height counterpart of buildFitWidthLayout, starting from match parent. A start icon gives
     * wrap content, an end icon gives the end icon itself, FIT_WIDTH gives wrap content, and
     * FIT_HEIGHT gives match parent.
     */
    private final com.google.android.libraries.curvular.f.m buildFitHeightLayout() {
        com.google.android.libraries.curvular.at branchExpression = new com.google.android.libraries.curvular.at();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasStartIcon = cm.a(cm.a(u_3.getStartIcon()));
        Integer wrapContent = -2;
        com.google.android.libraries.curvular.f.ac wrappedHeight = com.google.android.libraries.curvular.v.r(wrapContent);
        branchExpression.a = new com.google.android.libraries.curvular.au(branchExpression.a, hasStartIcon, wrappedHeight);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasEndIcon = cm.a(cm.a(u_3.getEndIcon()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardFooter) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.f.ac endIconHeight = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) u_3.getEndIcon());
        branchExpression.a = new com.google.android.libraries.curvular.au(branchExpression.a, hasEndIcon, endIconHeight);
        ImageScaleType fitWidthType = ImageScaleType.FIT_WIDTH;
        FitModeMapper fitWidth = new FitModeMapper(fitWidthType);
        com.google.android.libraries.curvular.f.ac fitWidthHeight = com.google.android.libraries.curvular.v.r(wrapContent);
        branchExpression.a = new com.google.android.libraries.curvular.av(branchExpression.a, fitWidth, fitWidthHeight);
        ImageScaleType fitHeightType = ImageScaleType.FIT_HEIGHT;
        FitModeMapper fitHeight = new FitModeMapper(fitHeightType);
        Integer matchParent = -1;
        com.google.android.libraries.curvular.f.ac fullHeight = com.google.android.libraries.curvular.v.r(matchParent);
        branchExpression.a = new com.google.android.libraries.curvular.av(branchExpression.a, fitHeight, fullHeight);
        com.google.android.libraries.curvular.f.ac result = com.google.android.libraries.curvular.v.r(matchParent);
        // Same newest-first fold as the width chain, so the start-icon node is applied last.
        for (com.google.android.libraries.curvular.aw branch = branchExpression.a; branch != null; branch = branch.a) {
            result = branch.a(result);
        }
        return result;
    }

    /**
     * True only for a FULL_WIDTH footer that has an image, and a null footer throws
     * NullPointerException.
     */
    static final Boolean isPhotoEligible(CardFooter cardFooter) {
        return cardFooter.getWidth() == ImageWidth.FULL_WIDTH && cardFooter.getImage() != null;
    }

    /**
     * Compares enum constants by identity, so a null layout info matches only a null argument.
     */
    static final Boolean matchesScaleType(ImageScaleType imageScaleType, CardFooter cardFooter) {
        return cardFooter.getLayoutInfo() == imageScaleType;
    }

    // Maps the image position to a Gravity value.
    static final Integer getGravityForPosition(CardFooter cardFooter) {
        // The position is read from getHeight, and zero is replaced by
        // ImagePosition.DEFAULT_POSITION before the lookup.
        int position = cardFooter.getHeight();
        if (position == 0) {
            position = ImagePosition.DEFAULT_POSITION;
        }
        // The switch uses the position minus one, so position 2 maps through index 1 to 51.
        int index = position - 1;
        // Throwing null raises NullPointerException, which happens only if the position is still
        // zero after the default has been applied.
        if (position == 0) {
            throw null;
        }
        Integer value;
        // The values are Android Gravity flags: 51 TOP|LEFT, 53 TOP|RIGHT, 83 BOTTOM|LEFT, 85
        // BOTTOM|RIGHT, 17 CENTER, 81 BOTTOM|CENTER_HORIZONTAL, 19 CENTER_VERTICAL|LEFT and 21
        // CENTER_VERTICAL|RIGHT. For example, position 4 gives index 3 and so 83.
        switch (index) {
            case 1: {
                value = 51;
                break;
            }
            case 2: {
                value = 53;
                break;
            }
            case 3: {
                value = 83;
                break;
            }
            case 4: {
                value = 85;
                break;
            }
            case 5: {
                value = 17;
                break;
            }
            case 7: {
                value = 81;
                break;
            }
            case 8: {
                value = 19;
                break;
            }
            case 9: {
                value = 21;
                break;
            }
            // Index 0, index 6 and any other index not listed give 49, TOP|CENTER_HORIZONTAL.
            default: {
                value = 49;
                break;
            }
        }
        return value;
    }

    /**
     * A start icon always yields FIT_WIDTH. With no start icon, an end icon yields FIT_HEIGHT;
     * otherwise the layout info decides, and null gives SCALE_STAGE. For example, no icons and a
     * layout info of ordinal 2 give FIT_HEIGHT.
     */
    static final com.google.android.libraries.material.butterfly.v getImageScaleType(CardFooter cardFooter) {
        if (cardFooter.getStartIcon() == null) {
            if (cardFooter.getEndIcon() != null) {
                return com.google.android.libraries.material.butterfly.v.FIT_HEIGHT;
            }
            if (cardFooter.getLayoutInfo() == null) {
                return com.google.android.libraries.material.butterfly.v.SCALE_STAGE;
            }
            // Matches on ordinal, so reordering ImageScaleType changes the result: ordinal 1
            // breaks out to FIT_WIDTH, ordinal 2 gives FIT_HEIGHT, and every other ordinal gives
            // SCALE_STAGE.
            switch (cardFooter.getLayoutInfo().ordinal()) {
                case 1:
                    break;
                case 2:
                    return com.google.android.libraries.material.butterfly.v.FIT_HEIGHT;
                default:
                    return com.google.android.libraries.material.butterfly.v.SCALE_STAGE;
            }
        }
        return com.google.android.libraries.material.butterfly.v.FIT_WIDTH;
    }

    /**
     * Returns the layout info as it is, including null, for ImageScaleTypeFunction.
     */
    static final ImageScaleType getScaleType(CardFooter cardFooter) {
        return cardFooter.getLayoutInfo();
    }
}
