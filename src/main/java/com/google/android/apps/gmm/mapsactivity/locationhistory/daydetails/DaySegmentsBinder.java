/*
 * Builds the segment area of the day details card. It has a list of up to three segment entries at
 * the parent start and a title block of primary and secondary text at the parent end, both placed
 * in the root returned by v.p. a() reads both texts from the DayDetailsViewModel2 proxy cached in
 * u_3. The binding method then attaches the header binding plus one ActivitySegmentBinder or
 * PhotoSegmentBinder for each shown segment. The root's start and end padding mix shared
 * dimensions with the insets kept in FullBleedCardStyle's static fields, which
 * SegmentSchematicBinder also reads.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.listview.EllipsizedList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class DaySegmentsBinder extends com.google.android.libraries.curvular.bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Six nodes for the title block: four fixed nodes, then the primary text node and the
        // secondary text node.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[6];
        // This -2 is shared by the title block, both text views and the root's second node.
        Integer wrapContent = -2;
        nodeArr[0] = com.google.android.libraries.curvular.v.B(wrapContent);
        nodeArr[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        nodeArr[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        nodeArr[3] = com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.b(R.dimen.timeline_day_details_segment_title_margin_end));
        com.google.android.libraries.curvular.f.m[] primaryTextNodes = new com.google.android.libraries.curvular.f.m[7];
        // 8388613 is the platform's Gravity.END value, and both text views get it.
        Integer gravityEnd = 8388613;
        primaryTextNodes[0] = com.google.android.libraries.curvular.v.t(gravityEnd);
        primaryTextNodes[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        primaryTextNodes[2] = Typography.captionStyle();
        primaryTextNodes[3] = Typography.black54Color();
        primaryTextNodes[4] = Typography.singleLineEllipsisStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        primaryTextNodes[5] = com.google.android.libraries.curvular.v.d(((DayDetailsViewModel2) u_3).getPrimaryText());
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only the primary text gets this seventh node, built from the same text through cm.a, so
        // its array has one more slot than the secondary one.
        primaryTextNodes[6] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(((DayDetailsViewModel2) u_3).getPrimaryText()));
        nodeArr[4] = com.google.android.libraries.curvular.v.z(primaryTextNodes);
        com.google.android.libraries.curvular.f.m[] secondaryTextNodes = new com.google.android.libraries.curvular.f.m[6];
        secondaryTextNodes[0] = com.google.android.libraries.curvular.v.t(gravityEnd);
        secondaryTextNodes[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        secondaryTextNodes[2] = Typography.captionStyle();
        secondaryTextNodes[3] = Typography.black54Color();
        secondaryTextNodes[4] = Typography.singleLineEllipsisStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The secondary text uses the same first five nodes as the primary text and has no
        // counterpart to its seventh node.
        secondaryTextNodes[5] = com.google.android.libraries.curvular.v.d(((DayDetailsViewModel2) u_3).getSecondaryText());
        nodeArr[5] = com.google.android.libraries.curvular.v.z(secondaryTextNodes);
        // The title layout must exist before the list is built, because the list's third rule
        // needs a reference to it.
        com.google.android.libraries.curvular.f.h_2 titleLayout = com.google.android.libraries.curvular.v.j(nodeArr);
        Class<EllipsizedList> listClass = EllipsizedList.class;
        // The list has a single node, a bx that wraps this binder with index 0.
        com.google.android.libraries.curvular.f.m[] listNodes = {com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this,
                0))};
        com.google.android.libraries.curvular.f.j_2<com.google.android.libraries.curvular.f.h_2> segmentList = new com.google.android.libraries.curvular.f.f_2(listClass,
                listNodes);
        com.google.android.libraries.curvular.f.m[] rootNodes = new com.google.android.libraries.curvular.f.m[6];
        rootNodes[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        rootNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Start padding has three parts: large paddings, the content start offset and the start
        // inset; the same array is passed as both arguments of h_2.
        com.google.android.libraries.curvular.j.aw[] startPaddingParts = new com.google.android.libraries.curvular.j.aw[3];
        startPaddingParts[0] = Dimensions.largePaddings();
        startPaddingParts[1] = com.google.android.libraries.curvular.j.b_2.b(R.dimen.timeline_day_details_content_offset_start);
        // startInset is created on first use and kept in a static field, so every binder that
        // reads it afterwards shares one instance; it is built with false here, and endInset is
        // built with true below.
        if (FullBleedCardStyle.startInset == null) {
            FullBleedCardStyle.startInset = new FullBleedCardStyle(false);
        }
        startPaddingParts[2] = FullBleedCardStyle.startInset;
        rootNodes[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.h_2(startPaddingParts, startPaddingParts));
        // End padding has only two parts, default paddings and the end inset, with no content
        // offset, so the two sides differ by that offset.
        com.google.android.libraries.curvular.j.aw[] endPaddingParts = new com.google.android.libraries.curvular.j.aw[2];
        endPaddingParts[0] = Dimensions.defaultPaddings();
        if (FullBleedCardStyle.endInset == null) {
            FullBleedCardStyle.endInset = new FullBleedCardStyle(true);
        }
        endPaddingParts[1] = FullBleedCardStyle.endInset;
        rootNodes[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.h_2(endPaddingParts, endPaddingParts));
        com.google.android.libraries.curvular.f.m[] listRuleNodes = new com.google.android.libraries.curvular.f.m[1];
        // RelativeLayout rules: align parent start, center vertical, start of the title layout.
        com.google.android.libraries.curvular.ci[] listRules = new com.google.android.libraries.curvular.ci[3];
        listRules[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(20), null);
        listRules[1] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null);
        // The reference first comes from j_2.a on the title's c and d. If that gives null, the
        // title's b is used instead; b is computed by c() on first need and stored, so later calls
        // reuse it.
        com.google.android.libraries.curvular.ck titleReference = com.google.android.libraries.curvular.f.j_2.a(titleLayout.c, titleLayout.d);
        if (titleReference == null) {
            if (titleLayout.b == null) {
                titleLayout.b = titleLayout.c();
            }
            titleReference = titleLayout.b;
        }
        listRules[2] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(16), titleReference);
        listRuleNodes[0] = com.google.android.libraries.curvular.v.a(listRules);
        // The list goes into slot 4 and the title into slot 5, each with its rules attached
        // through a(...).
        rootNodes[4] = segmentList.a(listRuleNodes);
        // RelativeLayout rules: align parent end, center vertical.
        rootNodes[5] = titleLayout.a(new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(21),
                null),
                new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null))});
        return com.google.android.libraries.curvular.v.p(rootNodes);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
        DayDetailsViewModel2 dayDetails = (DayDetailsViewModel2) viewModel;
        DayHeaderBinder headerBinder = new DayHeaderBinder();
        if (dayDetails == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(headerBinder, dayDetails);
        bindingContext.b.add(binding);
        if (!dayDetails.isLoading()) {
            List segments = dayDetails.getSegments();
            // At most three segments are shown.
            int min = Math.min(3, segments.size());
            for (int index = 0; index < min; index++) {
                // The first shown segment has no chevron. With five segments, indices 0, 1 and 2
                // are bound, and only 1 and 2 get a chevron.
                boolean showChevron = index != 0;
                di segment = (di) segments.get(index);
                // Segments of any other type are skipped but still use up one of the three slots;
                // a skipped segment at index 1 leaves only indices 0 and 2 shown.
                if (segment instanceof DayDetailsSegmentModel) {
                    DayDetailsSegmentModel segmentModel = (DayDetailsSegmentModel) segment;
                    ActivitySegmentBinder activityBinder = new ActivitySegmentBinder(showChevron);
                    if (segmentModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    com.google.android.libraries.curvular.ca segmentBinding = com.google.android.libraries.curvular.v.a(activityBinder, segmentModel);
                    bindingContext.b.add(segmentBinding);
                } else if (segment instanceof DayDetailsCardViewModel) {
                    DayDetailsCardViewModel cardModel = (DayDetailsCardViewModel) segment;
                    PhotoSegmentBinder photoBinder = new PhotoSegmentBinder(showChevron);
                    if (cardModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    com.google.android.libraries.curvular.ca segmentBinding = com.google.android.libraries.curvular.v.a(photoBinder, cardModel);
                    bindingContext.b.add(segmentBinding);
                }
            }
        }
    }
}
