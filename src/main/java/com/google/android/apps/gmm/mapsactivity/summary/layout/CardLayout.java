/*
 * Builds a CardView for one SummaryRowModel: a row with a center-cropped web image beside a column
 * of title and subtitle text, plus a badge holding an image and text, all filled from the model's
 * getters. a() assembles nested property arrays from the innermost views outward, then places the
 * row and the badge as the card's children. Before each getter call it repeats the lazy resolution
 * of u_3, so every read works whichever one comes first. The three static dimensions are shared
 * across instances and reused inside the badge's combined value.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardLayout extends bs<SummaryRowModel> {
    // Dimensions in dp, packed as TypedValue complex dimensions
    private static final aw cardCornerRadius = new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(140.0) ? (com.google.common.o.a_2
                    .a(17920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11 : 35841);
    /**
     * Used twice in the badge: as an inner term and directly as a property.
     */
    private static final aw smallPadding = new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(2.0) ? (com.google.common.o.a_2
                    .a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11 : 513);
    /**
     * Used only in the badge, paired with the 0.5F factor.
     */
    private static final aw dividerWidth = new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(40.0) ? (com.google.common.o.a_2
                    .a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11 : 10241);
    
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Seven slots: action, elevation, corner radius, background shape, the -1 and -2 values,
        // and at index 6 the card's children, which are built last. An unfilled slot would stay
        // null, so the array size must match the number of properties.
        m[] cardProperties = new m[7];
        // Lazily resolve the view model instance from the layout's type argument
        if (u_3 == null) {
            Type type = b();
            u_3 = (SummaryRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click action comes from the model, so u_3 must already be resolved by the block
        // above.
        cardProperties[0] = v.b(u_3.getCardAction());
        // Elevation is built from 0.0 and the corner radius from 8.0, both fresh on each call. The
        // 8.0 matches the radius given to the background shape, so changing only one leaves the
        // card and its shape out of step.
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        cardProperties[1] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        cardProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        // The shape gets the white fill color, the grey200 color, and two dimensions built from
        // 1.0 and 8.0.
        cardProperties[3] = v.a(ShapeDrawables.uniformCornerShape(
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_white),
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        // -1 and -2 are Android's LayoutParams MATCH_PARENT and WRAP_CONTENT values; these boxed
        // values are reused by the image, title, subtitle and badge views below.
        Integer matchParent = -1;
        cardProperties[4] = v.B(matchParent);
        Integer wrapContent = -2;
        cardProperties[5] = v.r(wrapContent);
        // Index 0 will hold the image-and-text row and index 1 the badge; each is filled only
        // after its subtree is complete.
        m[] cardContent = new m[2];
        m[] rowProperties = new m[3];
        // This boxed 1 is shared by the row, the text column, the subtitle and the badge.
        Integer one = 1;
        rowProperties[0] = v.J(one);
        // The frame's last slot holds the WebImageView, which is created only after
        // imageProperties is complete because create receives the finished array.
        m[] imageFrameProperties = new m[3];
        imageFrameProperties[0] = v.B(matchParent);
        imageFrameProperties[1] = v.a((af) CardLayout.cardCornerRadius);
        m[] imageProperties = new m[4];
        imageProperties[0] = v.B(matchParent);
        imageProperties[1] = v.r(matchParent);
        // CENTER_CROP scales the image to cover its view while keeping the aspect ratio, and crops
        // whatever overflows.
        imageProperties[2] = v.a(ImageView.ScaleType.CENTER_CROP);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SummaryRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[3] = WebImageView.setImage(u_3.getImage());
        imageFrameProperties[2] = WebImageView.create(imageProperties);
        rowProperties[1] = v.e(imageFrameProperties);
        // Ten slots: the value 0, the 1.0F float, four dimensions built from 22.0, 14.0, 16.0 and
        // 16.0, the shared 1, false, then the title at 8 and the subtitle at 9.
        m[] textColumnProperties = new m[10];
        textColumnProperties[0] = v.r(Integer.valueOf(0));
        textColumnProperties[1] = v.c(Float.valueOf(1.0F));
        textColumnProperties[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(22.0)
                ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
        textColumnProperties[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        textColumnProperties[4] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        textColumnProperties[5] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        textColumnProperties[6] = v.J(one);
        textColumnProperties[7] = v.n(Boolean.valueOf(false));
        // Title and subtitle both take the boxed 4, but the title receives 2 where the subtitle
        // receives 1, and only the title gets TruncateAt.END.
        m[] titleProperties = new m[9];
        titleProperties[0] = v.B(matchParent);
        titleProperties[1] = v.r(wrapContent);
        titleProperties[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        Integer four = 4;
        titleProperties[3] = v.X(four);
        titleProperties[4] = v.a(TextUtils.TruncateAt.END);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SummaryRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[5] = v.d(u_3.getTitle());
        titleProperties[6] = v.F(Integer.valueOf(2));
        titleProperties[7] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        titleProperties[8] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        textColumnProperties[8] = v.z(titleProperties);
        m[] subtitleProperties = new m[7];
        subtitleProperties[0] = v.B(matchParent);
        subtitleProperties[1] = v.r(wrapContent);
        subtitleProperties[2] = v.X(four);
        subtitleProperties[3] = v.F(one);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SummaryRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[4] = v.d(u_3.getSubtitle());
        subtitleProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Caption));
        subtitleProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
        textColumnProperties[9] = v.z(subtitleProperties);
        rowProperties[2] = v.j(textColumnProperties);
        cardContent[0] = v.j(rowProperties);
        // Eight slots: the -2 value twice, the shared 1, the combined dimension, smallPadding, a
        // white background, the bound badge image at 6 and the badge text at 7.
        m[] badgeProperties = new m[8];
        badgeProperties[0] = v.B(wrapContent);
        badgeProperties[1] = v.r(wrapContent);
        badgeProperties[2] = v.t(one);
        // The combined dimension is built from cardCornerRadius as the outer value and from two
        // inner terms, dividerWidth with factor 0.5F and smallPadding, so editing any of these
        // statics also changes the badge.
        aw outer = CardLayout.cardCornerRadius;
        aw[] terms = new aw[2];
        aw inner = CardLayout.dividerWidth;
        Float half = 0.5F;
        // i_2, h_2 and j_2 each receive their operands both in an Object[] and as separate
        // arguments; here the same values appear in the same order in both places.
        terms[0] = new com.google.android.libraries.curvular.j.i_2(new Object[] { inner, half }, inner, half);
        terms[1] = smallPadding;
        com.google.android.libraries.curvular.j.h_2 combined = new com.google.android.libraries.curvular.j.h_2(terms, terms);
        badgeProperties[3] = v.j(new j_2(new Object[] { outer, combined }, outer, combined));
        badgeProperties[4] = v.a((Object) smallPadding);
        com.google.android.libraries.curvular.j.v white = com.google.android.libraries.curvular.j.b_2.a(R.color.google_white);
        // A white fill drawn with Paint.Style.FILL, an empty bw, and null as the last argument.
        badgeProperties[5] = v.a(ah.a(new bw(new Object[0]), white, Paint.Style.FILL, null));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SummaryRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The badge image is bound with no extra properties.
        badgeProperties[6] = WebImageView.bindImage(u_3.getBadgeImage(), new m[0]);
        m[] badgeTextProperties = new m[7];
        badgeTextProperties[0] = v.B(matchParent);
        badgeTextProperties[1] = v.r(matchParent);
        badgeTextProperties[2] = v.t(Integer.valueOf(17));
        // Unlike every other dimension in this file, this one ORs 0x12 instead of 0x11 and falls
        // back to 4098, so its low byte differs.
        badgeTextProperties[3] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        badgeTextProperties[4] = v.X(four);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SummaryRowModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        badgeTextProperties[5] = v.d(u_3.getBadgeText());
        badgeTextProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600));
        badgeProperties[7] = v.z(badgeTextProperties);
        cardContent[1] = v.e(badgeProperties);
        cardProperties[6] = v.e(cardContent);
        // The root is a CardView, which is the view the CARD_ELEVATION and CARD_CORNER_RADIUS
        // properties in slots 1 and 2 target.
        return new com.google.android.libraries.curvular.f.f_2(CardView.class, cardProperties);
    }
}
