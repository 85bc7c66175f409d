/*
 * Builds the view tree for a DetailsModel card: a background node with a fixed color resource,
 * then a row holding a center-cropped web image and a text column of title, subtitle, second line,
 * caption and two hints. The method a() fills fixed-size node arrays, nests the detail nodes into
 * the text column, puts the image and text column into the row and the row into the card, then
 * passes the two card nodes to CardLayout.buildCardView. Model reads go through the lazily
 * resolved u_3 field, guarded before each access. Unlike CardContentLayout4, the background takes
 * no input from the model.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound to DetailsModel; CardItemLayout builds it with the value of its own model's a().
 */
class CardImageLayout2
        extends com.google.android.libraries.curvular.bs<DetailsModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] cardNodes = new com.google.android.libraries.curvular.f.m[2];
        com.google.android.libraries.curvular.j.v defaultBackgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        // The background has no model-driven alternative here: it is always the qu_grey_white_1000
        // resource under CARD_BACKGROUND_COLOR.
        cardNodes[0] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                defaultBackgroundColor, com.google.android.libraries.curvular.a_2.e);
        // Nine row children: indices 0 to 6 come from matchParent, zero, the body1 style, the
        // logging params, the click listener and u_3.y(), index 7 is the image and index 8 the
        // text column. Every slot is filled, so a new node needs a larger array.
        com.google.android.libraries.curvular.f.m[] rowNodes = new com.google.android.libraries.curvular.f.m[9];
        // -1 is Android's MATCH_PARENT value.
        Integer matchParent = -1;
        rowNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rowNodes[1] = com.google.android.libraries.curvular.v.r(matchParent);
        Integer zero = 0;
        rowNodes[2] = com.google.android.libraries.curvular.v.J(zero);
        rowNodes[3] = com.google.android.libraries.curvular.v.a(Typography.body1Style());
        // Resolve the bound view model from the binder's type argument on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = u_3.a();
        rowNodes[4] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click listener sits among the row's own nodes rather than on the image or the text
        // column.
        rowNodes[5] = com.google.android.libraries.curvular.v.a(((DetailsModel) u_3).getClickListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowNodes[6] = com.google.android.libraries.curvular.v.k(u_3.y());
        com.google.android.libraries.curvular.f.m[] imageNodes = new com.google.android.libraries.curvular.f.m[4];
        // Two values built from fixed constants, each cast to j.af to select that overload of v.b
        // or v.a; the expressions differ only in their constants, 80 and 10240 against 84 and
        // 10752.
        imageNodes[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        imageNodes[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(84.0)
                ? (com.google.common.o.a_2.a(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21505));
        // CENTER_CROP scales the image uniformly until it covers the view, then crops whatever
        // overflows.
        imageNodes[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image source comes from u_3.e(), wrapped by WebImageView.image as the last image
        // node before WebImageView.create receives the array.
        imageNodes[3] = WebImageView.image(u_3.e());
        rowNodes[7] = WebImageView.create(imageNodes);
        com.google.android.libraries.curvular.f.m[] textNodes = new com.google.android.libraries.curvular.f.m[6];
        textNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        // -2 is Android's WRAP_CONTENT value.
        Integer wrapContent = -2;
        textNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        textNodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // This is the same expression as in CardContentLayout4's text column, cast to Object to
        // pick that v.a overload.
        textNodes[3] = com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textNodes[4] = CardContentBinder2.createTitle(u_3.o());
        // Nine detail nodes: four values (matchParent, wrapContent, 16, zero), then the subtitle,
        // the second line, a caption from u_3.u() and hints from u_3.x() and u_3.D().
        com.google.android.libraries.curvular.f.m[] detailNodes = new com.google.android.libraries.curvular.f.m[9];
        detailNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        detailNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        detailNodes[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        detailNodes[3] = com.google.android.libraries.curvular.v.J(zero);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // createSubtitle returns an f.j_2, so an extra node can be attached through its a method
        // before the result is stored.
        com.google.android.libraries.curvular.f.j_2 subtitle = CardContentBinder2.createSubtitle(u_3.t());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The attached node is derived from u_3.t(), the same value that supplies the subtitle
        // text.
        detailNodes[4] = subtitle.a(com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.t())));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The second line is built with createTitle from u_3.s(), but the node attached to it at
        // index 5 is also derived from u_3.t(), so both lines depend on the subtitle value.
        com.google.android.libraries.curvular.f.j_2 secondLine = CardContentBinder2.createTitle(u_3.s());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailNodes[5] = secondLine.a(com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.t())));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailNodes[6] = CardContentBinder2.createCaption(u_3.u());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailNodes[7] = CardContentBinder2.createHint(u_3.x());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DetailsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailNodes[8] = CardContentBinder2.createHint(u_3.D());
        // The detail column nests as the last text node, and the text column becomes the last row
        // node.
        textNodes[5] = com.google.android.libraries.curvular.v.j(detailNodes);
        rowNodes[8] = com.google.android.libraries.curvular.v.j(textNodes);
        cardNodes[1] = com.google.android.libraries.curvular.v.j(rowNodes);
        // The card node order is fixed: the background at index 0, then the row.
        return CardLayout.buildCardView(cardNodes);
    }
}
