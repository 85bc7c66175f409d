/*
 * Describes a CardView bound to a PhotoItemModel as a tree of curvular nodes. The method fills one
 * array of card-level nodes (TaskBodyLayout paddings, elevation, corner radius, content
 * description, logging params and a background paired with the selection flag). It fills a second
 * array for the inner content (paddings, two typography styles, title, a text color paired with
 * the same flag and the click handler) and stores that array as the last card node. Every model
 * value is read from u_3, which is created on first need and then reused.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaskCardLayout extends bs<PhotoItemModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Thirteen slots, indices 0 through 12, are all assigned below; adding a card property
        // means growing this length, since an unassigned slot would stay null.
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[13];
        // -2 is the value of Android's ViewGroup.LayoutParams.WRAP_CONTENT; this one Integer is
        // reused for the first two nodes of both arrays.
        Integer wrapContent = -2;
        nodes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        nodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodes[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
        // Paddings come from TaskBodyLayout's shared constants, so changing smallPadding or
        // largePadding there also changes this card.
        nodes[3] = com.google.android.libraries.curvular.v.i(TaskBodyLayout.smallPadding);
        nodes[4] = com.google.android.libraries.curvular.v.f(TaskBodyLayout.smallPadding);
        nodes[5] = com.google.android.libraries.curvular.v.j(TaskBodyLayout.largePadding);
        nodes[6] = com.google.android.libraries.curvular.v.e(TaskBodyLayout.largePadding);
        // Packed dimension values; whole numbers are stored as (value << 8) | unit.
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // For elevation the literal fallback 1 equals (0 << 8) | 1, while the other branch masks
        // the rounded 0.0 to 24 bits before shifting and adding 0x11.
        nodes[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);
        // Corner radius uses the same packing for 15: the fallback 3841 is (15 << 8) | 1, and the
        // other branch rounds 1920.0, which is 15 * 128, half-even, keeps its low 24 bits and tags
        // it with 0x11.
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841);
        nodes[8] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        // Lazily create a prototype view model to build the layout against.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (PhotoItemModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        nodes[9] = com.google.android.libraries.curvular.v.b(u_3.getContentDescription());
        // Each model read is preceded by the same on-demand creation, so any read still works if
        // it is the first to touch u_3.
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (PhotoItemModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        // Logging params go under the app's own ViewPropertyKey.UE3_PARAMS key rather than one of
        // the v7support card properties.
        nodes[10] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (PhotoItemModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Boolean selected = u_3.isSelected();
        com.google.android.libraries.curvular.j.v selectedColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        ac selectedBackground = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, selectedColor,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v unselectedColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100);
        // The selection flag is paired with a qu_google_blue_500 background and, as third
        // argument, a qu_grey_100 one; textNodes[10] pairs the same flag with text colors in the
        // same argument order, so selection styling must be changed in step in both places.
        nodes[11] = cm.a(selected, selectedBackground,
                cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, unselectedColor,
                com.google.android.libraries.curvular.a_2.e));
        // Inner content nodes, again thirteen slots, all assigned; v.z wraps this array into
        // nodes[12] at the end.
        com.google.android.libraries.curvular.f.m[] textNodes = new com.google.android.libraries.curvular.f.m[13];
        textNodes[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        textNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Inner paddings use the corner radius packing: 15 gives 3841 on the fallback path, and 7
        // gives 1793, which is (7 << 8) | 1, with 896.0 being 7 * 128.
        textNodes[2] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        textNodes[3] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(15.0)
                ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        textNodes[4] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(7.0)
                ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793));
        textNodes[5] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(7.0)
                ? (com.google.common.o.a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793));
        textNodes[6] = Typography.body1Style();
        textNodes[7] = Typography.body2Style();
        textNodes[8] = com.google.android.libraries.curvular.v.X(4);
        // This value packs 12 with a different tag: the fallback 3074 is (12 << 8) | 2 and the
        // other branch uses 0x12 instead of 0x11, so it is not interchangeable with the padding
        // values.
        textNodes[9] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (PhotoItemModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        textNodes[10] = cm.a(u_3.isSelected(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)));
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (PhotoItemModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        textNodes[11] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        if (u_3 == null) {
            Type viewModelType = b();
            u_3 = (PhotoItemModel) com.google.android.libraries.curvular.g.e_2.a(viewModelType instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        Class<CardView> cardViewClass = CardView.class;
        // The click binding is the last inner node and takes whatever the model's onCardClicked
        // returns.
        textNodes[12] = com.google.android.libraries.curvular.v.a(u_3.onCardClicked());
        nodes[12] = com.google.android.libraries.curvular.v.z(textNodes);
        // The root pairs CardView.class with the card-level array, whose last slot holds the inner
        // content.
        return new com.google.android.libraries.curvular.f.f_2(cardViewClass, nodes);
    }
}
