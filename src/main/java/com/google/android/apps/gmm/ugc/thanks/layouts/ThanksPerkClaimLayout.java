/*
 * Builds the thanks-page layout as a tree of property arrays bound to a ThanksPageModel, and
 * returns the tree from one method. The tree holds a centered root with header text, body text, a
 * perk card (web image plus claim button), a claim-code card (label, code text, copied hint,
 * book-now button), a timeline row and a footer. Each child's properties go into a fixed-size
 * array, and finished arrays are stored into their parent's slots from the leaves upward. Model
 * values come through the field u_3, resolved lazily from the Type that b() returns, while the
 * timeline text and footer read through m(). Sizes are packed into ints inline, where a whole
 * number n becomes n × 256 + 1.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds bs to ThanksPageModel; that type argument is what the Type returned by b() is expected to
 * describe when u_3 is resolved inside a().
 */
class ThanksPerkClaimLayout extends bs<ThanksPageModel> {
    /**
     * Builds the whole tree in a single pass and allocates fresh arrays on each call. The only
     * state kept across calls is u_3, which stays set once resolved, so later calls skip the
     * lookup entirely.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Twelve root slots. Slots 0 to 5 hold the root's own sizes, gravities and padding, and
        // slots 6 to 11 hold header, body, perk card, code card, timeline row and footer in that
        // order. The length must cover index 11, or the final store throws
        // ArrayIndexOutOfBoundsException.
        com.google.android.libraries.curvular.f.m[] rootChildren = new com.google.android.libraries.curvular.f.m[12];
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT. This one boxed Integer is reused
        // by most child arrays below, so changing it here changes all of them.
        Integer wrapContent = -2;
        rootChildren[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        rootChildren[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        // 17 equals Gravity.CENTER, that is CENTER_HORIZONTAL (1) | CENTER_VERTICAL (16). It is
        // reused for nearly every gravity slot except the timeline row and footer, which use
        // startCenterVertical.
        Integer center = 17;
        rootChildren[2] = com.google.android.libraries.curvular.v.t(center);
        rootChildren[3] = com.google.android.libraries.curvular.v.k(center);
        // Boxed 1, shared by root slot 4, code content slot 6 and the code text's v.F slot.
        Integer one = 1;
        rootChildren[4] = com.google.android.libraries.curvular.v.J(one);
        // Packed dp size: whole values are stored exactly, others in 1/128 dp steps.
        int rootPadding = !DoubleMath.isMathematicalInteger(27.0)
                ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913;
        // Worked value: 27.0 is whole, so the ternary takes 6913, which is 27 × 256 + 1. The other
        // branch, shown with 3456 = 27 × 128, would run only for a fractional size; it would shift
        // that count left 8 bits and tag it 0x11. Every packed size below follows this same
        // pattern.
        rootChildren[5] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(rootPadding));
        // Seven header slots. The header text is read twice, once wrapped by cm.a into slot 0 and
        // once bare into slot 6.
        com.google.android.libraries.curvular.f.m[] headerChildren = new com.google.android.libraries.curvular.f.m[7];
        // Lazily resolve the view model proxy for the bound type.
        if (u_3 == null) {
            // When b() yields a ParameterizedType, only its raw Class is passed on. Casting a
            // ParameterizedType straight to Class would throw ClassCastException, so the
            // instanceof test must come first.
            Type type = b();
            // The result is cast to ThanksPageModel and kept in u_3. Once the field holds a value,
            // each later null check in this method falls straight through.
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Slot 0 takes cm.a over the header text, while slot 6 below takes the same getter's value
        // unwrapped.
        headerChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getHeaderText()));
        headerChildren[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT. Header, body, timeline and footer put it
        // in their v.B slot, while the root and the cards put wrapContent there.
        Integer matchParent = -1;
        headerChildren[2] = com.google.android.libraries.curvular.v.B(matchParent);
        headerChildren[3] = com.google.android.libraries.curvular.v.k(center);
        headerChildren[4] = Typography.captionStyle();
        // Header and copied hint share caption style and the qu_grey_600 color. Body and code
        // texts use qu_black_alpha_87 instead.
        headerChildren[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
        // Each model read carries its own guard, so reads can be reordered or dropped one by one
        // without a null dereference on u_3. After the first resolution these blocks do nothing.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerChildren[6] = com.google.android.libraries.curvular.v.d(u_3.getHeaderText());
        // The complete header array becomes root slot 6. Children are finished before their parent
        // slot is assigned, following the root's slot order.
        rootChildren[6] = com.google.android.libraries.curvular.v.z(headerChildren);
        // Eight body slots. They mirror the header, but add a top spacing in slot 4 and use body1
        // style instead of caption.
        com.google.android.libraries.curvular.f.m[] bodyChildren = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bodyChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getBodyText()));
        bodyChildren[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        bodyChildren[2] = com.google.android.libraries.curvular.v.B(matchParent);
        bodyChildren[3] = com.google.android.libraries.curvular.v.k(center);
        int bodyTopSpacing = !DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
        // 3.0 is whole, so bodyTopSpacing is 769 = 3 × 256 + 1. The 384 in the unused branch is 3
        // × 128.
        bodyChildren[4] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(bodyTopSpacing));
        bodyChildren[5] = Typography.body1Style();
        bodyChildren[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bodyChildren[7] = com.google.android.libraries.curvular.v.d(u_3.getBodyText());
        rootChildren[7] = com.google.android.libraries.curvular.v.z(bodyChildren);
        // Ten perk card slots. Slots 0 to 7 hold the condition, width, height, spacings, logging
        // params, the claimable flag and the click handler; the image fills slot 8 and the claim
        // button slot 9.
        com.google.android.libraries.curvular.f.m[] perkCardChildren = new com.google.android.libraries.curvular.f.m[10];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasImage is computed once here and then combined with isPerkClaimable in slot 0. Card
        // slot 0 therefore depends on both model values.
        Boolean hasImage = cm.a(u_3.getImageUrl());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        perkCardChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(hasImage, cm.a(u_3.isPerkClaimable())));
        int perkCardWidth = !DoubleMath.isMathematicalInteger(200.0)
                ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201;
        // 200 packs to 51201 (200 × 256 + 1). The image and the code card reuse the same packed
        // width.
        perkCardChildren[1] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(perkCardWidth));
        perkCardChildren[2] = com.google.android.libraries.curvular.v.B(wrapContent);
        // 15 packs to 3841 (15 × 256 + 1). The same figure serves as top and bottom spacing on
        // this card and on the code card, and as the claim button's bottom spacing.
        int perkCardTopSpacing = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
        perkCardChildren[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(perkCardTopSpacing));
        int perkCardBottomSpacing = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
        perkCardChildren[4] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(perkCardBottomSpacing));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams perkLoggingParams = u_3.getPerkLoggingParams();
        // Model logging params are attached under ViewPropertyKey.UE3_PARAMS through cm.a with
        // a_2.e. The same key later carries getClaimLoggingParams on both the code text and the
        // book-now wrapper.
        perkCardChildren[5] = cm.a(ViewPropertyKey.UE3_PARAMS, perkLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isPerkClaimable is read here into v.k and again for the claim button's v.s slot, so card
        // and button both derive from the one model flag.
        perkCardChildren[6] = com.google.android.libraries.curvular.v.k(u_3.isPerkClaimable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from onPerkClicked() at build time; the model is asked for it
        // again only when a() runs again.
        perkCardChildren[7] = com.google.android.libraries.curvular.v.b(u_3.onPerkClicked());
        // Nine image slots; this array becomes card slot 8.
        com.google.android.libraries.curvular.f.m[] imageChildren = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image's slot 0 applies cm.a to getImageUrl afresh and does not reuse the hasImage
        // value computed for the card.
        imageChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getImageUrl()));
        // Two rule objects, each built with a null second argument. The raw rule numbers 10 and 14
        // equal RelativeLayout.ALIGN_PARENT_TOP and CENTER_HORIZONTAL, which matches the local
        // names, and they are passed through f_2.a before use.
        ci[] imageRules = new ci[2];
        int imageAlignTop = com.google.android.libraries.curvular.f_2.a(10);
        imageRules[0] = new as(imageAlignTop, null);
        int imageCenterHorizontal = com.google.android.libraries.curvular.f_2.a(14);
        imageRules[1] = new as(imageCenterHorizontal, null);
        imageChildren[1] = com.google.android.libraries.curvular.v.a(imageRules);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // WebImageView.imageUrl receives the raw URL string from the model, whereas slot 0
        // receives it wrapped by cm.a.
        imageChildren[2] = WebImageView.imageUrl(u_3.getImageUrl());
        int imageMinWidth = !DoubleMath.isMathematicalInteger(260.0)
                ? (DoubleMath.roundToInt(33280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 66561;
        // The minimum 260 packs to 66561 (260 × 256 + 1). The same figure reappears as the code
        // content's minimum width.
        imageChildren[3] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(imageMinWidth));
        int imageMaxWidth = !DoubleMath.isMathematicalInteger(350.0)
                ? (DoubleMath.roundToInt(44800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 89601;
        // The maximum 350 packs to 89601 (350 × 256 + 1), again shared with the code content.
        imageChildren[4] = com.google.android.libraries.curvular.v.m(new com.google.android.libraries.curvular.j.a_2(imageMaxWidth));
        int imageWidth = !DoubleMath.isMathematicalInteger(200.0)
                ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201;
        // The exact width 200 packs to 51201, the same int as the perk card width.
        imageChildren[5] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(imageWidth));
        imageChildren[6] = com.google.android.libraries.curvular.v.B(wrapContent);
        // Boxed 0, shared by image slot 7, the timeline's v.J slot and the v.ad call in the copied
        // hint.
        Integer zero = 0;
        imageChildren[7] = com.google.android.libraries.curvular.v.v(zero);
        // CENTER_CROP scales the image uniformly until it covers the view, then crops whatever
        // overflows, so the aspect ratio is kept.
        imageChildren[8] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
        // The image node is built through WebImageView.webImageView and stored in card slot 8,
        // ahead of the claim button in slot 9.
        perkCardChildren[8] = WebImageView.webImageView(imageChildren);
        // Ten claim button slots. Slot 9 receives the label array built below.
        com.google.android.libraries.curvular.f.m[] claimButtonChildren = new com.google.android.libraries.curvular.f.m[10];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isPerkClaimable goes into v.s here, while the card itself used it in v.k.
        claimButtonChildren[0] = com.google.android.libraries.curvular.v.s(u_3.isPerkClaimable());
        ci[] buttonRules = new ci[2];
        // 12 equals RelativeLayout.ALIGN_PARENT_BOTTOM and 14 CENTER_HORIZONTAL, mirroring the
        // image's top-and-center pair. As with the image, both are passed through f_2.a.
        int buttonAlignBottom = com.google.android.libraries.curvular.f_2.a(12);
        buttonRules[0] = new as(buttonAlignBottom, null);
        int buttonCenterHorizontal = com.google.android.libraries.curvular.f_2.a(14);
        buttonRules[1] = new as(buttonCenterHorizontal, null);
        claimButtonChildren[1] = com.google.android.libraries.curvular.v.a(buttonRules);
        claimButtonChildren[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        claimButtonChildren[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        // Corner radius 4 packs to 1025 (4 × 256 + 1). The book-now card uses the same radius,
        // while the code card uses 2.
        int claimButtonCornerRadius = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        com.google.android.libraries.curvular.j.a_2 claimRadius = new com.google.android.libraries.curvular.j.a_2(claimButtonCornerRadius);
        // CardView keys from v7support.b_2 are set through cm.a with the shared a_2.e argument,
        // not through v.* helpers. The same pattern sets elevation, background color and compat
        // padding.
        claimButtonChildren[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, claimRadius,
                com.google.android.libraries.curvular.a_2.e);
        // Elevation 2 packs to 513 (2 × 256 + 1), matching the code card and the book-now card.
        int claimButtonElevation = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        com.google.android.libraries.curvular.j.a_2 claimElevation = new com.google.android.libraries.curvular.j.a_2(claimButtonElevation);
        claimButtonChildren[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, claimElevation,
                com.google.android.libraries.curvular.a_2.e);
        // qu_google_yellow_500 colors both this button and the book-now card. The code card uses
        // qu_grey_white_1000.
        com.google.android.libraries.curvular.j.v claimButtonColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_yellow_500);
        claimButtonChildren[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, claimButtonColor,
                com.google.android.libraries.curvular.a_2.e);
        // Boxed true, reused for USE_COMPAT_PADDING on all three cards, for the code text's v.E
        // and v.k slots and for the book-now v.k slot.
        Boolean trueValue = true;
        claimButtonChildren[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, trueValue,
                com.google.android.libraries.curvular.a_2.e);
        int claimButtonBottomSpacing = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
        // 15 packs to 3841, the same bottom spacing the perk card uses.
        claimButtonChildren[8] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(claimButtonBottomSpacing));
        // Nine label slots; the text comes from the LG_PERK_CLAIM string resource in slot 8.
        com.google.android.libraries.curvular.f.m[] claimLabelChildren = new com.google.android.libraries.curvular.f.m[9];
        claimLabelChildren[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        claimLabelChildren[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        claimLabelChildren[2] = com.google.android.libraries.curvular.v.k(center);
        claimLabelChildren[3] = com.google.android.libraries.curvular.v.a(CircleStyles.perkButtonLabelStyle());
        int claimButtonMinHeight = !DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
        // Minimum height 36 packs to 9217 (36 × 256 + 1), repeated on the book-now label.
        claimLabelChildren[4] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(claimButtonMinHeight));
        int claimButtonMinWidth = !DoubleMath.isMathematicalInteger(150.0)
                ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401;
        // Minimum width 150 packs to 38401 (150 × 256 + 1), also repeated on the book-now label.
        claimLabelChildren[5] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(claimButtonMinWidth));
        int claimButtonPadding = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        // The padding of 10 packs to 2561. The CardView class local is declared here, but it is
        // only read at the f_2 store for the button, so its position ahead of slot 6 has no
        // effect.
        Class<CardView> claimButtonClass = CardView.class;
        claimLabelChildren[6] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(claimButtonPadding));
        claimLabelChildren[7] = Typography.buttonStyle();
        claimLabelChildren[8] = com.google.android.libraries.curvular.v.W(R.string.LG_PERK_CLAIM);
        claimButtonChildren[9] = com.google.android.libraries.curvular.v.z(claimLabelChildren);
        // f_2 receives CardView.class together with the button's array. The code card, the
        // book-now card and the AppCompatTextView code text use the same class-plus-array pattern.
        perkCardChildren[9] = new com.google.android.libraries.curvular.f.f_2(claimButtonClass, claimButtonChildren);
        // The perk card array goes through v.p, unlike the header and body which go through v.z,
        // and fills root slot 8.
        rootChildren[8] = com.google.android.libraries.curvular.v.p(perkCardChildren);
        // Twelve code card slots; slot 11 receives the inner content array.
        com.google.android.libraries.curvular.f.m[] codeCardChildren = new com.google.android.libraries.curvular.f.m[12];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasClaimCode is combined with isBookingAvailable in slot 0, the same two-input shape the
        // perk card uses with hasImage and isPerkClaimable.
        Boolean hasClaimCode = cm.a(u_3.getClaimCode());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        codeCardChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(hasClaimCode, cm.a(u_3.isBookingAvailable())));
        int codeCardWidth = !DoubleMath.isMathematicalInteger(200.0)
                ? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201;
        // 200 packs to 51201, the same width as the perk card.
        codeCardChildren[1] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(codeCardWidth));
        codeCardChildren[2] = com.google.android.libraries.curvular.v.B(wrapContent);
        codeCardChildren[3] = com.google.android.libraries.curvular.v.t(center);
        codeCardChildren[4] = com.google.android.libraries.curvular.v.k(center);
        int codeCardTopSpacing = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
        // Top and bottom spacing are both 15, packed to 3841.
        codeCardChildren[5] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(codeCardTopSpacing));
        int codeCardBottomSpacing = !DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
        codeCardChildren[6] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(codeCardBottomSpacing));
        // Corner radius and elevation here are both 2, packed to 513. The two yellow buttons use
        // radius 4 instead.
        int codeCardCornerRadius = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        com.google.android.libraries.curvular.j.a_2 codeCardRadius = new com.google.android.libraries.curvular.j.a_2(codeCardCornerRadius);
        codeCardChildren[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, codeCardRadius,
                com.google.android.libraries.curvular.a_2.e);
        int codeCardElevation = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        com.google.android.libraries.curvular.j.a_2 codeCardElevationValue = new com.google.android.libraries.curvular.j.a_2(codeCardElevation);
        codeCardChildren[8] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, codeCardElevationValue,
                com.google.android.libraries.curvular.a_2.e);
        // The code card's background is qu_grey_white_1000, while the claim and book-now cards use
        // yellow.
        com.google.android.libraries.curvular.j.v codeCardColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        codeCardChildren[9] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, codeCardColor,
                com.google.android.libraries.curvular.a_2.e);
        // trueValue sets compat padding, matching the other two cards.
        codeCardChildren[10] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, trueValue,
                com.google.android.libraries.curvular.a_2.e);
        // Eleven content slots. Slots 0 to 6 hold sizes, minimum and maximum width, gravities and
        // the v.J value; slots 7 to 10 hold the label, code text, copied hint and book-now
        // wrapper.
        com.google.android.libraries.curvular.f.m[] codeContentChildren = new com.google.android.libraries.curvular.f.m[11];
        codeContentChildren[0] = com.google.android.libraries.curvular.v.r(matchParent);
        codeContentChildren[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        int codeContentMinWidth = !DoubleMath.isMathematicalInteger(260.0)
                ? (DoubleMath.roundToInt(33280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 66561;
        // 260 and 350 pack to 66561 and 89601, the same limits the perk image uses.
        codeContentChildren[2] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(codeContentMinWidth));
        int codeContentMaxWidth = !DoubleMath.isMathematicalInteger(350.0)
                ? (DoubleMath.roundToInt(44800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 89601;
        codeContentChildren[3] = com.google.android.libraries.curvular.v.m(new com.google.android.libraries.curvular.j.a_2(codeContentMaxWidth));
        codeContentChildren[4] = com.google.android.libraries.curvular.v.t(center);
        codeContentChildren[5] = com.google.android.libraries.curvular.v.k(center);
        // Reuses the boxed 1 in the v.J slot, as the root does in its slot 4.
        codeContentChildren[6] = com.google.android.libraries.curvular.v.J(one);
        // Nine label slots showing the LG_PERK_CLAIM_CODE string. Its slot 0 depends on
        // getClaimCode, like the code text and copied hint after it.
        com.google.android.libraries.curvular.f.m[] codeLabelChildren = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        codeLabelChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getClaimCode()));
        codeLabelChildren[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        codeLabelChildren[2] = com.google.android.libraries.curvular.v.B(wrapContent);
        int codeLabelTopSpacing = !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        // 5 packs to 1281 (5 × 256 + 1).
        codeLabelChildren[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(codeLabelTopSpacing));
        codeLabelChildren[4] = com.google.android.libraries.curvular.v.t(center);
        codeLabelChildren[5] = com.google.android.libraries.curvular.v.k(center);
        codeLabelChildren[6] = Typography.body1Style();
        codeLabelChildren[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        codeLabelChildren[8] = com.google.android.libraries.curvular.v.W(R.string.LG_PERK_CLAIM_CODE);
        codeContentChildren[7] = com.google.android.libraries.curvular.v.z(codeLabelChildren);
        // Twenty-three slots, the largest array in this layout. Indices 0 to 22 are each assigned
        // exactly once below.
        com.google.android.libraries.curvular.f.m[] codeTextChildren = new com.google.android.libraries.curvular.f.m[23];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        codeTextChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getClaimCode()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClaimCodeClicked() is called twice, once for v.b and once for v.g. Each slot gets
        // whatever that separate call returns.
        codeTextChildren[1] = com.google.android.libraries.curvular.v.b(u_3.onClaimCodeClicked());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        codeTextChildren[2] = com.google.android.libraries.curvular.v.g(u_3.onClaimCodeClicked());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The code text logs with getClaimLoggingParams, which the book-now wrapper also reads,
        // rather than the perk params used on the perk card.
        Ue3LoggingParams codeLoggingParams = u_3.getClaimLoggingParams();
        codeTextChildren[3] = cm.a(ViewPropertyKey.UE3_PARAMS, codeLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        codeTextChildren[4] = com.google.android.libraries.curvular.v.E(trueValue);
        codeTextChildren[5] = com.google.android.libraries.curvular.v.k(trueValue);
        codeTextChildren[6] = com.google.android.libraries.curvular.v.r(wrapContent);
        codeTextChildren[7] = com.google.android.libraries.curvular.v.B(wrapContent);
        // Dimensions.fabSize() fills the v.n slot, as it does for the book-now wrapper.
        codeTextChildren[8] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
        int codeTopSpacing = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        // Outer spacings 8 and 4 pack to 2049 and 1025.
        codeTextChildren[9] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(codeTopSpacing));
        int codeBottomSpacing = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        codeTextChildren[10] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(codeBottomSpacing));
        int codeInnerPaddingTop = !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        // The four inner values 5, 5, 10 and 10 pack to 1281, 1281, 2561 and 2561 and go to v.u,
        // v.p, v.t and v.q in that order.
        codeTextChildren[11] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(codeInnerPaddingTop));
        int codeInnerPaddingBottom = !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        codeTextChildren[12] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(codeInnerPaddingBottom));
        int codeInnerPaddingStart = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        codeTextChildren[13] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(codeInnerPaddingStart));
        int codeInnerPaddingEnd = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        codeTextChildren[14] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(codeInnerPaddingEnd));
        codeTextChildren[15] = com.google.android.libraries.curvular.v.t(center);
        codeTextChildren[16] = com.google.android.libraries.curvular.v.k(center);
        // Headline text style with qu_black_alpha_87; the boxed 1 fills v.F, where the footer
        // passes 2.
        codeTextChildren[17] = Typography.headlineText();
        codeTextChildren[18] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        codeTextChildren[19] = com.google.android.libraries.curvular.v.F(one);
        // AUTO_SIZE_CONFIG receives a textview.b_2 built from the four integers 8, 24, 1 and 2. It
        // is set through cm.a with a_2.e, like the CardView keys.
        codeTextChildren[20] = cm.a(com.google.android.libraries.curvular.v7support.b_2.AUTO_SIZE_CONFIG,
                new com.google.android.libraries.curvular.v7support.textview.b_2(8, 24, 1, 2),
                com.google.android.libraries.curvular.a_2.e);
        codeTextChildren[21] = com.google.android.libraries.curvular.v.a(CircleStyles.claimCodeTextStyle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // AppCompatTextView.class is paired with this array through f_2. Every other text in the
        // file goes through v.z instead.
        Class<AppCompatTextView> codeTextClass = AppCompatTextView.class;
        codeTextChildren[22] = com.google.android.libraries.curvular.v.d(u_3.getClaimCode());
        codeContentChildren[8] = new com.google.android.libraries.curvular.f.f_2(codeTextClass, codeTextChildren);
        // Nine copied-hint slots, showing COPIED_TO_CLIPBOARD in caption style and qu_grey_600.
        com.google.android.libraries.curvular.f.m[] copiedHintChildren = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        copiedHintChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getClaimCode()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // cm.a receives isCodeCopied together with v.ad(0) and v.ad(4). Java evaluates both
        // arguments before the call, so both values are built on each run whatever the flag holds.
        copiedHintChildren[1] = cm.a(u_3.isCodeCopied(), com.google.android.libraries.curvular.v.ad(zero),
                com.google.android.libraries.curvular.v.ad(Integer.valueOf(4)));
        copiedHintChildren[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        copiedHintChildren[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        copiedHintChildren[4] = com.google.android.libraries.curvular.v.t(center);
        copiedHintChildren[5] = com.google.android.libraries.curvular.v.k(center);
        copiedHintChildren[6] = Typography.captionStyle();
        copiedHintChildren[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
        copiedHintChildren[8] = com.google.android.libraries.curvular.v.W(R.string.COPIED_TO_CLIPBOARD);
        codeContentChildren[9] = com.google.android.libraries.curvular.v.z(copiedHintChildren);
        // Ten book-now wrapper slots. The wrapper goes through v.e into content slot 10, and the
        // yellow card inside it sits in slot 9.
        com.google.android.libraries.curvular.f.m[] bookNowChildren = new com.google.android.libraries.curvular.f.m[10];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isBookingAvailable feeds v.s, just as isPerkClaimable feeds the claim button's v.s slot.
        bookNowChildren[0] = com.google.android.libraries.curvular.v.s(u_3.isBookingAvailable());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bookNowChildren[1] = com.google.android.libraries.curvular.v.b(u_3.onBookNowClicked());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same getClaimLoggingParams source as the code text, under the UE3_PARAMS key.
        Ue3LoggingParams bookNowLoggingParams = u_3.getClaimLoggingParams();
        bookNowChildren[2] = cm.a(ViewPropertyKey.UE3_PARAMS, bookNowLoggingParams,
                com.google.android.libraries.curvular.a_2.e);
        bookNowChildren[3] = com.google.android.libraries.curvular.v.k(trueValue);
        bookNowChildren[4] = com.google.android.libraries.curvular.v.r(wrapContent);
        bookNowChildren[5] = com.google.android.libraries.curvular.v.B(wrapContent);
        int bookNowTopSpacing = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        // 10 packs to 2561 (10 × 256 + 1).
        bookNowChildren[6] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(bookNowTopSpacing));
        bookNowChildren[7] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
        bookNowChildren[8] = com.google.android.libraries.curvular.v.k(center);
        // Seven card slots, the same CardView key set as the claim button, without the
        // bottom-spacing slot.
        com.google.android.libraries.curvular.f.m[] bookNowCardChildren = new com.google.android.libraries.curvular.f.m[7];
        bookNowCardChildren[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        bookNowCardChildren[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        // Radius 4 packs to 1025 and elevation 2 to 513, matching the claim button.
        int bookNowCornerRadius = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        com.google.android.libraries.curvular.j.a_2 bookNowRadius = new com.google.android.libraries.curvular.j.a_2(bookNowCornerRadius);
        bookNowCardChildren[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, bookNowRadius,
                com.google.android.libraries.curvular.a_2.e);
        int bookNowElevation = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        com.google.android.libraries.curvular.j.a_2 bookNowElevationValue = new com.google.android.libraries.curvular.j.a_2(bookNowElevation);
        bookNowCardChildren[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, bookNowElevationValue,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v bookNowColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_yellow_500);
        bookNowCardChildren[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, bookNowColor,
                com.google.android.libraries.curvular.a_2.e);
        bookNowCardChildren[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, trueValue,
                com.google.android.libraries.curvular.a_2.e);
        // The label mirrors the claim label slot for slot and differs only in the LG_PERK_BOOK_NOW
        // string.
        com.google.android.libraries.curvular.f.m[] bookNowLabelChildren = new com.google.android.libraries.curvular.f.m[9];
        bookNowLabelChildren[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        bookNowLabelChildren[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        bookNowLabelChildren[2] = com.google.android.libraries.curvular.v.k(center);
        bookNowLabelChildren[3] = com.google.android.libraries.curvular.v.a(CircleStyles.perkButtonLabelStyle());
        int bookNowMinHeight = !DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217;
        // 36 and 150 pack to 9217 and 38401; the padding of 10 packs to 2561.
        bookNowLabelChildren[4] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(bookNowMinHeight));
        int bookNowMinWidth = !DoubleMath.isMathematicalInteger(150.0)
                ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401;
        bookNowLabelChildren[5] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(bookNowMinWidth));
        int bookNowPadding = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        // Both locals hold CardView.class. bookNowButtonClass is read at the book-now card and
        // codeCardClass at root slot 9.
        Class<CardView> bookNowButtonClass = CardView.class;
        Class<CardView> codeCardClass = CardView.class;
        bookNowLabelChildren[6] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(bookNowPadding));
        bookNowLabelChildren[7] = Typography.buttonStyle();
        bookNowLabelChildren[8] = com.google.android.libraries.curvular.v.W(R.string.LG_PERK_BOOK_NOW);
        bookNowCardChildren[6] = com.google.android.libraries.curvular.v.z(bookNowLabelChildren);
        bookNowChildren[9] = new com.google.android.libraries.curvular.f.f_2(bookNowButtonClass, bookNowCardChildren);
        // Content slot 10 is filled only after the book-now card has been nested into its wrapper.
        codeContentChildren[10] = com.google.android.libraries.curvular.v.e(bookNowChildren);
        // The content array enters code card slot 11 via v.j, the helper that also wraps the
        // timeline row and the returned root.
        codeCardChildren[11] = com.google.android.libraries.curvular.v.j(codeContentChildren);
        // The code card becomes root slot 9 as a CardView node through f_2.
        rootChildren[9] = new com.google.android.libraries.curvular.f.f_2(codeCardClass, codeCardChildren);
        // Eight timeline slots; slot 7 holds the text array.
        com.google.android.libraries.curvular.f.m[] timelineChildren = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timelineChildren[0] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getTimelineText()));
        timelineChildren[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        timelineChildren[2] = com.google.android.libraries.curvular.v.B(matchParent);
        // The minimum height of 30 comes from j.a_2.a(1, 30.0) rather than an inline packed int.
        // The footer's 30 comes from the one-argument j.a_2.a(30.0).
        int timelineMinHeight = com.google.android.libraries.curvular.j.a_2.a(1, 30.0);
        timelineChildren[3] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(timelineMinHeight));
        timelineChildren[4] = com.google.android.libraries.curvular.v.J(zero);
        // 8388627 equals Gravity.START (0x800003, that is 8388611) | Gravity.CENTER_VERTICAL (16).
        // The timeline row, its icon entry, its text and the footer share it.
        Integer startCenterVertical = 8388627;
        timelineChildren[5] = com.google.android.libraries.curvular.v.k(startCenterVertical);
        // Slot 6 nests a single v.i call with eight entries: 24 and 24 through v.a and v.b, 5
        // through v.i, 8 through v.f, float 0 through v.c, the start-centered gravity, and the
        // timeline drawable paired with qu_google_blue_500.
        timelineChildren[6] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.a((af) com.google.android.libraries.curvular.j.a_2.a(24.0)),
                com.google.android.libraries.curvular.v.b((af) com.google.android.libraries.curvular.j.a_2.a(24.0)),
                com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.j.a_2.a(5.0)),
                com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.a_2.a(8.0)),
                com.google.android.libraries.curvular.v.c(Float.valueOf(0.0F)),
                com.google.android.libraries.curvular.v.t(startCenterVertical),
                com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_timeline_black_24,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500))));
        // Seven timeline text slots, using body2 style in qu_grey_600.
        com.google.android.libraries.curvular.f.m[] timelineTextChildren = new com.google.android.libraries.curvular.f.m[7];
        timelineTextChildren[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Float 1.0 goes into v.c, where the icon entry above passed 0.
        timelineTextChildren[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        // 5 equals View.TEXT_ALIGNMENT_VIEW_START; the footer reuses this boxed value.
        Integer viewStartAlignment = 5;
        timelineTextChildren[2] = com.google.android.libraries.curvular.v.X(viewStartAlignment);
        timelineTextChildren[3] = com.google.android.libraries.curvular.v.k(startCenterVertical);
        timelineTextChildren[4] = Typography.body2Style();
        timelineTextChildren[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
        // This text is read through m() rather than the guarded u_3 field, although slot 0 of the
        // timeline row used u_3.
        timelineTextChildren[6] = com.google.android.libraries.curvular.v.d(m().getTimelineText());
        timelineChildren[7] = com.google.android.libraries.curvular.v.z(timelineTextChildren);
        // The timeline row goes through v.j into root slot 10.
        rootChildren[10] = com.google.android.libraries.curvular.v.j(timelineChildren);
        // The footer is built inline in one v.z call. Its text is read through
        // m().getFooterText(), once wrapped by cm.a and once bare, with 2 in v.F.
        // TextUtils.TruncateAt.END puts an ellipsis at the end of text that does not fit.
        rootChildren[11] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.r(cm.a(m().getFooterText())),
                com.google.android.libraries.curvular.v.r(wrapContent), com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.n(com.google.android.libraries.curvular.j.a_2.a(30.0)),
                com.google.android.libraries.curvular.v.F(Integer.valueOf(2)),
                com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
                com.google.android.libraries.curvular.v.X(viewStartAlignment),
                com.google.android.libraries.curvular.v.k(startCenterVertical), Typography.body2Style(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600)),
                com.google.android.libraries.curvular.v.d(m().getFooterText()));
        // The root array is returned through v.j, completing slot 11 of the tree. The arrays built
        // above are reachable only through this return value.
        return com.google.android.libraries.curvular.v.j(rootChildren);
    }
}
