/*
 * Builds the declarative view tree for the business-hours edit page from an HoursPage view model,
 * returned by a() as one root node made of seven child nodes. Those are four root attributes, an
 * app bar with a toolbar bound to the page header, a status block, and a scrolling content block.
 * The content block stacks a photo form row, a photo section that ends in a separator row with two
 * divider lines, an hours form row, the BusinessHoursLayout section and a link. Two static ck
 * bindings, someHoursBinding and secondaryTextBinding, are attached to some nodes and referenced
 * as anchors by the rules of later nodes. This ties the hours rows and the link to the blocks
 * above them.
 */
package com.google.android.apps.gmm.reportaproblem.hours.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.layouts.form.FormLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.BusinessHoursLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.LinkTextLayouts;
import com.google.android.apps.gmm.reportaproblem.common.layouts.PhotoSectionLayout;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursPage;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BusinessHoursEditLayout extends bs<HoursPage> {

    /**
     * Attached to the photo section node and used as the anchor of the hours row rules and the
     * hours section rules. Because it is static, every instance of this layout shares the same
     * object.
     */
    private static final ck someHoursBinding;
    /**
     * Attached to the hours section node and used as the anchor of the link's rule, so the link is
     * placed relative to the hours section.
     */
    private static final ck secondaryTextBinding;

    static {
        someHoursBinding = new ck();
        secondaryTextBinding = new ck();
        new ck();
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slot order is fixed: 0 to 3 hold root attributes, 4 the app bar, 5 the status block and
        // 6 the scroll block. Every slot must be filled before v.j reads the array at the end.
        m[] pageNodes = new m[7];
        Integer matchParent = -1;
        pageNodes[0] = v.B(matchParent);
        Integer wrapContent = -2;
        pageNodes[1] = v.r(wrapContent);
        Integer vertical = 1;
        pageNodes[2] = v.J(vertical);
        pageNodes[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        m[] appBarNodes = new m[3];
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        // The view model is resolved lazily from the generic superclass type.
        if (u_3 == null) {
            // b() may return a ParameterizedType. In that case its raw class is handed to e_2.a;
            // otherwise the Type itself is cast to Class. Once this first block sets u_3, every
            // later identical check finds it non-null and skips resolution.
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The toolbar is bound to getHeader() and given no extra nodes.
        appBarNodes[0] = v.a(toolbarLayout, u_3.getHeader(), new m[0]);
        Boolean enabled = true;
        appBarNodes[1] = v.u(enabled);
        appBarNodes[2] = v.w(enabled);
        pageNodes[4] = v.e(appBarNodes);
        m[] statusNodes = new m[6];
        statusNodes[0] = v.J(vertical);
        statusNodes[1] = v.B(matchParent);
        statusNodes[2] = v.r(wrapContent);
        statusNodes[3] = v.j(Dimensions.smallSize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isContentVisible() is also read for the scroll block in the last page slot. The status
        // block and the content therefore switch on the same flag, although it goes through v.s
        // here and v.r there.
        statusNodes[4] = v.s(u_3.isContentVisible());
        HoursStatusLayout statusLayout = new HoursStatusLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        statusNodes[5] = v.b(statusLayout, u_3.getStatus());
        pageNodes[5] = v.j(statusNodes);
        m[] scrollNodes = new m[5];
        scrollNodes[0] = v.B(matchParent);
        scrollNodes[1] = v.r(Integer.valueOf(0));
        scrollNodes[2] = v.c(Float.valueOf(1.0F));
        scrollNodes[3] = v.q(enabled);
        m[] contentNodes = new m[7];
        contentNodes[0] = v.B(matchParent);
        contentNodes[1] = v.r(wrapContent);
        // The camera-icon form row gets one extra node built from isPhotoSectionVisible(). The
        // photo section below reads the same flag, so the row and the section are driven together.
        j_2 photoRow = FormLayout.buildFormStyle(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_camera),
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
        m[] photoRowNodes = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        photoRowNodes[0] = v.r(u_3.isPhotoSectionVisible());
        contentNodes[2] = photoRow.a(photoRowNodes);
        m[] photoSectionNodes = new m[9];
        // Attaching someHoursBinding here lets the hours row and the hours section further down
        // anchor their rules to this photo section.
        photoSectionNodes[0] = v.d(BusinessHoursEditLayout.someHoursBinding);
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        photoSectionNodes[1] = v.r(u_3.isPhotoSectionVisible());
        photoSectionNodes[2] = v.j(Dimensions.smallSize());
        photoSectionNodes[3] = v.B(matchParent);
        photoSectionNodes[4] = v.r(wrapContent);
        photoSectionNodes[5] = v.J(vertical);
        // The instruction caption uses the same caption style and colour as the separator text,
        // with its text taken from BUSINESS_HOURS_TAKE_PHOTO_INSTRUCTION.
        photoSectionNodes[6] = v.z(v.B(matchParent), v.r(wrapContent), v.j(Dimensions.smallSize()),
                v.i(Dimensions.tinySize()), v.f(Dimensions.tinySize()),
                Typography.captionStyle(),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54)), v.X(Integer.valueOf(5)),
                v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_TAKE_PHOTO_INSTRUCTION))));
        PhotoSectionLayout photoSectionLayout = new PhotoSectionLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        photoSectionNodes[7] = v.b(photoSectionLayout, u_3.getPhotoSection());
        m[] separatorNodes = new m[7];
        // The separator text node comes from BUSINESS_HOURS_OPTION_SEPARATOR and carries
        // isHoursSectionVisible(), so it follows the hours section and not the photo flag.
        separatorNodes[0] = v.d(cm.a(Integer.valueOf(R.string.BUSINESS_HOURS_OPTION_SEPARATOR)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        separatorNodes[1] = v.d(u_3.isHoursSectionVisible());
        separatorNodes[2] = Typography.captionStyle();
        separatorNodes[3] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        separatorNodes[4] = v.i(Dimensions.tinySize());
        separatorNodes[5] = v.f(Dimensions.tinySize());
        separatorNodes[6] = v.a(new ci[]{new as(com.google.android.libraries.curvular.f_2.a(13), null)});
        // Kept in a local because both dividers read its fields c, d and b to find the anchor they
        // are placed against.
        com.google.android.libraries.curvular.f.h_2 separator = v.z(separatorNodes);
        m[] separatorRowNodes = new m[9];
        separatorRowNodes[0] = v.B(matchParent);
        separatorRowNodes[1] = v.r(wrapContent);
        separatorRowNodes[2] = v.i(Dimensions.tinySize());
        separatorRowNodes[3] = v.f(Dimensions.tinySize());
        separatorRowNodes[4] = v.j(Dimensions.smallSize());
        separatorRowNodes[5] = v.e(Dimensions.smallSize());
        separatorRowNodes[6] = separator;
        // Divider lines on either side of the separator text, 1dp high.
        m[] leftDividerNodes = new m[4];
        leftDividerNodes[0] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300));
        leftDividerNodes[1] = v.B(matchParent);
        // The right divider builds this value with the identical expression, so a change here must
        // be repeated there.
        leftDividerNodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        ci[] leftDividerRules = new ci[2];
        // The lookup uses the separator's c and d fields. When it yields null, the code falls back
        // to separator.b, creating that object on first use.
        ck leftAnchorId = j_2.a(separator.c, separator.d);
        if (leftAnchorId == null) {
            if (separator.b == null) {
                // Caching the created object in separator.b means the right divider's fallback
                // reuses the object created here, not a new one.
                separator.b = separator.c();
            }
            leftAnchorId = separator.b;
        }
        // The two dividers differ only in this first rule: this one uses f_2.a(0) and the right
        // one f_2.a(1), both against the separator anchor. Each also gets an f_2.a(15) rule with
        // no anchor.
        leftDividerRules[0] = new as(com.google.android.libraries.curvular.f_2.a(0), leftAnchorId);
        leftDividerRules[1] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
        leftDividerNodes[3] = v.a(leftDividerRules);
        separatorRowNodes[7] = v.B(leftDividerNodes);
        m[] rightDividerNodes = new m[4];
        rightDividerNodes[0] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300));
        rightDividerNodes[1] = v.B(matchParent);
        rightDividerNodes[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        ci[] rightDividerRules = new ci[2];
        ck rightAnchorId = j_2.a(separator.c, separator.d);
        if (rightAnchorId == null) {
            if (separator.b == null) {
                separator.b = separator.c();
            }
            rightAnchorId = separator.b;
        }
        rightDividerRules[0] = new as(com.google.android.libraries.curvular.f_2.a(1), rightAnchorId);
        rightDividerRules[1] = new as(com.google.android.libraries.curvular.f_2.a(15), null);
        rightDividerNodes[3] = v.a(rightDividerRules);
        separatorRowNodes[8] = v.B(rightDividerNodes);
        // The separator row becomes the ninth and last node of the photo section block, so it is
        // nested inside that block and not in the content list.
        photoSectionNodes[8] = v.p(separatorRowNodes);
        contentNodes[3] = v.j(photoSectionNodes);
        j_2 hoursRow = FormLayout.buildFormStyle(com.google.android.libraries.curvular.j.b_2.c(R.drawable.ic_qu_clock),
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700));
        m[] hoursRowNodes = new m[4];
        ci[] hoursRowRules = new ci[2];
        // The same pair of rules is given to the hours section below. Both use f_2.a(20) without
        // an anchor and f_2.a(3) against the photo section binding.
        hoursRowRules[0] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
        ck hoursRowAnchor = BusinessHoursEditLayout.someHoursBinding;
        hoursRowRules[1] = new as(com.google.android.libraries.curvular.f_2.a(3), hoursRowAnchor);
        hoursRowNodes[0] = v.a(hoursRowRules);
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The hours row takes nodes from two flags: isPhotoSectionVisible() in this node together
        // with the minimum row height and wrapContent, and isHoursSectionVisible() in the next
        // node.
        hoursRowNodes[1] = cm.a(u_3.isPhotoSectionVisible(), v.a((af) Dimensions.minimumRowHeight()), v.r(wrapContent));
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hoursRowNodes[2] = v.r(u_3.isHoursSectionVisible());
        hoursRowNodes[3] = v.k(Integer.valueOf(80));
        contentNodes[4] = hoursRow.a(hoursRowNodes);
        m[] hoursSectionNodes = new m[5];
        // Attaching secondaryTextBinding here is what the link's anchored rule further down refers
        // to.
        hoursSectionNodes[0] = v.d(secondaryTextBinding);
        ci[] hoursSectionRules = new ci[2];
        hoursSectionRules[0] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
        ck hoursSectionAnchor = BusinessHoursEditLayout.someHoursBinding;
        hoursSectionRules[1] = new as(com.google.android.libraries.curvular.f_2.a(3), hoursSectionAnchor);
        hoursSectionNodes[1] = v.a(hoursSectionRules);
        hoursSectionNodes[2] = v.B(matchParent);
        hoursSectionNodes[3] = v.j(Dimensions.smallSize());
        BusinessHoursLayout businessHoursLayout = new BusinessHoursLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The BusinessHoursLayout child is bound to getBusinessHours() with no extra nodes.
        hoursSectionNodes[4] = v.a(businessHoursLayout, u_3.getBusinessHours(), new m[0]);
        contentNodes[5] = v.e(hoursSectionNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The link layout is built from getLink() and then given one rule, f_2.a(3), anchored to
        // the hours section binding.
        j_2 linkTextLayout = LinkTextLayouts.linkText(u_3.getLink());
        m[] linkNodes = new m[1];
        ci[] linkRules = new ci[1];
        ck linkAnchor = secondaryTextBinding;
        linkRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), linkAnchor);
        linkNodes[0] = v.a(linkRules);
        contentNodes[6] = linkTextLayout.a(linkNodes);
        // The content order is photo row, photo section, hours row, hours section and link, after
        // two size nodes. The anchored rules above assume the anchor nodes stay in this list.
        scrollNodes[4] = v.p(contentNodes);
        j_2 scrollView = v.q(scrollNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (HoursPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pageNodes[6] = scrollView.a(v.r(u_3.isContentVisible()));
        return v.j(pageNodes);
    }
}
