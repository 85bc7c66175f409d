/*
 * Builds a CardStyles card that is given 280 through v.b and a stroke width of 0. The card holds a
 * title text in Typography.titleMediumStyle() taken from a ThanksSectionModel, and below it the
 * model's link in Typography.captionStyle() and the qu_grey_600 colour. The model is resolved once
 * into the inherited u_3 field, and each later read reuses it. Property nodes are collected into
 * nested arrays, innermost first, and the outermost array is applied as the card's content. The
 * callback created with id 1 matches the binding method's only case, which binds a
 * ThanksListLayout to the model's sections.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.card.CardStyles;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ThanksFooterLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode a() {
        m[] nodes = new m[1];
        m[] nodes2 = new m[5];
        Integer valueOf = Integer.valueOf(1);
        nodes2[0] = v.J(valueOf);
        Integer valueOf2 = Integer.valueOf(-1);
        nodes2[1] = v.B(valueOf2);
        Integer valueOf3 = Integer.valueOf(-2);
        nodes2[2] = v.r(valueOf3);
        nodes2[3] = v.e(v.B(valueOf2), v.r(valueOf3), v.l(new bx(this, 2)));
        m[] nodes3 = new m[8];
        nodes3[0] = v.J(valueOf);
        nodes3[1] = v.B(valueOf2);
        nodes3[2] = v.r(valueOf3);
        // Dimensions are packed dp values: whole numbers use the compact form, others the 1/128 form.
        nodes3[3] = v.d(new a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodes3[4] = v.k(valueOf);
        m[] nodes4 = new m[6];
        nodes4[0] = v.B(valueOf2);
        nodes4[1] = v.r(valueOf3);
        nodes4[2] = v.k(valueOf);
        nodes4[3] = Typography.titleMediumStyle();
        // Resolve the bound view model lazily from the layout's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes4[4] = v.d(((ThanksSectionModel) u_3).getTitle());
        // 10.0 is whole, so the literal 2561 is used. The other branch runs only for a fractional
        // value and would pack round(1280) = 10 × 128, shifted left 8 with flag 0x11.
        nodes4[5] = v.e(new a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nodes3[5] = v.z(nodes4);
        // The id 1 given here is the one the binding method handles with case 1.
        nodes3[6] = v.j(v.J(valueOf), v.B(valueOf2), v.r(valueOf3), v.l(new bx(this, 1)));
        m[] nodes5 = new m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getLink() is read twice: here wrapped by cm.a, and below as the text value.
        nodes5[0] = v.r(cm.a(((ThanksSectionModel) u_3).getLink()));
        nodes5[1] = v.B(valueOf2);
        nodes5[2] = v.r(valueOf3);
        nodes5[3] = v.k(valueOf);
        nodes5[4] = Typography.captionStyle();
        nodes5[5] = v.Z(2);
        nodes5[6] = v.c(b_2.a(R.color.qu_grey_600));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes5[7] = v.d(((ThanksSectionModel) u_3).getLink());
        nodes3[7] = v.z(nodes5);
        nodes2[4] = v.j(nodes3);
        nodes[0] = v.j(nodes2);
        // 280.0 and 0.0 are both whole, so the literals 71681 and 1 are used and neither rounding
        // branch runs. nodes, holding the nested nodes2 tree, becomes the card's content.
        return CardStyles.card(v.b((af) new a_2(!DoubleMath.isMathematicalInteger(280.0)
                ? (DoubleMath.roundToInt(35840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 71681)),
                CardStyles.strokeWidth(new a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.r(valueOf3)).a(nodes);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext2) {
        ThanksSectionModel thanksSectionModel = (ThanksSectionModel) viewModel;
        switch (i) {
            case 1:
                bindingContext2.a(new ThanksListLayout(), thanksSectionModel.getSections());
                return;
            default:
                return;
        }
    }
}
