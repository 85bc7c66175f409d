/*
 * Builds the declarative view tree for an explore card from an ExploreCardModel, returned by a()
 * as two layers: a centred card column holding an image, title, subtitle and action button, and a
 * close control. Every displayed value and each element's leading conditional entry is read from
 * the lazily resolved model proxy u_3. Each attribute array is sized to exactly the entries
 * written into it, so adding an attribute means growing the array, and an unfilled slot would pass
 * null into the tree.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExploreCardLayout extends com.google.android.libraries.curvular.bs<ExploreCardModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] layers = new com.google.android.libraries.curvular.f.m[2];
        com.google.android.libraries.curvular.f.m[] cardFrame = new com.google.android.libraries.curvular.f.m[6];
        // -1 and -2 are Android's LayoutParams MATCH_PARENT and WRAP_CONTENT values; these boxed
        // Integers are reused by the frame, the column and their children.
        Integer matchParent = -1;
        cardFrame[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        cardFrame[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 17 is Gravity.CENTER, passed through v.t for the frame, column and image; the title,
        // subtitle and button pass the boxed 1 through the same call instead.
        Integer center = 17;
        cardFrame[2] = com.google.android.libraries.curvular.v.t(center);
        Integer zero = 0;
        cardFrame[3] = com.google.android.libraries.curvular.v.J(zero);
        cardFrame[4] = com.google.android.libraries.curvular.v.a((Object) Dimensions.mediumSize());
        // Eight entries: four layout values, then the image, title, subtitle and button in slots 4
        // to 7, in that order.
        com.google.android.libraries.curvular.f.m[] cardColumn = new com.google.android.libraries.curvular.f.m[8];
        cardColumn[0] = com.google.android.libraries.curvular.v.B(matchParent);
        cardColumn[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer one = 1;
        cardColumn[2] = com.google.android.libraries.curvular.v.J(one);
        cardColumn[3] = com.google.android.libraries.curvular.v.t(center);
        com.google.android.libraries.curvular.f.m[] imageAttrs = new com.google.android.libraries.curvular.f.m[6];
        // The view model proxy is resolved lazily from the generic type argument.
        if (u_3 == null) {
            // When b() returns a ParameterizedType its raw class is used; otherwise the Type is
            // cast straight to Class, and a Type that is neither would throw ClassCastException.
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image, title, subtitle and button each begin with an f.ag entry built from cm.a over
        // the same model value the element later shows, paired with true and an empty attribute
        // array.
        Boolean imageCondition = cm.a(u_3.getImage());
        com.google.android.libraries.curvular.f.m[] imageConditionAttrs = new com.google.android.libraries.curvular.f.m[0];
        imageAttrs[0] = new com.google.android.libraries.curvular.f.ag(imageCondition, true, imageConditionAttrs);
        imageAttrs[1] = com.google.android.libraries.curvular.v.B(matchParent);
        // Dimensions are packed as (value << 8 | unit); non-integral values use a fixed-point form.
        imageAttrs[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(75.0)
                ? (com.google.common.o.a_2.a(9600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19201));
        imageAttrs[3] = com.google.android.libraries.curvular.v.t(center);
        // FIT_CENTER scales the image to fit its bounds while keeping its aspect ratio, centred.
        imageAttrs[4] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER);
        // The same guard precedes every u_3 access, so each block stays correct if blocks are
        // reordered or earlier ones removed; after the first resolution these checks do nothing.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageAttrs[5] = com.google.android.libraries.curvular.v.l(u_3.getImage());
        cardColumn[4] = com.google.android.libraries.curvular.v.i(imageAttrs);
        com.google.android.libraries.curvular.f.m[] titleAttrs = new com.google.android.libraries.curvular.f.m[11];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean titleCondition = cm.a(u_3.getTitle());
        com.google.android.libraries.curvular.f.m[] titleConditionAttrs = new com.google.android.libraries.curvular.f.m[0];
        titleAttrs[0] = new com.google.android.libraries.curvular.f.ag(titleCondition, true, titleConditionAttrs);
        titleAttrs[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        titleAttrs[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        titleAttrs[3] = com.google.android.libraries.curvular.v.t(one);
        Integer four = 4;
        titleAttrs[4] = com.google.android.libraries.curvular.v.X(four);
        titleAttrs[5] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
        Integer two = 2;
        titleAttrs[6] = com.google.android.libraries.curvular.v.F(two);
        titleAttrs[7] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        // Title and subtitle share the same sizing entries (4, the medium dimension, 2 and end
        // ellipsizing); they differ only in Typography: headline text and colour here, body1 style
        // and black87 colour for the subtitle.
        titleAttrs[8] = Typography.headlineText();
        titleAttrs[9] = Typography.headlineColor();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The text comes from getTitle(), the same value that fed the conditional entry in slot 0.
        titleAttrs[10] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        cardColumn[5] = com.google.android.libraries.curvular.v.z(titleAttrs);
        com.google.android.libraries.curvular.f.m[] subtitleAttrs = new com.google.android.libraries.curvular.f.m[11];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean subtitleCondition = cm.a(u_3.getSubtitle());
        com.google.android.libraries.curvular.f.m[] subtitleConditionAttrs = new com.google.android.libraries.curvular.f.m[0];
        subtitleAttrs[0] = new com.google.android.libraries.curvular.f.ag(subtitleCondition, true, subtitleConditionAttrs);
        subtitleAttrs[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        subtitleAttrs[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        subtitleAttrs[3] = com.google.android.libraries.curvular.v.t(one);
        subtitleAttrs[4] = com.google.android.libraries.curvular.v.X(four);
        subtitleAttrs[5] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
        subtitleAttrs[6] = com.google.android.libraries.curvular.v.F(two);
        subtitleAttrs[7] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        subtitleAttrs[8] = Typography.body1Style();
        subtitleAttrs[9] = Typography.black87Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleAttrs[10] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
        cardColumn[6] = com.google.android.libraries.curvular.v.z(subtitleAttrs);
        // Sixteen entries: the conditional, a 120 value (30721 = 120 << 8 | 1) and the FAB
        // dimension, a composed background, text styling, the label, the click handler and a
        // trailing 1.
        com.google.android.libraries.curvular.f.m[] buttonAttrs = new com.google.android.libraries.curvular.f.m[16];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean buttonCondition = cm.a(u_3.getButtonText());
        com.google.android.libraries.curvular.f.m[] buttonConditionAttrs = new com.google.android.libraries.curvular.f.m[0];
        buttonAttrs[0] = new com.google.android.libraries.curvular.f.ag(buttonCondition, true, buttonConditionAttrs);
        buttonAttrs[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        buttonAttrs[2] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(120.0)
                ? (com.google.common.o.a_2.a(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721));
        buttonAttrs[3] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
        buttonAttrs[4] = com.google.android.libraries.curvular.v.j(Dimensions.mediumSize());
        // Three parts combined by bh: a blue 500 colour part, the cornerRadius of 6 (1537 = 6 << 8
        // | 1, or 768 = 6 × 128 on the other branch), and an az part built from 0.
        com.google.android.libraries.curvular.j.bg[] backgroundParts = new com.google.android.libraries.curvular.j.bg[3];
        com.google.android.libraries.curvular.j.v blue = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        // The bd part receives the colour both inside an Object array and as a separate argument;
        // be and az follow the same shape.
        backgroundParts[0] = new com.google.android.libraries.curvular.j.bd(new Object[]{blue}, blue);
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        backgroundParts[1] = new com.google.android.libraries.curvular.j.be(new Object[]{cornerRadius}, cornerRadius);
        backgroundParts[2] = new com.google.android.libraries.curvular.j.az(new Object[]{zero}, 0);
        buttonAttrs[5] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.bh(backgroundParts));
        buttonAttrs[6] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
        buttonAttrs[7] = com.google.android.libraries.curvular.v.q(Dimensions.mediumSize());
        buttonAttrs[8] = com.google.android.libraries.curvular.v.X(four);
        buttonAttrs[9] = com.google.android.libraries.curvular.v.F(one);
        buttonAttrs[10] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        buttonAttrs[11] = Typography.buttonStyle();
        // The text colour is set separately from Typography.buttonStyle() so it stays white-1000 on
        // the blue fill.
        buttonAttrs[12] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonAttrs[13] = com.google.android.libraries.curvular.v.d(u_3.getButtonText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's action comes from onButtonClick() on the same proxy as the getters; the
        // close control takes its action from onCloseClick() the same way.
        buttonAttrs[14] = com.google.android.libraries.curvular.v.b(u_3.onButtonClick());
        buttonAttrs[15] = com.google.android.libraries.curvular.v.t(one);
        cardColumn[7] = com.google.android.libraries.curvular.v.a(buttonAttrs);
        cardFrame[5] = com.google.android.libraries.curvular.v.j(cardColumn);
        layers[0] = com.google.android.libraries.curvular.v.j(cardFrame);
        // Second layer: the medium and FAB dimensions, a one-element ci array wrapping f_2.a(11)
        // with a null second argument, the close handler, and a grey 600 close icon.
        com.google.android.libraries.curvular.f.m[] closeFrame = new com.google.android.libraries.curvular.f.m[5];
        closeFrame[0] = com.google.android.libraries.curvular.v.u(Dimensions.mediumSize());
        closeFrame[1] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
        closeFrame[2] = com.google.android.libraries.curvular.v.a(new ci[]{new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(11),
                null)});
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExploreCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeFrame[3] = com.google.android.libraries.curvular.v.b(u_3.onCloseClick());
        com.google.android.libraries.curvular.j.ag closeIcon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_close_grey600_24);
        com.google.android.libraries.curvular.f.m[] closeIconAttrs = new com.google.android.libraries.curvular.f.m[0];
        com.google.android.libraries.curvular.f.ac closeImage = com.google.android.libraries.curvular.v.l(closeIcon);
        // Typography.iconButton() and the close image are passed together, then the empty
        // closeIconAttrs are applied.
        closeFrame[4] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(Typography.iconButton(),
                closeImage).a(closeIconAttrs);
        layers[1] = com.google.android.libraries.curvular.v.j(closeFrame);
        // Layer order is fixed by the array: card content at index 0, close control at index 1.
        return com.google.android.libraries.curvular.v.p(layers);
    }
}
