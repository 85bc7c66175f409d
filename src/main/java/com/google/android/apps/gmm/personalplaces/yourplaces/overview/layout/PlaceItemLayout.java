/*
 * Declares the row for one PlaceSummary. a() fills property arrays from the innermost views
 * outward and returns them as one v.j tree. Every view model read goes through the lazily filled
 * u_3 field, so each getter runs on whatever object g.e_2.a produced for this layout's type. The
 * row holds a text column and, after it, a rounded frame wrapping a PhotoCardLayout of
 * getDetails(). The text column contains the title, a line with the count and snippet, and a plan
 * list driven by getStatus(). YourPlacesOverviewLayout2 creates one instance per summary.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.personalplaces.planning.layout.PhotoCardLayout;
import com.google.android.apps.gmm.personalplaces.planning.layout.PlanListLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSummary;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceItemLayout extends bs<PlaceSummary> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Nine slots, filled in order: three sizing values, padding, typography, UE3 params at 5,
        // tap action at 6, the text column at 7 and the photo frame at 8. The finished array is
        // what a() returns through v.j.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[9];
        // 0 and -2 are boxed once and reused by the row, text column, title, count and details
        // arrays. Their values equal Android's LinearLayout.HORIZONTAL and
        // LayoutParams.WRAP_CONTENT.
        Integer horizontal = 0;
        rowProperties[0] = v.J(horizontal);
        rowProperties[1] = v.B(Integer.valueOf(-1));
        Integer wrapContent = -2;
        rowProperties[2] = v.r(wrapContent);
        // 16dp padding, packed as a complex dimension value.
        rowProperties[3] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        rowProperties[4] = v.a(Typography.primaryTextProperty());
        // clientLeafVe is the only builder field assigned here, so serverEi and serverVed keep
        // whatever the builder holds.
        aq elementType = aq.aou;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = elementType;
        Ue3LoggingParams params = builder.build();
        // This check logs but does not throw: the params are attached in slot 5 either way.
        // Because clientLeafVe is assigned just above, the third condition can hold only if aq.aou
        // is null.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The params object is built fresh on each a() call and is attached under the
        // ViewPropertyKey.UE3_PARAMS key.
        rowProperties[5] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        // Resolve the view model proxy whose getters are recorded as bindings.
        if (u_3 == null) {
            // A parameterized type contributes only its raw class, so List<String> would give
            // List; a plain Class is passed as is. The later copies of this block assign only
            // while u_3 is still null.
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[6] = v.b(u_3.getTapAction());
        // Eight slots. Slots 0-4 hold sizing values, a float of 1.0 and a 16dp dimension; the
        // title goes at 5, the details row at 6 and the plan list at 7. The finished array becomes
        // rowProperties[7].
        com.google.android.libraries.curvular.f.m[] textColumnProperties = new com.google.android.libraries.curvular.f.m[8];
        textColumnProperties[0] = v.J(Integer.valueOf(1));
        textColumnProperties[1] = v.B(wrapContent);
        textColumnProperties[2] = v.r(wrapContent);
        textColumnProperties[3] = v.c(Float.valueOf(1.0F));
        textColumnProperties[4] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Title text view: seven slots, the last bound to getTitle(). TruncateAt.END places the
        // ellipsis at the end of text that does not fit.
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[7];
        titleProperties[0] = v.r(wrapContent);
        titleProperties[1] = v.B(wrapContent);
        titleProperties[2] = v.F(Integer.valueOf(3));
        titleProperties[3] = v.a(TextUtils.TruncateAt.END);
        titleProperties[4] = Typography.subheadStyle();
        titleProperties[5] = Typography.black87Color();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[6] = v.d(u_3.getTitle());
        textColumnProperties[5] = v.z(titleProperties);
        // Details row: the count text, a fixed separator and the snippet, in that order, laid out
        // with the same 0 value as the outer row.
        com.google.android.libraries.curvular.f.m[] detailsRowProperties = new com.google.android.libraries.curvular.f.m[6];
        detailsRowProperties[0] = v.J(horizontal);
        detailsRowProperties[1] = v.r(wrapContent);
        detailsRowProperties[2] = v.B(wrapContent);
        com.google.android.libraries.curvular.f.m[] countProperties = new com.google.android.libraries.curvular.f.m[6];
        countProperties[0] = v.r(wrapContent);
        countProperties[1] = v.B(wrapContent);
        countProperties[2] = Typography.singleLineEllipsisStyle();
        countProperties[3] = Typography.body1Style();
        countProperties[4] = Typography.white54Color();
        Integer countPluralsId = R.plurals.LIST_COUNT_PLACES;
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The count is read twice, once into count and once into formatArgs[0]. Both go to v.a
        // with R.plurals.LIST_COUNT_PLACES, so a count of 3 supplies 3 in both places.
        Integer count = u_3.getCount();
        Object[] formatArgs = new Object[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        formatArgs[0] = u_3.getCount();
        countProperties[5] = v.a(countPluralsId, count, formatArgs);
        detailsRowProperties[3] = v.z(countProperties);
        // The " · " separator is always added; nothing here checks whether the count or the
        // snippet is empty.
        detailsRowProperties[4] = v.z(v.d(" \u00b7 "), Typography.body1Style(),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The snippet is read into a local and bound through v.d inside an inline six-property
        // array that uses the same typography as the count.
        String snippet = u_3.getSnippet();
        detailsRowProperties[5] = v.z(v.r(wrapContent), v.B(wrapContent), Typography.singleLineEllipsisStyle(),
                Typography.body1Style(), Typography.white54Color(), v.d(snippet));
        textColumnProperties[6] = v.j(detailsRowProperties);
        PlanListLayout planListLayout = new PlanListLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // status becomes the plan list's view model. Slot 0 of planListProperties is bound
        // separately to getStatus().isLoading(), which reads the status a second time.
        PlanList status = u_3.getStatus();
        com.google.android.libraries.curvular.f.m[] planListProperties = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        planListProperties[0] = v.s(u_3.getStatus().isLoading());
        textColumnProperties[7] = v.a(planListLayout, status, planListProperties);
        rowProperties[7] = v.j(textColumnProperties);
        // Photo frame: five slots, an 8dp corner radius, three layout values and the
        // PhotoCardLayout. RoundedFrameLayout.roundedFrameLayout wraps them.
        com.google.android.libraries.curvular.f.m[] photoProperties = new com.google.android.libraries.curvular.f.m[5];
        photoProperties[0] = RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        photoProperties[1] = v.t(Integer.valueOf(8388629));
        photoProperties[2] = v.B(wrapContent);
        photoProperties[3] = v.r(wrapContent);
        PhotoCardLayout photoCard = new PhotoCardLayout(100);
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceSummary) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getDetails() is the photo card's view model. The empty property array adds nothing
        // beyond what PhotoCardLayout declares.
        photoProperties[4] = v.a(photoCard, u_3.getDetails(), new com.google.android.libraries.curvular.f.m[0]);
        rowProperties[8] = RoundedFrameLayout.roundedFrameLayout(photoProperties);
        // Only the outer row is returned; the text column, title, details and photo arrays are all
        // nested inside rowProperties.
        return v.j(rowProperties);
    }
}
