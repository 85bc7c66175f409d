/*
 * Lays out one search result entry for an ActionModel as an eight-slot root array. The root holds
 * wrap-content values, a true flag, a 1 dp value, the model's container state and its logging
 * parameters, then a WebImageView child and a text child. The image child takes its URL,
 * placeholder, style and spacing from the model, plus a block of two 16 dp values and a LOAD_IMAGE
 * flag added after the node is built. The text child starts with the style properties given to the
 * constructor, then adds a day/night color, the number 5, end truncation and the model's text. u_3
 * is resolved lazily on the first read and reused afterwards.
 */
package com.google.android.apps.gmm.search.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ActionModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.views.webimageview.WebImageViewAttribute;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchResultImageLayout extends bs<ActionModel> {

    /**
     * Style properties placed first in the text child. They are fixed at construction and reused
     * on every call of a().
     */
    private final com.google.android.libraries.curvular.f.l properties;

    /**
     * Uses Typography.body1Style() as the default text style.
     */
    public SearchResultImageLayout() {
        this.properties = Typography.body1Style();
    }

    /**
     * Lets a caller supply its own text style. The argument is stored as given, with no null
     * check, and reaches textProperties[0] unchanged.
     */
    public SearchResultImageLayout(com.google.android.libraries.curvular.f.l properties) {
        this.properties = properties;
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[8];
        // -2 equals Android's WRAP_CONTENT and fills root slots 0 and 1.
        Integer wrapContent = -2;
        rootProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        rootProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        rootProperties[2] = com.google.android.libraries.curvular.v.h(Boolean.valueOf(true));
        // Whole dp values are encoded as (dp << 8) | 0x01, others as round(dp * 128) << 8 | 0x11.
        int oneDp = !com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
        rootProperties[3] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(oneDp));
        // This is the first read of the model. b() gives the type, its raw class goes to g.e_2.a,
        // and the result is kept in u_3. The repeated blocks below do nothing once u_3 is set.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootProperties[4] = com.google.android.libraries.curvular.v.s(u_3.getContainerState());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        rootProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The placeholder result is computed once and then combined with cm.a of the image URL for
        // image slot 0. Both getters therefore run on every call.
        Boolean placeholderCheck = cm.a(u_3.getPlaceholder());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(placeholderCheck, cm.a(u_3.getImageUrl())));
        // 13 dp gives 13 << 8 | 1 = 3329, or round(1664) shifted with 0x11 otherwise.
        int thirteenDp = !com.google.common.o.a_2.a(13.0)
                ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329;
        imageProperties[1] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(thirteenDp));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The URL and, just below, the placeholder are passed to cm.a under WebImageViewAttribute
        // keys instead of through v methods.
        String imageUrl = u_3.getImageUrl();
        imageProperties[2] = cm.a(WebImageViewAttribute.IMAGE_URL, imageUrl,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ag placeholder = u_3.getPlaceholder();
        imageProperties[3] = cm.a(WebImageViewAttribute.PLACEHOLDER, placeholder,
                com.google.android.libraries.curvular.a_2.e);
        // Dimensions.tinySize() is called on every build and is not stored in a field.
        imageProperties[4] = com.google.android.libraries.curvular.v.f(Dimensions.tinySize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[5] = com.google.android.libraries.curvular.v.a(u_3.getImageStyle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The Boolean from useImageSpacing goes to cm.a together with two candidate values, 2 dp
        // and 0 dp. Both candidates are built before the call.
        Boolean imageSpacing = u_3.useImageSpacing();
        // 2 dp encodes as 2 << 8 | 1 = 513 in the whole-number form.
        int twoDp = !com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        com.google.android.libraries.curvular.f.ac twoDpProperty = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(twoDp));
        // 0 dp encodes as 0 << 8 | 1 = 1 in the whole-number form.
        int zeroDp = !com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        imageProperties[6] = cm.a(imageSpacing, twoDpProperty,
                com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(zeroDp)));
        // Holds two slots, each a separate 16 dp value (16 << 8 | 1 = 4097). The block is wrapped
        // in an f.l and stored as image slot 7.
        com.google.android.libraries.curvular.f.m[] sizeProperties = new com.google.android.libraries.curvular.f.m[2];
        int firstSixteenDp = !com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        sizeProperties[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(firstSixteenDp));
        int secondSixteenDp = !com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        // The f_2 node below is created for this class together with all eight image slots.
        Class imageViewClass = WebImageView.class;
        sizeProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(secondSixteenDp));
        imageProperties[7] = new com.google.android.libraries.curvular.f.l(sizeProperties);
        // The LOAD_IMAGE entry set to true is applied through .a on the finished node, not as a
        // ninth slot. The result is cast to h_2 for root slot 6.
        rootProperties[6] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.f.f_2(imageViewClass, imageProperties)
                .a(cm.a(WebImageViewAttribute.LOAD_IMAGE,
                Boolean.valueOf(true), com.google.android.libraries.curvular.a_2.e));
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[6];
        textProperties[0] = properties;
        // DayNightColor receives the black-named resource first and the white-named resource
        // second.
        com.google.android.libraries.curvular.j.v blackColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
        com.google.android.libraries.curvular.j.v whiteColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_white_alpha_54);
        textProperties[1] = com.google.android.libraries.curvular.v.c(new DayNightColor(blackColor, whiteColor));
        // Passes the literal 5 to v.X.
        textProperties[2] = com.google.android.libraries.curvular.v.X(5);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[3] = com.google.android.libraries.curvular.v.F(u_3.getTextAttribute());
        // TruncateAt.END places the ellipsis at the end of text that does not fit.
        textProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ActionModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This is the last text slot, and the completed text array then becomes root slot 7.
        textProperties[5] = com.google.android.libraries.curvular.v.d(u_3.getText());
        rootProperties[7] = com.google.android.libraries.curvular.v.z(textProperties);
        // The root array goes to v.j, while the text child used v.z and the image child an f_2
        // node.
        return com.google.android.libraries.curvular.v.j(rootProperties);
    }
}
