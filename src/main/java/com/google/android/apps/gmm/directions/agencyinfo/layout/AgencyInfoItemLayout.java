/*
 * Declares the layout of one agency section: a section header showing the item's title, followed
 * by website, phone and ticket rows, each with its own icon, text, visibility and click listener.
 * The build method reads every value it needs from the bound AgencyInfoItem up front, then
 * assembles nine properties through the v helpers. It delegates each row to buildRow, so the three
 * rows share one text style, color and size spec.
 */
package com.google.android.apps.gmm.directions.agencyinfo.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.layouts.sectionheader.SectionHeaderDefaultLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound to AgencyInfoItem; the resolver in this package maps this class to that interface.
 */
public class AgencyInfoItemLayout extends bs<AgencyInfoItem> {

    public AgencyInfoItemLayout() {
    }

    @Override
    protected final h_2 a() {
        // Every getter read below is guarded by this same check: if no view model is bound yet,
        // u_3 is filled from e_2.a using the raw class of the type from b(), unwrapping a
        // ParameterizedType to its raw type first. Once the first check has run, u_3 is set or
        // getTitle has thrown, so later checks find the field set and all values come from one
        // instance.
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Title, visibilities, texts and listeners are captured into locals before any property is
        // built, so buildRow receives plain values rather than the view model.
        String title = u_3.getTitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean websiteVisible = u_3.isWebsiteVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        CharSequence websiteText = u_3.getWebsiteText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dm<AgencyInfoItem> websiteClickListener = u_3.getWebsiteClickListener();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean phoneVisible = u_3.isPhoneVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        CharSequence phoneText = u_3.getPhoneText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean phoneEnabled = u_3.isPhoneEnabled();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dm<AgencyInfoItem> phoneClickListener = u_3.getPhoneClickListener();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean transitVisible = u_3.isTransitVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        String transitText = u_3.getTransitText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (AgencyInfoItem) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        dm<AgencyInfoItem> transitClickListener = u_3.getTransitClickListener();
        // Nine properties in a fixed order: three constant settings, two dp sizes, the header,
        // then the website, phone and ticket rows.
        m[] properties = new m[9];
        properties[0] = v.J(Integer.valueOf(1));
        properties[1] = v.r(Integer.valueOf(-2));
        properties[2] = v.B(Integer.valueOf(-1));
        // Sizes are packed in TypedValue complex format, in dp.
        properties[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Same packing for 18 dp: 2304.0 is 18 × 128, and the fallback 4609 is 18 << 8 | 1.
        properties[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0)
                ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        // The header shows only the title; every other argument is null or false.
        properties[5] = SectionHeaderDefaultLayout.buildSectionHeader(null, title, false, false, null);
        // The website and ticket rows are always passed enabled true; only the phone row takes its
        // enabled flag from the view model.
        properties[6] = buildRow(websiteVisible, websiteText, Integer.valueOf(R.drawable.ic_qu_website),
                (Boolean) true, websiteClickListener);
        properties[7] = buildRow(phoneVisible, phoneText, Integer.valueOf(R.drawable.ic_qu_phone),
                phoneEnabled, phoneClickListener);
        properties[8] = buildRow(transitVisible, transitText, Integer.valueOf(R.drawable.ic_qu_transit_buyticket),
                (Boolean) true, transitClickListener);
        return v.j(properties);
    }

    /**
     * Builds one row: the icon resource drawn with the qu_grey_400 color, and the text in body2
     * style with the qu_black_alpha_87 color. It also passes two four-value dp specs, (16, 16, 80,
     * 24) and (72, 72, 136, 80), packed like those in the build method. The click listener, the
     * enabled flag, a UE3_PARAMS property set to null and the visibility flag are chained onto the
     * cell in that order. icon is unboxed, so a null icon throws NullPointerException.
     */
    private static <T extends di> h_2 buildRow(Boolean visible, CharSequence text, Integer icon, Boolean enabled, dm<T> clickListener) {
        ag src = b_2.b(icon.intValue(), b_2.a(R.color.qu_grey_400));
        l textStyle = Typography.body2Style();
        com.google.android.libraries.curvular.j.v textColor = b_2.a(R.color.qu_black_alpha_87);
        m[] emptyProperties = new m[0];
        return PrimaryTextLayout.createCellFromSpecs(v.l(src), m.e, v.d(text), textStyle, textColor, null,
                new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                new w(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                        ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
                        ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(136.0)
                        ? (com.google.common.o.a_2.a(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(80.0)
                        ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
                emptyProperties)
                .a(v.a(clickListener))
                .a(v.k(enabled))
                .a(cm.a(ViewPropertyKey.UE3_PARAMS, null, com.google.android.libraries.curvular.a_2.e))
                .a(v.s(visible));
    }
}
