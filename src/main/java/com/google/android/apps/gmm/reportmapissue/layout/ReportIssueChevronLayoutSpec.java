/*
 * Builds a clickable row for an ExtendedItem in two stages. First it makes a separate chevron node
 * from its own five-entry property array. Then it fills a six-entry array for the row itself,
 * which holds the item's click handler, its UE3 logging params, a list item from
 * ListItemLayout2.create and an inset divider. The chevron node and an icon node made from the
 * item's icon go into ListItemLayout2.create together with the item's title and subtitle. Every
 * read of u_3 is preceded by the same null check, so all getters run against one instance.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ReportIssueChevronLayoutSpec extends bs<ExtendedItem> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Holds exactly five entries, so the array length and the indices written below must stay
        // in step.
        com.google.android.libraries.curvular.f.m[] chevronProperties = new com.google.android.libraries.curvular.f.m[5];
        // The same boxed -1 is reused here for the chevron and again as the first argument of the
        // inset divider at the end.
        Integer matchParent = -1;
        chevronProperties[0] = com.google.android.libraries.curvular.v.r(matchParent);
        chevronProperties[1] = com.google.android.libraries.curvular.v.i(Dimensions.tinySize());
        chevronProperties[2] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
        chevronProperties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
        com.google.android.libraries.curvular.j.ag chevron = com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_chevron_right_black_24);
        // Packs a size of 24 into a dimension value.
        com.google.android.libraries.curvular.j.a_2 chevronSize = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        // The chevron drawable and its size are each handed to the ak constructor twice: once
        // packed in the Object array and once as separate arguments.
        chevronProperties[4] = com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.j.ak(new Object[]{chevron,
                chevronSize}, chevron, chevronSize));
        com.google.android.libraries.curvular.f.h_2 chevronNode = com.google.android.libraries.curvular.v.i(chevronProperties);
        // Six entries for the row itself, written in order 0 to 5; chevronNode, built above, is
        // only used later, at index 4.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
        properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // The view model is created lazily from the binder's generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[1] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.getLoggingParams();
        properties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        properties[3] = com.google.android.libraries.curvular.v.u(Dimensions.tinySize());
        // Named flags for the Boolean arguments of ListItemLayout2.create; only the fifth argument
        // gets yes, and every other Boolean slot gets no.
        Boolean no = false;
        Boolean yes = true;
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.j.ag icon = u_3.getIcon();
        com.google.android.libraries.curvular.f.m[] noProperties = new com.google.android.libraries.curvular.f.m[0];
        com.google.android.libraries.curvular.f.ac iconDrawable = com.google.android.libraries.curvular.v.l(icon);
        // The icon node combines the shared icon typography with the item's icon drawable and is
        // then passed through a with the empty noProperties array.
        com.google.android.libraries.curvular.f.h_2 iconNode = com.google.android.libraries.curvular.v.i(Typography.iconStyle(),
                iconDrawable).a(noProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence title = u_3.getTitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (ExtendedItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Arguments by position: iconNode is sixth, chevronNode seventh, title eighth and the
        // subtitle thirteenth; title and subtitle are both read from the same u_3 after the null
        // checks above.
        properties[4] = ListItemLayout2.create(no, null, no, null, yes, iconNode, chevronNode, title, no,
                null, 2, null, u_3.getSubtitle(), no, 5, null);
        // Inset divider built from matchParent, with Dimensions.listMargin() given to both v.i and
        // v.f and tinySize given to v.j.
        properties[5] = DividerViews.insetDivider(com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.i(Dimensions.listMargin()),
                com.google.android.libraries.curvular.v.f(Dimensions.listMargin()),
                com.google.android.libraries.curvular.v.j(Dimensions.tinySize()));
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
