/*
 * Builds the declarative view tree for the create-shares screen as nested attribute arrays,
 * assembled bottom up and returned with a NestedScrollView as the root view class. The root holds
 * a content container with two entries keyed on isMainSheetVisible. One is the main sheet: a
 * title, a subtitle, the duration selector and a footer with the recipient list and the share
 * button bar. The other is the expanded recipient picker. Every view-model value is read through
 * the field u_3, which is filled on first use and reused by every later read. Attribute arrays are
 * sized exactly, so adding an attribute means growing its array; an unfilled slot stays null.
 */
package com.google.android.apps.gmm.locationsharing.ui.createshares;

import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.DurationSelectorSpec;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ExpandedRecipientPickerLayout;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.ExpandedRecipientPickerViewModel;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.RecipientPickerLayout;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.RecipientPlaceholderLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this binder class to CreateSharesViewModel, matching the type
 * argument here.
 */
public class CreateSharesViewBinder extends bs<CreateSharesViewModel> {
    @Override
    protected final h_2 a() {
        // Root attributes: two entries built from matchParent and wrapContent, then the content
        // container at index 2.
        m[] root = new m[3];
        Integer matchParent = -1;
        root[0] = v.B(matchParent);
        Integer wrapContent = -2;
        root[1] = v.r(wrapContent);
        m[] content = new m[4];
        content[0] = v.B(matchParent);
        content[1] = v.r(wrapContent);
        // Holds the one condition built from isMainSheetVisible. It is only attached to the sheet
        // node when content[2] is assembled near the end.
        m[] sheetVisibility = new m[1];
        // The view model proxy is created lazily from the bound view model type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        sheetVisibility[0] = v.r(u_3.isMainSheetVisible());
        m[] sheet = new m[13];
        sheet[0] = v.B(matchParent);
        sheet[1] = v.r(wrapContent);
        // Whole dimensions are packed as (value << 8) | unit, others in 1/128 fixed point.
        sheet[2] = v.u(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // 16.0 is a whole number, so the ternary yields 4097 = 16 << 8 | 1; the fixed-point
        // branch, 2048 = 16 × 128, is not reached. Likewise 24.0 gives 6145 = 24 << 8 | 1 above.
        // Every literal below is whole too, so each takes the packed-integer branch.
        sheet[3] = v.p(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        Integer vertical = 1;
        sheet[4] = v.J(vertical);
        sheet[5] = v.a(b_2.a(R.color.qu_grey_white_1000));
        // Both FullBleedCardStyle instances are created once and kept in static fields. Every
        // later build reuses the same two objects.
        if (FullBleedCardStyle.disabledInstance == null) {
            FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
        }
        sheet[6] = v.t(FullBleedCardStyle.disabledInstance);
        if (FullBleedCardStyle.enabledInstance == null) {
            FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
        }
        sheet[7] = v.q(FullBleedCardStyle.enabledInstance);
        sheet[8] = VisualElements.forType(aq.zn);
        // Title text node: spacing entries, the CREATE_SHARE_SHEET_TITLE string, titleStyle and a
        // color.
        m[] title = new m[9];
        title[0] = v.B(matchParent);
        title[1] = v.r(wrapContent);
        title[2] = v.i(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // Same lazy check as above. Once u_3 is set, this and every later copy are skipped, so all
        // reads go to one object.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Combines a value derived from getSubtitle() with a 16-unit and a 0 alternative through
        // cm.a. This spacing entry of the title therefore varies with the subtitle.
        title[3] = cm.a(cm.a(u_3.getSubtitle()),
                v.e(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.v(Integer.valueOf(0)));
        title[4] = v.f(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        title[5] = v.c(b_2.d(R.string.CREATE_SHARE_SHEET_TITLE));
        // This entry packs its unit as 2 (0x12) rather than 1: 16 gives 4098 = 16 << 8 | 2.
        title[6] = v.A(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        title[7] = v.a(Typography.titleStyle);
        title[8] = v.c(b_2.a(R.color.qu_black_alpha_87));
        sheet[9] = v.z(title);
        // Subtitle node. Index 5 shows getSubtitle() as text, and index 8 builds a condition from
        // the same value through cm.a, so both the text and its condition depend on getSubtitle().
        m[] subtitle = new m[9];
        subtitle[0] = v.B(matchParent);
        subtitle[1] = v.r(wrapContent);
        subtitle[2] = v.i(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        subtitle[3] = v.e(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        subtitle[4] = v.f(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitle[5] = v.d(u_3.getSubtitle());
        // 14 packs to 3586 = 14 << 8 | 2.
        subtitle[6] = v.A(new a_2(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        subtitle[7] = v.a(Typography.bodyStyle);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitle[8] = v.r(cm.a(u_3.getSubtitle()));
        sheet[10] = v.z(subtitle);
        // The duration selector is a nested layout spec bound to the view model's
        // DurationSelectorModel with no extra attributes.
        DurationSelectorSpec durationSelectorLayout = new DurationSelectorSpec();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        sheet[11] = v.a(durationSelectorLayout, u_3.getDurationSelector(), new m[0]);
        // Empty condition array. The footer node carries no condition of its own, unlike the list
        // and button bar inside it.
        m[] footerConditions = new m[0];
        m[] footer = new m[4];
        footer[0] = v.B(matchParent);
        footer[1] = v.r(wrapContent);
        // The recipient list is conditioned on isShareButtonVisible through v.s. The button bar at
        // buttonVisibility applies v.r to the same value.
        m[] listVisibility = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        listVisibility[0] = v.s(u_3.isShareButtonVisible());
        m[] list = new m[7];
        list[0] = v.B(matchParent);
        list[1] = v.r(wrapContent);
        list[2] = v.J(vertical);
        // A divider layout with two 16-unit attributes comes before the recipient entries in the
        // list.
        list[3] = v.a(R.layout.viewbinder_horizontaldivider_internal,
                new m[]{v.j(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                v.e(new a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))});
        list[4] = v.a(b_2.a(R.color.qu_grey_white_1000));
        m[] placeholder = new m[4];
        placeholder[0] = v.B(matchParent);
        placeholder[1] = v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The placeholder and the picker each read isRecipientPickerShown. The placeholder's ag
        // condition takes the value after cm.a, the picker's takes it unchanged, so one flag
        // governs both entries.
        Boolean pickerShown = u_3.isRecipientPickerShown();
        m[] placeholderConditions = new m[0];
        Boolean pickerHidden = cm.a(pickerShown);
        placeholder[2] = new ag(pickerHidden, true, placeholderConditions);
        RecipientPlaceholderLayout placeholderLayout = new RecipientPlaceholderLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        placeholder[3] = v.a(placeholderLayout, u_3.getRecipientPlaceholder(), new m[0]);
        list[5] = v.e(placeholder);
        m[] picker = new m[4];
        picker[0] = v.B(matchParent);
        picker[1] = v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read again rather than reusing pickerShown. Both reads go to the same u_3 object.
        Boolean pickerShownAgain = u_3.isRecipientPickerShown();
        m[] pickerConditions = new m[0];
        picker[2] = new ag(pickerShownAgain, true, pickerConditions);
        RecipientPickerLayout pickerLayout = new RecipientPickerLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        picker[3] = v.a(pickerLayout, u_3.getRecipientPicker(), new m[0]);
        list[6] = v.e(picker);
        // The list is built with listVisibility attached and cast to h_2 so it fits the footer's
        // attribute array.
        footer[2] = (h_2) v.j(list).a(listVisibility);
        m[] buttonVisibility = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonVisibility[0] = v.r(u_3.isShareButtonVisible());
        m[] buttonBar = new m[4];
        buttonBar[0] = v.B(matchParent);
        buttonBar[1] = v.r(wrapContent);
        // 18 packs to 4609 = 18 << 8 | 1.
        buttonBar[2] = v.u(new a_2(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        m[] button = new m[10];
        button[0] = v.B(wrapContent);
        button[1] = v.r(wrapContent);
        button[2] = v.t(Integer.valueOf(8388629));
        // Four values in the order 24, 12, 24, 12, which pack to 6145, 3073, 6145, 3073.
        button[3] = v.a(new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
                new a_2(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new a_2(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        button[4] = v.c(b_2.d(R.string.SHARE_LOCATION_SHARE_ACTION));
        button[5] = Typography.buttonStyle();
        button[6] = v.c(b_2.a(R.color.qu_google_blue_500));
        button[7] = v.a(Typography.buttonStyle());
        button[8] = VisualElements.forType(aq.Ax);
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the fixed type at button[8], the share button's visual-element parameters come
        // from the view model.
        button[9] = VisualElements.withParams(u_3.getShareButtonVeParams());
        buttonBar[3] = v.z(button);
        footer[3] = (h_2) v.e(buttonBar).a(buttonVisibility);
        // Nesting order: the button bar goes into the footer, the footer into the sheet, and the
        // sheet into content with sheetVisibility attached on the next line.
        sheet[12] = (h_2) v.e(footer).a(footerConditions);
        content[2] = (h_2) v.j(sheet).a(sheetVisibility);
        ExpandedRecipientPickerLayout expandedLayout = new ExpandedRecipientPickerLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The expanded picker's model is reached through getRecipientPicker(). It is a child of
        // the same object the inline picker binds at picker[3].
        ExpandedRecipientPickerViewModel expandedPicker = u_3.getRecipientPicker().getExpandedPicker();
        m[] expandedVisibility = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (CreateSharesViewModel) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<NestedScrollView> rootViewClass = NestedScrollView.class;
        // The expanded picker uses v.s on isMainSheetVisible while the sheet uses v.r on the same
        // value, the same pairing as the list and button bar in the footer.
        expandedVisibility[0] = v.s(u_3.isMainSheetVisible());
        content[3] = v.a(expandedLayout, expandedPicker, expandedVisibility);
        root[2] = v.e(content);
        return new f_2(rootViewClass, root);
    }
}
