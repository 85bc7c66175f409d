/*
 * Builds the node tree for one card item: an outer container holding a tappable content row (an
 * image plus a title and subtitle text column) and a footer row (footer text, detail text and
 * secondary detail text). Every text, image, click listener, minimum height and logging value is
 * read from the CardItemViewModel held in u_3, and each read first fills u_3 lazily if it is still
 * null. Nodes are collected into fixed-size arrays, which are wrapped innermost first and returned
 * from a() as a single root.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.viewmodel.WebImageViewModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardItemLayout3 extends com.google.android.libraries.curvular.bs<CardItemViewModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Root node list: five property nodes, then the content row at index 5 and the footer row
        // at index 6. Each array in this method is sized to exactly the slots it fills, so adding
        // a node means growing its array too.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[7];
        nodeArr[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        nodeArr[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        nodeArr[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // Whole values use the short encoding, others the fixed-point one.
        nodeArr[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Same computed value as the previous node. For 20.0 the ternary yields either the
        // constant 5121, which is 20 shifted left 8 bits with low byte 1, or 2560 (20 × 128)
        // rounded half-even, masked to 24 bits, shifted left 8 and tagged with low byte 0x11.
        nodeArr[4] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Content row properties come first: sizes, paddings, the click listener, minimum height,
        // container style, logging params and a false flag. The image wrapper goes at index 9 and
        // the text column at index 10.
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[11];
        nodeArr2[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        nodeArr2[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        nodeArr2[2] = com.google.android.libraries.curvular.v.t(Dimensions.defaultPaddings());
        nodeArr2[3] = com.google.android.libraries.curvular.v.q(Dimensions.defaultPaddings());
        // Lazy fill of u_3: the Type from b() is reduced to its raw Class when it is a
        // ParameterizedType, because a parameterized type cannot be cast to Class, and the result
        // of e_2.a on that class is stored. Each later copy of this block runs only while u_3 is
        // still null, so once it is set every getter below reads the same instance.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The view model supplies the listener when given the value of e_2.b(); this class defines
        // no handler of its own.
        nodeArr2[4] = com.google.android.libraries.curvular.v.b(u_3.getClickListener(com.google.android.libraries.curvular.g.e_2.b()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The minimum height is taken from the view model, so it can differ per card instead of
        // being a fixed node value.
        nodeArr2[5] = com.google.android.libraries.curvular.v.k(u_3.getMinHeight());
        nodeArr2[6] = com.google.android.libraries.curvular.v.a(Typography.containerStyle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging params are attached under the UE3_PARAMS key with a_2.e, the same call shape
        // CardListLayout5 uses for its attach handler.
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        nodeArr2[7] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        nodeArr2[8] = com.google.android.libraries.curvular.v.l(Boolean.valueOf(false));
        // Image wrapper: the WebImageView first, then a false flag and a node given 16, all
        // wrapped by v.e into slot 9 of the row.
        com.google.android.libraries.curvular.f.m[] nodeArr3 = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image view model is read once and passed to WebImageView.build with its own one-node
        // array, so the 16 in nodeArr4 belongs to the image node itself, separate from the 16
        // given to its wrapper.
        WebImageViewModel image = u_3.getImage();
        com.google.android.libraries.curvular.f.m[] nodeArr4 = new com.google.android.libraries.curvular.f.m[1];
        nodeArr4[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
        nodeArr3[0] = WebImageView.build(image, nodeArr4);
        nodeArr3[1] = com.google.android.libraries.curvular.v.l(Boolean.valueOf(false));
        nodeArr3[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
        nodeArr2[9] = com.google.android.libraries.curvular.v.e(nodeArr3);
        // Text column: inner padding, a 1.0F float, a zero, a 1 and a 16, followed by the title
        // node at index 5 and the subtitle node at index 6.
        com.google.android.libraries.curvular.f.m[] nodeArr5 = new com.google.android.libraries.curvular.f.m[7];
        nodeArr5[0] = com.google.android.libraries.curvular.v.t(Dimensions.innerPadding());
        nodeArr5[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        nodeArr5[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(0));
        nodeArr5[3] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        nodeArr5[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
        com.google.android.libraries.curvular.f.m[] nodeArr6 = new com.google.android.libraries.curvular.f.m[5];
        nodeArr6[0] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
        // The same 4.0 computation recurs in every text node of this layout. 1025 is 4 shifted
        // left 8 bits with low byte 1; the other branch takes 512 (4 × 128) rounded half-even,
        // masks it to 24 bits, shifts it left 8 and tags it with 0x11.
        nodeArr6[1] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), true);
        nodeArr6[2] = Typography.textSize();
        nodeArr6[3] = Typography.black87Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title text is bound last in its node list, after the 4.0 value, text size and color
        // nodes.
        nodeArr6[4] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        nodeArr5[5] = com.google.android.libraries.curvular.v.z(nodeArr6);
        com.google.android.libraries.curvular.f.m[] nodeArr7 = new com.google.android.libraries.curvular.f.m[9];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle feeds two nodes in this list: here through cm.a into v.r, and again as the
        // text value bound at the end.
        nodeArr7[0] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.getSubtitle()));
        nodeArr7[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        nodeArr7[2] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
        nodeArr7[3] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), true);
        nodeArr7[4] = Typography.secondaryTextSize();
        nodeArr7[5] = Typography.black54Color();
        // Unlike the title, the subtitle adds a 1 and TextUtils.TruncateAt.END, the Android mode
        // that ellipsizes overflowing text at its end.
        nodeArr7[6] = com.google.android.libraries.curvular.v.F(Integer.valueOf(1));
        nodeArr7[7] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr7[8] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
        nodeArr5[6] = com.google.android.libraries.curvular.v.z(nodeArr7);
        // The text column becomes the last child of nodeArr2, after the image wrapper.
        nodeArr2[10] = com.google.android.libraries.curvular.v.j(nodeArr5);
        // The finished content row fills slot 5 of the root, ahead of the footer row.
        nodeArr[5] = com.google.android.libraries.curvular.v.j(nodeArr2);
        // Footer row: full-width and wrap sizes, medium and default paddings and the container
        // style, then the footer text at index 5, detail text at 6 and secondary detail text at 7.
        com.google.android.libraries.curvular.f.m[] nodeArr8 = new com.google.android.libraries.curvular.f.m[8];
        nodeArr8[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        nodeArr8[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        nodeArr8[2] = com.google.android.libraries.curvular.v.t(Dimensions.mediumSize());
        nodeArr8[3] = com.google.android.libraries.curvular.v.q(Dimensions.defaultPaddings());
        nodeArr8[4] = com.google.android.libraries.curvular.v.a(Typography.containerStyle());
        com.google.android.libraries.curvular.f.m[] nodeArr9 = new com.google.android.libraries.curvular.f.m[6];
        nodeArr9[0] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), true);
        nodeArr9[1] = Typography.textSize();
        nodeArr9[2] = com.google.android.libraries.curvular.v.d(Boolean.valueOf(true));
        nodeArr9[3] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the detail nodes, this one gets no Typography color node; its look comes from
        // getFooterStyle() instead.
        nodeArr9[4] = com.google.android.libraries.curvular.v.c(u_3.getFooterStyle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr9[5] = com.google.android.libraries.curvular.v.d(u_3.getFooterText());
        nodeArr8[5] = com.google.android.libraries.curvular.v.z(nodeArr9);
        com.google.android.libraries.curvular.f.m[] nodeArr10 = new com.google.android.libraries.curvular.f.m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Two getters feed this node: getSecondaryDetailText() through cm.a into v.r, and
        // getDetailText() as the text bound last.
        nodeArr10[0] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.getSecondaryDetailText()));
        nodeArr10[1] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), true);
        nodeArr10[2] = Typography.textSize();
        nodeArr10[3] = Typography.black87Color();
        nodeArr10[4] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr10[5] = com.google.android.libraries.curvular.v.d(u_3.getDetailText());
        nodeArr8[6] = com.google.android.libraries.curvular.v.z(nodeArr10);
        com.google.android.libraries.curvular.f.m[] nodeArr11 = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The secondary detail node repeats the detail node's text setup and adds a 1 and
        // TruncateAt.END, so overflowing text is ellipsized at its end.
        nodeArr11[0] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.getSecondaryDetailText()));
        nodeArr11[1] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), true);
        nodeArr11[2] = Typography.textSize();
        nodeArr11[3] = Typography.black87Color();
        nodeArr11[4] = com.google.android.libraries.curvular.v.C(Integer.valueOf(1));
        nodeArr11[5] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        nodeArr11[6] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CardItemViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr11[7] = com.google.android.libraries.curvular.v.d(u_3.getSecondaryDetailText());
        nodeArr8[7] = com.google.android.libraries.curvular.v.z(nodeArr11);
        // The footer row fills slot 6, which completes all seven root slots before the root is
        // wrapped.
        nodeArr[6] = com.google.android.libraries.curvular.v.j(nodeArr8);
        // Each call to a() builds fresh arrays and nodes; only u_3 carries over between calls.
        return com.google.android.libraries.curvular.v.j(nodeArr);
    }
}
