/*
 * Builds, in one call to a(), the declarative tree for a single offline-management list row from
 * an OfflineManagementViewModel. Three children are assembled in order: a leading block with an
 * icon and a progress element, a trailing block with an overflow menu, and a middle text section
 * with a title and a squeezed label. The text section is built last because its placement rules
 * need anchors taken from the two finished side blocks. Every model read is preceded by the same
 * null check on the inherited u_3. The outer row then takes the model's binding, background,
 * gravity and logging params, plus the three children.
 */
package com.google.android.apps.gmm.offline.management;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Its one override, a(), returns the whole row; u_3 is the only state it keeps between calls.
 */
public class OfflineManagementViewBinder extends bs<OfflineManagementViewModel> {
    /**
     * Each call rebuilds every property array and re-reads the model, so a changed model value
     * shows up on the next call.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Indices 0 to 5 are each assigned once below, so adding a leading property means raising
        // this size too, or an unassigned slot stays null.
        com.google.android.libraries.curvular.f.m[] leadingProperties = new com.google.android.libraries.curvular.f.m[6];
        // Packed dp value: whole numbers use the short encoding, others are rounded to 1/128 dp.
        int leadingWidth = !com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
        // With 32.0, the short branch gives 8193, which is 32 << 8 | 1; the other branch would
        // pack 4096 (32 × 128) as 4096 << 8 | 0x11.
        leadingProperties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(leadingWidth));
        // This is the same 32 packing as the width, so the short branch again yields 8193.
        int leadingHeight = !com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
        leadingProperties[1] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(leadingHeight));
        // 20 packs to 5121 (20 << 8 | 1), or to 2560 = 20 × 128 on the other branch; the text
        // section repeats this exact value for its own padding.
        int leadingPadding = !com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        leadingProperties[2] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(leadingPadding));
        // Both rules take a null anchor, unlike the text rules, which anchor to sibling views.
        ci[] leadingRules = new ci[2];
        // 20 and 15 equal Android's RelativeLayout.ALIGN_PARENT_START and CENTER_VERTICAL verbs.
        int alignParentStartRule = com.google.android.libraries.curvular.f_2.a(20);
        leadingRules[0] = new com.google.android.libraries.curvular.as(alignParentStartRule, null);
        int centerVerticalRule = com.google.android.libraries.curvular.f_2.a(15);
        leadingRules[1] = new com.google.android.libraries.curvular.as(centerVerticalRule, null);
        leadingProperties[3] = com.google.android.libraries.curvular.v.a(leadingRules);
        com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[3];
        // u_3 is filled lazily. When it is null, the Type from b() is reduced to a Class (the raw
        // type if it is parameterized, otherwise the Type cast directly), passed to e_2.a, and the
        // result is cast to the model. The guard is repeated before every model read so that no
        // read depends on an earlier guard having run.
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        iconProperties[0] = com.google.android.libraries.curvular.v.r(u_3.isVisible());
        // 17 equals Android's Gravity.CENTER (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1); this same
        // boxed value is reused for the overflow menu.
        Integer centerGravity = 17;
        iconProperties[1] = com.google.android.libraries.curvular.v.k(centerGravity);
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon's three properties take isVisible() and getIcon() from the model, with the
        // shared centerGravity between them.
        iconProperties[2] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
        leadingProperties[4] = com.google.android.libraries.curvular.v.i(iconProperties);
        com.google.android.libraries.curvular.f.m[] progressProperties = new com.google.android.libraries.curvular.f.m[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The progress element reads the same isVisible() flag as the icon, but through s instead
        // of r, so one model flag feeds both.
        progressProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isVisible());
        progressProperties[1] = com.google.android.libraries.curvular.v.m(com.google.android.libraries.curvular.v.r(Boolean.valueOf(false)),
                com.google.android.libraries.curvular.v.c(android.R.attr.progressBarStyle));
        leadingProperties[5] = com.google.android.libraries.curvular.v.j(progressProperties);
        // leadingView must be complete here, because the text section later takes its anchor from
        // this object.
        com.google.android.libraries.curvular.f.h_2 leadingView = com.google.android.libraries.curvular.v.e(leadingProperties);
        // The trailing block has three slots: the isSelectable() flag, the vertical-center and end
        // rules, and the overflow menu element.
        com.google.android.libraries.curvular.f.m[] trailingProperties = new com.google.android.libraries.curvular.f.m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        trailingProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isSelectable());
        ci[] trailingRules = new ci[2];
        int trailingCenterVerticalRule = com.google.android.libraries.curvular.f_2.a(15);
        trailingRules[0] = new com.google.android.libraries.curvular.as(trailingCenterVerticalRule, null);
        // 15 and 21 equal RelativeLayout.CENTER_VERTICAL and ALIGN_PARENT_END, mirroring the
        // leading block on the opposite edge.
        int alignParentEndRule = com.google.android.libraries.curvular.f_2.a(21);
        trailingRules[1] = new com.google.android.libraries.curvular.as(alignParentEndRule, null);
        trailingProperties[1] = com.google.android.libraries.curvular.v.a(trailingRules);
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The menu model comes from the view model, while its logging params are built locally
        // rather than taken from the model.
        OverflowMenu2 overflowMenuModel = u_3.getOverflowMenuModel();
        com.google.android.libraries.curvular.f.m[] overflowMenuProperties = new com.google.android.libraries.curvular.f.m[2];
        // Setting aq.Ir as clientLeafVe gives the params a non-null client leaf even when no
        // server fields are set.
        aq eventType = aq.Ir;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventType;
        Ue3LoggingParams overflowParams = paramsBuilder.build();
        // An invalid combination is only logged: when bf.a holds for both serverEi and serverVed
        // and clientLeafVe is null, reportError runs, yet the params are still attached below.
        if (com.google.common.a.bf.a(overflowParams.serverEi) && com.google.common.a.bf.a(overflowParams.serverVed)
                && overflowParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        overflowMenuProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, overflowParams,
                com.google.android.libraries.curvular.a_2.e);
        // centerGravity (17) is reused here through t, the same function that receives 16 for the
        // title.
        overflowMenuProperties[1] = com.google.android.libraries.curvular.v.t(centerGravity);
        // The menu element is built from the menu model plus these two properties and fills the
        // trailing block's last slot.
        trailingProperties[2] = OverflowMenu.createFromProperties(overflowMenuModel, overflowMenuProperties);
        // trailingView, like leadingView, must be complete before the text rules ask it for an
        // anchor.
        com.google.android.libraries.curvular.f.h_2 trailingView = com.google.android.libraries.curvular.v.e(trailingProperties);
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title shows the content description, while the label shows getText(). These reads
        // and isFailed() all happen before the text arrays are filled.
        CharSequence titleText = u_3.getContentDescription();
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence text = u_3.getText();
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean failed = u_3.isFailed();
        // Padding, margin and placement are kept apart from the content and applied at the end
        // through .a on the built section.
        com.google.android.libraries.curvular.f.m[] textLayoutProperties = new com.google.android.libraries.curvular.f.m[3];
        // Same 20 packing as the leading padding, giving 5121 on the short branch.
        int textPadding = !com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        textLayoutProperties[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(textPadding));
        // The margin comes from the shared list-item dimension rather than a packed literal.
        textLayoutProperties[1] = com.google.android.libraries.curvular.v.f(Dimensions.listItemMargin());
        ci[] textRules = new ci[3];
        int textCenterVerticalRule = com.google.android.libraries.curvular.f_2.a(15);
        textRules[0] = new com.google.android.libraries.curvular.as(textCenterVerticalRule, null);
        // Place the text between the leading and trailing views, using their ids.
        ck leadingAnchor = com.google.android.libraries.curvular.f.j_2.a(leadingView.c, leadingView.d);
        // When j_2.a yields no anchor from the view's c and d, the view's b is used instead. b is
        // created once by c() and stored, so later lookups reuse it; the trailing view follows the
        // same steps.
        if (leadingAnchor == null) {
            if (leadingView.b == null) {
                leadingView.b = leadingView.c();
            }
            leadingAnchor = leadingView.b;
        }
        // 17 equals RelativeLayout.END_OF and pairs with the leading anchor; 16 below equals
        // START_OF and pairs with the trailing anchor.
        int endOfRule = com.google.android.libraries.curvular.f_2.a(17);
        textRules[1] = new com.google.android.libraries.curvular.as(endOfRule, leadingAnchor);
        ck trailingAnchor = com.google.android.libraries.curvular.f.j_2.a(trailingView.c, trailingView.d);
        if (trailingAnchor == null) {
            if (trailingView.b == null) {
                trailingView.b = trailingView.c();
            }
            trailingAnchor = trailingView.b;
        }
        int startOfRule = com.google.android.libraries.curvular.f_2.a(16);
        textRules[2] = new com.google.android.libraries.curvular.as(startOfRule, trailingAnchor);
        textLayoutProperties[2] = com.google.android.libraries.curvular.v.a(textRules);
        // Six content slots: four sizing and alignment values, the title, and the label element,
        // each assigned once.
        com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[6];
        Integer one = 1;
        textProperties[0] = com.google.android.libraries.curvular.v.J(one);
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT; it is reused for the section, the title
        // and the label.
        Integer wrapContent = -2;
        textProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        textProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 16 equals Gravity.CENTER_VERTICAL, narrower than the 17 used for the icon and the menu.
        textProperties[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
        // The title combines TruncateAt.END, which ends overflowing text with an ellipsis, with
        // titleMediumStyle, grey_900, a true flag and the content description read earlier.
        textProperties[4] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(wrapContent),
                com.google.android.libraries.curvular.v.F(one),
                com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END),
                Typography.titleMediumStyle(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_900)),
                com.google.android.libraries.curvular.v.d(Boolean.valueOf(true)),
                com.google.android.libraries.curvular.v.d(titleText));
        com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[6];
        // The label's first property is derived from text through cm.a, so one getText() value
        // feeds both this slot and the label content.
        labelProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(text));
        labelProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
        // 8 packs to 2049 (8 << 8 | 1), or to 1024 = 8 × 128 on the other branch.
        int minTextSize = !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        Class<SqueezedLabelView> labelClass = SqueezedLabelView.class;
        com.google.android.libraries.curvular.j.a_2 minTextSizeValue = new com.google.android.libraries.curvular.j.a_2(minTextSize);
        // The minimum text size is attached by key through cm.a, the same way as the UE3 params,
        // on the element built from labelClass.
        labelProperties[2] = cm.a(ViewPropertyKey.MIN_TEXT_SIZE, minTextSizeValue,
                com.google.android.libraries.curvular.a_2.e);
        labelProperties[3] = Typography.body1Style();
        // failed is passed to cm.a together with two candidate colors: google_red_500 first and
        // grey_700 second.
        labelProperties[4] = cm.a(failed,
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_red_500)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_700)));
        labelProperties[5] = com.google.android.libraries.curvular.v.d(text);
        // The label fills the last content slot as an element of labelClass with its six
        // properties.
        textProperties[5] = new com.google.android.libraries.curvular.f.f_2(labelClass, labelProperties);
        // The layout properties are applied to the finished content through .a, so the padding,
        // margin and three rules sit on the section itself.
        com.google.android.libraries.curvular.f.h_2 textSection = com.google.android.libraries.curvular.v.j(textProperties).a(textLayoutProperties);
        // Ten slots: the first three size and style the row, the next four come from the model
        // (binding, background, gravity, UE3 params), and the last three hold the children.
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[10];
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        rowProperties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        // 56 packs to 14337 (56 << 8 | 1), or to 7168 = 56 × 128 on the other branch.
        int rowMinHeight = !com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337;
        rowProperties[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(rowMinHeight));
        rowProperties[2] = Typography.rowStyle();
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[3] = com.google.android.libraries.curvular.v.a(((OfflineManagementViewModel) u_3).getBinding());
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[4] = com.google.android.libraries.curvular.v.b(u_3.getBackgroundResId());
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rowProperties[5] = com.google.android.libraries.curvular.v.k(u_3.getGravity());
        if (u_3 == null) {
            Type type = b();
            u_3 = (OfflineManagementViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The row's logging params come straight from the model with no validity check, unlike the
        // overflow menu's params, which are built and checked above.
        Ue3LoggingParams rowParams = u_3.getUe3LoggingParams();
        rowProperties[6] = cm.a(ViewPropertyKey.UE3_PARAMS, rowParams,
                com.google.android.libraries.curvular.a_2.e);
        // The children fill the last three slots in the same order they were built: leading, text,
        // trailing.
        rowProperties[7] = leadingView;
        rowProperties[8] = textSection;
        rowProperties[9] = trailingView;
        // All ten filled slots are handed to p to form the row that a() returns.
        return com.google.android.libraries.curvular.v.p(rowProperties);
    }
}
