/*
 * Builds a declarative node tree for a critic reviews module, an eight-entry array whose entries
 * include a header from the CRITIC_REVIEWS_HEADER string in the subhead text style, a card for the
 * container's primary review, and a group for the full review list. The view model sits in the
 * shared field u_3, which a() fills on first use from the type b() returns, so the primary card
 * and the list read the same CriticReviewContainer. The second a() override hands a
 * CriticReviewCardLayout built with true, plus the container's review list, to the binding
 * context.
 */
package com.google.android.apps.gmm.gsashared.module.criticreviews.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.text2.PrimaryTypeface;
import com.google.android.apps.gmm.gsashared.module.criticreviews.viewmodel.CriticReviewContainer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CriticReviewsLayout extends bs {
    @Override
    protected final h_2 a() {
        // Slots 0 to 7 are filled in order and passed together to v.j at the end; slot 6 needs the
        // view model and slot 7 wraps a nested three-node array.
        m[] nodes = new m[8];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.J(Integer.valueOf(1));
        nodes[2] = v.u(ShapeDimensions.mediumCornerRadius());
        nodes[3] = v.p(ShapeDimensions.mediumCornerRadius());
        nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey100));
        nodes[5] = v.z(v.t(ShapeDimensions.quadCornerRadii()),
                v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0D)
                        ? (com.google.common.o.a_2.a(1536.0D, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 3073)),
                v.W(Integer.valueOf(R.string.CRITIC_REVIEWS_HEADER)),
                v.Y(Integer.valueOf(R.style.quantum_text_subhead_black)),
                v.a(PrimaryTypeface.instance), v.X(Integer.valueOf(5)));
        // Built with false here, unlike the card created in the binding override below.
        CriticReviewCardLayout cardLayout = new CriticReviewCardLayout(false);
        // Lazily create the view model from the layout's generic type.
        if (u_3 == null) {
            // A parameterized type contributes only its raw class; a plain Class is passed on as
            // is.
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodes[6] = v.b(cardLayout, ((CriticReviewContainer) u_3).getPrimaryReview());
        m[] scrollNodes = new m[3];
        // This repeats the earlier check, so it only does work if u_3 is still null after the
        // first block; the review list must come from the same instance as the primary card.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        scrollNodes[0] = v.r(cm.a(((CriticReviewContainer) u_3).getReviews()));
        scrollNodes[1] = v.I(Boolean.valueOf(false));
        scrollNodes[2] = v.j(v.t(ShapeDimensions.quadCornerRadii()), v.l(new bx(this, 0)));
        nodes[7] = v.g(scrollNodes);
        return v.j(nodes);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {

        bindingContext.a(new CriticReviewCardLayout(true), ((CriticReviewContainer) viewModel)
                .getReviews());
    }
}
