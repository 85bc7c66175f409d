/*
 * Assembles the property tree for a destination row whose trailing element is a chip made by
 * ChipComponentFactory.assistiveChipWithLabel, with an add icon and the ALIAS_ADD label. The
 * single method a() fills a root array of eleven properties, nests a title array and a chip array
 * inside it, and returns the result of v.j on the root. Every value that depends on the card comes
 * from the DestinationCard held in u_3, which the method fills in on first use. These values are
 * the logging params, click handler, icon, title, subtitle and chip click params.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AddAliasChipLayout extends bs<DestinationCard> {

    @Override
    protected final h_2 a() {
        // Eleven slots, indices 0 to 10, each assigned exactly once below. Adding a property means
        // enlarging this array: an index past the end throws, and a slot left unassigned stays
        // null.
        m[] rootProperties = new m[11];
        // If u_3 is still null, the type from b() is reduced to its raw Class when it is
        // parameterized and passed to e_2.a. The result is cast to DestinationCard and cached in
        // u_3. The same guard repeats before each later read, so only the first one does any work.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's own logging params are attached to the root under the UE3_PARAMS key,
        // separate from the chip's click params further down.
        Ue3LoggingParams ue3Params = u_3.getCardStyle();
        rootProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        rootProperties[1] = v.B(Integer.valueOf(-1));
        rootProperties[2] = v.r(Integer.valueOf(-2));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The root and the chip both take their handler from onClick(). That method is invoked
        // once for each, so the two taps are routed the same way.
        rootProperties[3] = v.b(u_3.onClick());
        rootProperties[4] = v.a(Typography.primaryTextProperty());
        rootProperties[5] = v.a((Object) ModSpacing.createInset16());
        // This same Integer 16 goes to v.k on the root and to v.t on the title, so changing it
        // affects both.
        Integer centerVertical = 16;
        rootProperties[6] = v.k(centerVertical);
        rootProperties[7] = v.J(Integer.valueOf(0));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's icon is passed to buildCircularMaskedRowSecondary, with the grey100 colour as
        // its second argument.
        rootProperties[8] = ViewComponentFactory.buildCircularMaskedRowSecondary(u_3.getIcon(),
                b_2.a(R.color.google_grey100));
        // Eight title slots, indices 0 to 7, all filled. The card's title text is read last, after
        // the fixed styling.
        m[] titleProperties = new m[8];
        titleProperties[0] = v.t(centerVertical);
        titleProperties[1] = v.c(Float.valueOf(1.0F));
        titleProperties[2] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        titleProperties[3] = v.X(5);
        titleProperties[4] = v.F(Integer.valueOf(2));
        titleProperties[5] = v.a(TextUtils.TruncateAt.END);
        titleProperties[6] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[7] = v.d(u_3.getTitle());
        // The title group takes root slot 9, after the icon in slot 8 and before the chip in slot
        // 10.
        rootProperties[9] = v.z(titleProperties);
        m[] chipProperties = new m[2];
        chipProperties[0] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // The chip's icon, blue600 on ic_qu_add, and its label are fixed resources. Only its
        // handler, logging params and extra property come from the card.
        ag addIcon = b_2.a(R.drawable.ic_qu_add, b_2.a(R.color.google_blue600));
        CharSequence label = cm.a(Integer.valueOf(R.string.ALIAS_ADD));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk clickHandler = u_3.onClick();
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Chip taps carry getClickParams(), kept apart from the row-level params returned by
        // getCardStyle().
        Ue3LoggingParams clickParams = u_3.getClickParams();
        m[] chipExtraProperties = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (DestinationCard) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's subtitle is the only extra property handed to the chip factory.
        chipExtraProperties[0] = v.a(u_3.getSubtitle());
        chipProperties[1] = ChipComponentFactory.assistiveChipWithLabel(addIcon, label, clickHandler, clickParams,
                chipExtraProperties);
        rootProperties[10] = v.e(chipProperties);
        return v.j(rootProperties);
    }

}
