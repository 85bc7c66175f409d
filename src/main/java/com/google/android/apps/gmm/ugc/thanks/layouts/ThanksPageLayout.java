/*
 * Builds the thanks page from a ThanksState as six property nodes, returned together through v.p.
 * Two of these nodes pair state flags with carousel values. The third-last node is a content
 * container that binds the pegman, review and bottom sections to their own layouts over a filled
 * shape in the qu_grey_white_1000 colour. The last node is a second container that hands the
 * pegman and review sections to ThanksCarouselLayout builders. The state is resolved once into the
 * inherited u_3 field; every read goes through the same null check, so whichever read comes first
 * does the resolution.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.graphics.Paint;

import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.drawable.z;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ThanksPageLayout extends bs<ThanksState> {
    @Override
    protected final h_2 a() {
        m[] nodes = new m[6];
        // A z is combined with an i_2 made from CAROUSEL_STYLE and the Float 2.0, and the two are
        // passed into a j_2. Each constructor gets its parts once as an Object[] and again as
        // separate arguments.
        z baseSpec = new z();
        aw dimen = ThanksCarouselLayout.CAROUSEL_STYLE;
        Float valueOf = 2.0F;
        i_2 scaledSpec = new i_2(new Object[]{dimen, valueOf}, dimen, valueOf);
        nodes[0] = v.b((af) new j_2(new Object[]{baseSpec, scaledSpec}, baseSpec, scaledSpec));
        Integer valueOf2 = -2;
        nodes[1] = v.r(valueOf2);
        // Resolve the bound view model lazily from the layout's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksState) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Dimensions are packed dp values: whole numbers use the compact form, others the 1/128 form.
        nodes[2] = cm.a(u_3.hasCarouselMargin(), v.i(ThanksCarouselLayout.CAROUSEL_STYLE),
                v.i(new a_2(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksState) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isCarouselExpanded() is paired with CAROUSEL_STYLE and with FADE_IN_ANIMATION, in the
        // same shape as the margin flag above.
        nodes[3] = cm.a(u_3.isCarouselExpanded(), v.f(ThanksCarouselLayout.CAROUSEL_STYLE),
                v.f(ThanksCarouselLayout.FADE_IN_ANIMATION));
        m[] nodes2 = new m[11];
        nodes2[0] = v.d(ThanksCarouselLayout.PHOTO_KEY);
        nodes2[1] = v.a(new as(f_2.a(10), null), new as(f_2.a(14), null));
        Integer valueOf3 = -1;
        nodes2[2] = v.r(valueOf3);
        nodes2[3] = v.B(valueOf3);
        nodes2[4] = v.J(Integer.valueOf(1));
        nodes2[5] = v.k(Integer.valueOf(17));
        // bs.q_3 is paired with 40 and 88. Both are whole, so the literals 10241 and 22529 are
        // used and the rounding branches never run.
        nodes2[6] = cm.a(bs.q_3,
                v.j(new a_2(!DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
                v.j(new a_2(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)));
        ThanksPegmanLayout pegmanLayout = new ThanksPegmanLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksState) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each section gets a fresh layout instance. By now u_3 is set, so this null check and the
        // ones after it skip resolution.
        nodes2[7] = v.b(pegmanLayout, u_3.getPegmanSection());
        ThanksReviewListLayout reviewListLayout = new ThanksReviewListLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksState) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes2[8] = v.b(reviewListLayout, u_3.getReviewSection());
        ThanksBottomLayout bottomLayout = new ThanksBottomLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksState) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes2[9] = v.b(bottomLayout, u_3.getBottomSection());
        com.google.android.libraries.curvular.j.v cachedColor = b_2.a(R.color.qu_grey_white_1000);
        // The fill shape uses 2.0, which is whole, so the literal 513 is passed along with four
        // true flags, the qu_grey_white_1000 colour and Paint.Style.FILL.
        nodes2[10] = v.a(ah.a(ShapeFactory.createShapeSpec(new a_2(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), true, true,
                true, true), cachedColor, Paint.Style.FILL, null));
        nodes[4] = v.j(nodes2);
        m[] nodes3 = new m[7];
        // The second container repeats the f_2 pair of 10 and 14. It uses bs.q_3 directly rather
        // than pairing it with two sizes.
        nodes3[0] = v.a(new as(f_2.a(10), null), new as(f_2.a(14), null));
        nodes3[1] = v.r(valueOf2);
        nodes3[2] = v.B(valueOf2);
        nodes3[3] = v.r(bs.q_3);
        nodes3[4] = v.J(Integer.valueOf(0));
        m[] pegmanNodes = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksState) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The pegman and review sections are each wrapped by cm.a into a one-element array and
        // handed to a ThanksCarouselLayout builder. Here they are not bound to the page's own
        // section layouts.
        pegmanNodes[0] = v.r(cm.a(u_3.getPegmanSection()));
        nodes3[5] = ThanksCarouselLayout.buildPegmanLayout(pegmanNodes);
        m[] writeReviewNodes = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (ThanksState) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        writeReviewNodes[0] = v.r(cm.a(u_3.getReviewSection()));
        nodes3[6] = ThanksCarouselLayout.buildPegmanWriteReviewLayout(writeReviewNodes);
        nodes[5] = v.j(nodes3);
        // Positions in nodes are fixed by index, so adding a node means growing the array; a slot
        // left unfilled stays null.
        return v.p(nodes);
    }
}
