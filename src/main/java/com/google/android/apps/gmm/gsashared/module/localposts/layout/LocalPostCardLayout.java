/*
 * Builds the node tree for one post card: a CardView root whose entries come from fixed
 * dimensions, the CARD_* keys and the bound PostContainerModel. The model is resolved lazily into
 * u_3, then read for its click handler, logging params, card height, media and content. The card
 * attributes are followed by two child groups. Slot 9 holds media, a gradient drawable and
 * LocalPostOverlayContentLayout, and slot 10 holds media followed by LocalPostContentLayout. Each
 * group gets its own LocalPostMediaLayout instance, and every call to a() builds fresh arrays and
 * returns a new f_2 node for CardView.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostContainerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a local post card.
 */
public class LocalPostCardLayout extends bs<PostContainerModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Holds exactly the eleven card-level entries assigned below, indices 0 through 10; adding
        // a card attribute means enlarging this array and using a free index.
        com.google.android.libraries.curvular.f.m[] cardNodes = new com.google.android.libraries.curvular.f.m[11];
        // -1 is Android's MATCH_PARENT layout value; this one boxed Integer is reused for the card
        // and for both child groups.
        Integer matchParent = -1;
        cardNodes[0] = com.google.android.libraries.curvular.v.r(matchParent);
        // Every dimension in this file uses the same two-branch form: when
        // com.google.common.o.a_2.a on the first constant is true the trailing literal is used,
        // otherwise the larger constant is rounded HALF_EVEN, masked to 24 bits, shifted left by 8
        // and ORed with 0x11; keep the three constants of one expression in step when editing.
        cardNodes[1] = com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(232.0)
                ? (com.google.common.o.a_2.a(29696.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 59393));
        // maxElevation and elevation are separate objects built from different constants, so the
        // MAX_CARD_ELEVATION and CARD_ELEVATION entries can be changed independently.
        com.google.android.libraries.curvular.j.a_2 maxElevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        cardNodes[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.MAX_CARD_ELEVATION, maxElevation,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardNodes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);
        // cornerRadius is built from the same constants as elevation, so both entries currently
        // get equal values; edit one without the other if they must differ.
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        cardNodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        Boolean useCompatPadding = true;
        cardNodes[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING, useCompatPadding,
                com.google.android.libraries.curvular.a_2.e);
        // The background comes from the quantum_greywhite1000 color resource and is stored under
        // the CARD_BACKGROUND_COLOR key.
        com.google.android.libraries.curvular.j.v backgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_greywhite1000);
        cardNodes[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
                com.google.android.libraries.curvular.a_2.e);
        // Resolve the bound view model from the generic type argument on first use.
        if (u_3 == null) {
            // A ParameterizedType from b() is reduced to its raw Class before the lookup, any
            // other Type is cast to Class directly, and the result is cached in u_3.
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Slot 7 takes the model's onCardClick result; this is the first dereference of u_3, so
        // the resolution block above must run before it.
        cardNodes[7] = com.google.android.libraries.curvular.v.b(u_3.onCardClick());
        // This and each later null check repeat the resolution so every model read stands on its
        // own; once the first block has set u_3 they do nothing.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging parameters come from the model and go with the card under
        // LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS.
        LoggingParams loggingParams = u_3.getLoggingParams();
        cardNodes[8] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // Seven entries for the first child group, which becomes card slot 9; it and the second
        // group both read getCardHeight, getMedia and getContent from the same model.
        com.google.android.libraries.curvular.f.m[] overlayNodes = new com.google.android.libraries.curvular.f.m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's getCardHeight value goes in slot 0 here and again in slot 0 of the second
        // group, there through v.s instead of v.r.
        overlayNodes[0] = com.google.android.libraries.curvular.v.r(u_3.getCardHeight());
        overlayNodes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        overlayNodes[2] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(270.0)
                ? (com.google.common.o.a_2.a(34560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 69121));
        // one is shared by overlayNodes[3] and stackedNodes[3].
        Integer one = 1;
        overlayNodes[3] = com.google.android.libraries.curvular.v.J(one);
        // A fresh LocalPostMediaLayout for this group; the second group creates its own below
        // instead of reusing this one.
        LocalPostMediaLayout mediaLayout = new LocalPostMediaLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overlayNodes[4] = com.google.android.libraries.curvular.v.b(mediaLayout, u_3.getMedia(),
                com.google.android.libraries.curvular.v.B(matchParent), com.google.android.libraries.curvular.v.r(matchParent));
        // Slot 5 combines the quantum_gradient_bar_bottom_90 drawable with its own fixed dimension
        // and matchParent, sitting between the media in slot 4 and the overlay content in slot 6.
        overlayNodes[5] = com.google.android.libraries.curvular.v.B(com.google.android.libraries.curvular.v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(12),
                null)}),
                com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
                com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.b(Integer.valueOf(R.drawable.quantum_gradient_bar_bottom_90)));
        LocalPostOverlayContentLayout overlayContentLayout = new LocalPostOverlayContentLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Overlay content binds LocalPostOverlayContentLayout to getContent, with two f_2.a values
        // built from 20 and 12 and mediumCornerRadius passed to two separate calls.
        overlayNodes[6] = com.google.android.libraries.curvular.v.b(overlayContentLayout, u_3.getContent(),
                com.google.android.libraries.curvular.v.a(new as(com.google.android.libraries.curvular.f_2.a(20), null),
                new as(com.google.android.libraries.curvular.f_2.a(12), null)),
                com.google.android.libraries.curvular.v.t(ShapeDimensions.mediumCornerRadius()),
                com.google.android.libraries.curvular.v.p(ShapeDimensions.mediumCornerRadius()));
        // The overlay array becomes card slot 9, so all seven of its slots must be assigned before
        // this line.
        cardNodes[9] = com.google.android.libraries.curvular.v.p(overlayNodes);
        // Seven entries for the second child group, card slot 10; unlike the first group it has an
        // entry built from 16 at index 4 and no gradient.
        com.google.android.libraries.curvular.f.m[] stackedNodes = new com.google.android.libraries.curvular.f.m[7];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        stackedNodes[0] = com.google.android.libraries.curvular.v.s(u_3.getCardHeight());
        stackedNodes[1] = com.google.android.libraries.curvular.v.B(matchParent);
        stackedNodes[2] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(270.0)
                ? (com.google.common.o.a_2.a(34560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 69121));
        stackedNodes[3] = com.google.android.libraries.curvular.v.J(one);
        stackedNodes[4] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        LocalPostMediaLayout stackedMediaLayout = new LocalPostMediaLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This media entry gets a fixed dimension from its own constants instead of the
        // matchParent value used for media in the first group.
        stackedNodes[5] = com.google.android.libraries.curvular.v.b(stackedMediaLayout, u_3.getMedia(),
                com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(130.0)
                ? (com.google.common.o.a_2.a(16640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33281)));
        // The second group uses LocalPostContentLayout rather than the overlay variant and passes
        // it no extra entries.
        LocalPostContentLayout contentLayout = new LocalPostContentLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PostContainerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read only by the return statement, as the root class of the f_2 node.
        Class<CardView> cardViewClass = CardView.class;
        stackedNodes[6] = com.google.android.libraries.curvular.v.b(contentLayout, u_3.getContent());
        cardNodes[10] = com.google.android.libraries.curvular.v.j(stackedNodes);
        // Root node: the CardView class with all eleven card entries, the two child groups last.
        return new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardNodes);
    }
}
