/*
 * Builds the area traffic card layout from an AreaTrafficViewModel, which is resolved lazily into
 * u_3. A nine-slot content column holds sizing nodes, UE3 params from getLoggingParams, and the
 * bound getViewModel() value. It also holds a title row (icon, title, arrow) and a subtitle. That
 * column is paired with a loading card built from getColumnCount(). Both go into
 * CardLayouts.buildDefaultCard together with the view model captured at the start. Each node array
 * is sized to exactly the slots filled into it.
 */
package com.google.android.apps.gmm.home.cards.traffic.areatraffic;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.DirectionsIcons;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ak;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AreaTrafficCardLayout extends bs<AreaTrafficViewModel> {
    @Override
    protected final h_2 a() {
        // Resolve the bound view model on first use.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // No cast is needed because AreaTrafficViewModel extends CardViewModel. This same object
        // becomes the outer card's model in buildDefaultCard at the end.
        CardViewModel cardViewModel = this.u_3;
        // Slot 0 is the content column and slot 1 the loading card.
        m[] cardNodes = new m[2];
        m[] contentNodes = new m[9];
        // matchParent (-1) and wrapContent (-2) are reused by the content, title row and subtitle
        // nodes.
        Integer matchParent = -1;
        contentNodes[0] = v.B(matchParent);
        Integer wrapContent = -2;
        contentNodes[1] = v.r(wrapContent);
        contentNodes[2] = v.J(Integer.valueOf(1));
        contentNodes[3] = v.a((Object) Dimensions.mediumSize());
        contentNodes[4] = v.a(Typography.primaryTextProperty());
        // Every later read of u_3 repeats this guard, so the field is set before each dereference
        // whatever order the slots are built in.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams params = this.u_3.getLoggingParams();
        contentNodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentNodes[6] = v.b(this.u_3.getViewModel());
        m[] titleRowNodes = new m[7];
        titleRowNodes[0] = v.B(matchParent);
        titleRowNodes[1] = v.r(wrapContent);
        Integer zero = 0;
        titleRowNodes[2] = v.J(zero);
        // The title row's slot 3 combines cm.a of the subtitle with v.v(zero) and a packed size.
        // If the test on 4.0 fails, that size is (512 & 0xffffff) << 8 | 0x11 = 131089; otherwise
        // it is the literal 1025.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Packed dimension: value << 8 with a unit flag in the low byte.
        titleRowNodes[3] = cm.a(cm.a(this.u_3.getSubtitle()), v.v(zero),
                v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
        m[] iconNodes = new m[4];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconNodes[0] = v.l(this.u_3.getIcon());
        iconNodes[1] = v.a((af) Dimensions.smallSize());
        iconNodes[2] = v.b((af) Dimensions.smallSize());
        // 16 equals Android's Gravity.CENTER_VERTICAL; it is shared by the icon, title and arrow
        // nodes.
        Integer centerVertical = 16;
        iconNodes[3] = v.t(centerVertical);
        titleRowNodes[4] = v.i(iconNodes);
        m[] titleNodes = new m[8];
        titleNodes[0] = v.B(zero);
        titleNodes[1] = v.c(Float.valueOf(1.0F));
        titleNodes[2] = v.t(centerVertical);
        titleNodes[3] = v.t(Dimensions.mediumSize());
        // 5 equals Android's View.TEXT_ALIGNMENT_VIEW_START; the title and subtitle both pass it
        // to v.X.
        Integer viewStart = 5;
        titleNodes[4] = v.X(viewStart);
        titleNodes[5] = Typography.subhead2Style();
        titleNodes[6] = Typography.black87Color();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[7] = v.d(this.u_3.getTitle());
        titleRowNodes[5] = v.z(titleNodes);
        m[] arrowNodes = new m[3];
        arrowNodes[0] = v.t(centerVertical);
        // This uses the same 4.0 / 512 / 1025 expression as the title row's slot 3, so both give
        // 131089 or 1025 together.
        arrowNodes[1] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        ag arrowIcon = DirectionsIcons.arrowIcon;
        // If the test on 14.0 fails, the value is (1792 << 8) | 0x11 = 458769; otherwise it is
        // 3585. The icon and size go to ak both inside the Object array and as separate arguments.
        com.google.android.libraries.curvular.j.a_2 arrowSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
        arrowNodes[2] = v.l(new ak(new Object[]{arrowIcon, arrowSize}, arrowIcon, arrowSize));
        titleRowNodes[6] = v.i(arrowNodes);
        contentNodes[7] = v.j(titleRowNodes);
        m[] subtitleNodes = new m[9];
        subtitleNodes[0] = v.B(wrapContent);
        subtitleNodes[1] = v.r(wrapContent);
        // If the test on 40.0 fails, the value is (5120 << 8) | 0x11 = 1310737; otherwise it is
        // 10241. As elsewhere, the second literal is 128 times the first and the fallback is 256
        // times the first plus 1.
        subtitleNodes[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
        subtitleNodes[3] = v.f(Dimensions.mediumSize());
        subtitleNodes[4] = v.X(viewStart);
        subtitleNodes[5] = Typography.body1Style();
        subtitleNodes[6] = Typography.black54Color();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getSubtitle() is read three times: for the title row's slot 3, for this text, and
        // wrapped by cm.a for subtitleNodes[8].
        subtitleNodes[7] = v.d(this.u_3.getSubtitle());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[8] = v.r(cm.a(this.u_3.getSubtitle()));
        contentNodes[8] = v.z(subtitleNodes);
        cardNodes[0] = v.j(contentNodes);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (AreaTrafficViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The Boolean from getColumnCount() is all that buildLoadingCard receives.
        cardNodes[1] = CardLayouts.buildLoadingCard(this.u_3.getColumnCount());
        return CardLayouts.buildDefaultCard(cardViewModel, cardNodes);
    }
}
