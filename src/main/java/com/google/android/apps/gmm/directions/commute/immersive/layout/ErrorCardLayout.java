/*
 * Describes the error card for the immersive routes model. It is a CardView with the same corner
 * radius, elevation and background as CardLayout, plus a card-wide action and a container holding
 * a title, retry action, red warning icon, message and try-again button. Every text and action is
 * read from getErrorCard on the bound model, so the card reflects whatever that object holds when
 * a() runs. ImmersiveLayout binds this layout when the route count selects one of the error
 * states.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveRoutesModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ErrorCardLayout
extends bs<ImmersiveRoutesModel> {
    /**
     * Builds seven root nodes: two sizing nodes, three card styling nodes, the card-wide action,
     * and the content container in the last slot.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[7];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        com.google.android.libraries.curvular.j.a_2 dimensionValue = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        nodes[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, dimensionValue,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.a_2 dimensionValue2 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        nodes[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, dimensionValue2,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v colorValue = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        nodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, colorValue,
                com.google.android.libraries.curvular.a_2.e);
        // When no model is bound yet, one is created from the class returned by b(). A
        // parameterized type is reduced to its raw type because only a Class can be passed. The
        // same block is repeated before each later read of u_3, so each read sees a model.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveRoutesModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole card gets the error card's card action, which is separate from the retry
        // action used by the content below.
        nodes[5] = v.s(u_3.getErrorCard().getCardAction());
        // 26.0 packs the same way as the other sizes: 3328 is 26 times 128 and 6657 is (26 << 8) |
        // 1. These two equal values become the first two arguments of buildContainer.
        com.google.android.libraries.curvular.j.a_2 dimensionValue3 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657);
        com.google.android.libraries.curvular.j.a_2 dimensionValue4 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(26.0)
                ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657);
        // The five content slots have a fixed order: title, retry action, warning icon, message,
        // then the try-again button. buildContainer receives them in that order.
        com.google.android.libraries.curvular.f.m[] contentNodes = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveRoutesModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentNodes[0] = v.b(u_3.getErrorCard().getTitle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveRoutesModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The retry action appears twice: here on the content, and again on the button in slot 4.
        // Both are read from getRetryAction.
        contentNodes[1] = v.k(u_3.getErrorCard().getRetryAction());
        com.google.android.libraries.curvular.f.m[] iconNodes = new com.google.android.libraries.curvular.f.m[0];
        // The icon combines the ic_qu_warning drawable with the qu_vanilla_red_500 color. The
        // empty iconNodes array adds no further nodes to it.
        contentNodes[2] = v.i(v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_warning,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500)))).a(iconNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveRoutesModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // ErrorStateLayout builds the message part from the error card's getMessage.
        contentNodes[3] = ErrorStateLayout.buildErrorContent(u_3.getErrorCard().getMessage());
        com.google.android.libraries.curvular.f.m[] buttonNodes = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveRoutesModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // CardView is the root class of the returned node, as in CardLayout.
        Class<CardView> viewClass = CardView.class;
        buttonNodes[0] = v.s(u_3.getErrorCard().getRetryAction());
        // The label comes from the TRY_AGAIN string resource and the style from
        // ErrorStateLayout.buildTextStyle. buttonNodes carries the retry action.
        contentNodes[4] = v.z(v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRY_AGAIN)),
                ErrorStateLayout.buildTextStyle()).a(buttonNodes);
        nodes[6] = ErrorStateLayout.buildContainer(dimensionValue3, dimensionValue4, contentNodes);
        return new com.google.android.libraries.curvular.f.f_2(viewClass, nodes);
    }
}
