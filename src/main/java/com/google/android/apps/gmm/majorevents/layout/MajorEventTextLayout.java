/*
 * Builds the header card of a major event twice, once with the selected style and once with the
 * unselected one. Both variants go to MajorEventsFadeHelper together with the EventCard held in
 * u_3. Each variant stacks a header with the title and a one-line subtitle, a divider tinted
 * qu_grey_white_1000, and a footer with the description. Every text value comes from the same
 * EventCard, which the first getter call in buildLayout fills and every later call reuses.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.events.MajorEventStyles;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Header of a major event card, built in a selected and an unselected variant. */
public class MajorEventTextLayout extends bs<EventCard> {
    @Override
    protected final h_2 a() {
        // The first buildLayout call already fills u_3, so the fade helper receives the same
        // EventCard both variants read from.
        h_2 selectedLayout = buildLayout(true);
        h_2 unselectedLayout = buildLayout(false);
        // The view model is created lazily from the binder's type argument.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (EventCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return MajorEventsFadeHelper.createFadeLayout(selectedLayout, unselectedLayout, this.u_3);
    }

    // The selected flag picks the card style.
    private final h_2 buildLayout(boolean selected) {
        m[] rootArgs = new m[10];
        // This is the only slot where the two variants differ; every other slot is built the same
        // way from the same getters.
        rootArgs[0] = v.d(selected ? MajorEventCardLayout.selectedStyle : MajorEventCardLayout.unselectedStyle);
        // The boxed constants wrapContent, matchParent, one and zero hold -2, -1, 1 and 0 and are
        // reused by several slots below.
        Integer wrapContent = -2;
        rootArgs[1] = v.r(wrapContent);
        rootArgs[2] = v.u(new a_2(!com.google.common.o.a_2.a(16.0d) ? ((com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
        rootArgs[3] = v.p(new a_2(!com.google.common.o.a_2.a(8.0d) ? ((com.google.common.o.a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049));
        Integer matchParent = -1;
        rootArgs[4] = v.B(matchParent);
        Integer one = 1;
        rootArgs[5] = v.J(one);
        // The cast to ag selects the v.a overload that takes an ag.
        rootArgs[6] = v.a((ag) MajorEventStyles.accentColor);
        m[] headerArgs = new m[5];
        Integer zero = 0;
        headerArgs[0] = v.J(zero);
        headerArgs[1] = v.B(wrapContent);
        headerArgs[2] = v.p(new a_2(!com.google.common.o.a_2.a(16.0d) ? ((com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
        headerArgs[3] = v.t(Dimensions.mediumSize());
        m[] titleColumnArgs = new m[4];
        titleColumnArgs[0] = v.J(one);
        titleColumnArgs[1] = v.t(16);
        m[] titleArgs = new m[7];
        titleArgs[0] = v.X(5);
        titleArgs[1] = Typography.titleAppearance();
        titleArgs[2] = v.c(b_2.a(R.color.qu_grey_white_1000));
        titleArgs[3] = Typography.titleWeight();
        // This size uses a low tag of 18: the computed branch gives (384 << 8) | 18 = 98322, and
        // the literal 770 is used when the check returns true.
        titleArgs[4] = v.a(new a_2(!com.google.common.o.a_2.a(3.0d) ? ((com.google.common.o.a_2.a(384.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 18 : 770), false);
        titleArgs[5] = v.a(Typography.TITLE_FONT);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (EventCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title text is the only value in titleArgs read from the card.
        titleArgs[6] = v.d(this.u_3.getTitle());
        titleColumnArgs[2] = v.z(titleArgs);
        m[] subtitleRowArgs = new m[3];
        subtitleRowArgs[0] = v.J(zero);
        subtitleRowArgs[1] = v.j(Dimensions.rowLayout());
        m[] subtitleArgs = new m[9];
        subtitleArgs[0] = v.X(5);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (EventCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Subtitle visibility comes from isSubtitleVisible(), which is read apart from the text
        // that getSubtitle() supplies below.
        subtitleArgs[1] = v.s(this.u_3.isSubtitleVisible());
        subtitleArgs[2] = v.t(new a_2(!com.google.common.o.a_2.a(0.0d) ? ((com.google.common.o.a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1));
        subtitleArgs[3] = Typography.body1Style();
        subtitleArgs[4] = v.A(false);
        subtitleArgs[5] = v.c(b_2.a(R.color.qu_grey_white_1000));
        subtitleArgs[6] = v.F(one);
        // A subtitle too long for its line ends in an ellipsis, per TextUtils.TruncateAt.END.
        subtitleArgs[7] = v.a(TextUtils.TruncateAt.END);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (EventCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleArgs[8] = v.d(this.u_3.getSubtitle());
        subtitleRowArgs[2] = v.z(subtitleArgs);
        titleColumnArgs[3] = v.j(subtitleRowArgs);
        headerArgs[4] = v.j(titleColumnArgs);
        rootArgs[7] = v.j(headerArgs);
        // The divider between header and footer uses the same color resource as the title and
        // subtitle, qu_grey_white_1000.
        rootArgs[8] = DefaultDividerLayout.buildDividerLayout(false, v.a(b_2.a(R.color.qu_grey_white_1000)));
        m[] footerArgs = new m[2];
        footerArgs[0] = v.J(zero);
        m[] descriptionArgs = new m[10];
        descriptionArgs[0] = v.B(matchParent);
        descriptionArgs[1] = v.t(5);
        descriptionArgs[2] = v.X(6);
        descriptionArgs[3] = v.c(b_2.a(R.color.qu_grey_white_1000));
        descriptionArgs[4] = v.Z(2);
        // For 1536 the computed branch gives (1536 << 8) | 17 = 393233; the literal 3073 is used
        // when the check returns true.
        descriptionArgs[5] = v.A(new a_2(!com.google.common.o.a_2.a(12.0d) ? ((com.google.common.o.a_2.a(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3073));
        descriptionArgs[6] = v.u(new a_2(!com.google.common.o.a_2.a(8.0d) ? ((com.google.common.o.a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 2049));
        descriptionArgs[7] = v.q(new a_2(!com.google.common.o.a_2.a(16.0d) ? ((com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097));
        descriptionArgs[8] = v.F(one);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (EventCard) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The description from getDescription() is the footer's only child.
        descriptionArgs[9] = v.d(this.u_3.getDescription());
        footerArgs[1] = v.z(descriptionArgs);
        // Slots 7 to 9 place the header, divider and footer in that array order.
        rootArgs[9] = v.j(footerArgs);
        return v.j(rootArgs);
    }
}
