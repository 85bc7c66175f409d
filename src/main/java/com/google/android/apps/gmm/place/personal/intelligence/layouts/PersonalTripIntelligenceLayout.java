/*
 * Builds the hotel trip card from an eleven-slot property array. The slots are filled in this
 * order: card binding, three integer settings, a grey background, a nested header, a title row
 * with icon and badge overflow, a summary block, two section blocks and a footer. All model data
 * comes from the HotelModel held in u_3. Every read of u_3 is preceded by the same null check, so
 * whichever check runs first fills the field. Each model getter is called exactly once per build.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.place.personal.intelligence.api.HotelModel;
import com.google.android.apps.gmm.place.personal.layouts.PersonalCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PersonalTripIntelligenceLayout extends bs<HotelModel> {
    @Override
    protected final h_2 a() {
        // Indices 0 to 10 are each assigned exactly once below, and the whole array is returned
        // through v.j. Adding a part to the card means growing this size to match.
        m[] properties = new m[11];
        // The view model is resolved lazily from the layout's type argument.
        if (u_3 == null) {
            // On a fresh instance only this first block finds u_3 null, so the later identical
            // blocks do nothing. The Type from b() becomes a Class: a ParameterizedType gives its
            // raw type and anything else is cast directly. A Type that is neither a
            // ParameterizedType nor a Class throws ClassCastException at that cast.
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[0] = v.s(u_3.getCardBinding());
        properties[1] = v.J(Integer.valueOf(1));
        properties[2] = v.r(Integer.valueOf(-2));
        properties[3] = v.B(Integer.valueOf(-1));
        properties[4] = v.a(b_2.a(R.color.qu_grey_100));
        // The header binding sits in its own one-element array and is nested into slot 5 through
        // v.m. The card binding, by contrast, is set straight in slot 0.
        m[] headerProperties = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[0] = v.s(u_3.getHeaderBinding());
        properties[5] = v.m(headerProperties);
        // The title is the only text here that comes from a string resource rather than from the
        // model.
        CharSequence title = cm.a(Integer.valueOf(R.string.PERSONAL_TRIP_TITLE));
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ag titleIcon = u_3.getTitleIcon();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon and the badges model both come from the same u_3 and feed the shared info row,
        // whose overflow menu is built from the badges model.
        properties[6] = PersonalCardLayouts.infoRowWithOverflowLayout(title, titleIcon, u_3.getCardBadgesModel());
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String summaryTitle = u_3.getSummaryTitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In the summary block, summaryTitle fills the first-row slot and summaryDetail the second
        // secondary slot. The first and third secondary slots get null, and no children are
        // passed.
        properties[7] = PersonalCardLayouts.detailsLayout(summaryTitle, null, u_3.getSummaryDetail(), null);
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String firstSectionTitle = u_3.getFirstSectionTitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String firstSectionSubtitle = u_3.getFirstSectionSubtitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String firstSectionDetail = u_3.getFirstSectionDetail();
        m[] firstSectionProperties = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        firstSectionProperties[0] = v.s(u_3.getFirstSectionBinding());
        // Each section passes null for the first-row slot. Its title therefore lands in the first
        // secondary slot, styled as subtitle with the light typeface. The subtitle and detail go
        // to the two subtitleLayout rows, and the section binding is passed as a trailing child.
        properties[8] = PersonalCardLayouts.detailsLayout(null, firstSectionTitle, firstSectionSubtitle,
                firstSectionDetail, firstSectionProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String secondSectionTitle = u_3.getSecondSectionTitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String secondSectionSubtitle = u_3.getSecondSectionSubtitle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String secondSectionDetail = u_3.getSecondSectionDetail();
        m[] secondSectionProperties = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondSectionProperties[0] = v.s(u_3.getSecondSectionBinding());
        // This block has the same shape as the first section but reads the second-section getters
        // and binding.
        properties[9] = PersonalCardLayouts.detailsLayout(null, secondSectionTitle, secondSectionSubtitle,
                secondSectionDetail, secondSectionProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String footerText = u_3.getFooterText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk footerClickHandler = u_3.getFooterClickHandler();
        m[] footerProperties = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (HotelModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerProperties[0] = v.s(u_3.getFooterBinding());
        // The footer text, click handler and footer binding all come from u_3, and the binding is
        // passed as the footer's trailing child.
        properties[10] = PersonalCardLayouts.footerLayout(footerText, footerClickHandler, footerProperties);
        return v.j(properties);
    }
}
