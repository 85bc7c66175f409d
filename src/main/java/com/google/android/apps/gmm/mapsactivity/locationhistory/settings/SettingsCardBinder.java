/*
 * Builds the settings card's view tree as nested node arrays. A CardView with corner radius,
 * padding and background holds a column with the title, the message, a switch and a row of cancel
 * and confirm buttons. Every model value is read through u_3, which is created on first use and
 * then reused. Each node array is filled slot by slot and then handed to its parent, so the tree
 * is assembled from the inside out.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.styles.CommonStyles;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SettingsCardBinder extends com.google.android.libraries.curvular.bs<SettingsCardModel> {
    /**
     * Leaf arrays are filled first and wrapped into their parents, and the CardView node built
     * from cardNodes is returned last.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Four slots: corner radius, content padding, background color, then the column built at
        // the end. Each array's length must match the slots filled, because an unfilled slot stays
        // null.
        com.google.android.libraries.curvular.f.m[] cardNodes = new com.google.android.libraries.curvular.f.m[4];
        // Dimensions are packed as (dp << 8 | 1) for whole values, otherwise as (dp * 128) with flag 0x11.
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        // Worked value for cornerRadius: 8.0 is a whole number, so the ternary takes its second
        // branch and gives 8 << 8 | 1 = 2049. The scaled branch with 1024 (8 × 128) never runs for
        // this literal.
        cardNodes[0] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS,
                cornerRadius, com.google.android.libraries.curvular.a_2.e);
        // 16 dp packs to 16 << 8 | 1 = 4097, and the same 4097 recurs wherever 16 dp appears
        // below. 2048 (16 × 128) belongs to the branch that whole numbers never take.
        com.google.android.libraries.curvular.j.a_2 contentPadding = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        cardNodes[1] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING,
                contentPadding, com.google.android.libraries.curvular.a_2.e);
        // Colors are given by resource id, not by the packed dimension encoding.
        com.google.android.libraries.curvular.j.v backgroundColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        cardNodes[2] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
                backgroundColor, com.google.android.libraries.curvular.a_2.e);
        // Five slots: one node from the integer 1, the title, the message, the switch, and the
        // button row last.
        com.google.android.libraries.curvular.f.m[] columnNodes = new com.google.android.libraries.curvular.f.m[5];
        columnNodes[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        com.google.android.libraries.curvular.f.m[] titleNodes = new com.google.android.libraries.curvular.f.m[5];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout values, and both Integers
        // are reused by later node lists.
        Integer matchParent = -1;
        titleNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        titleNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        titleNodes[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        // textAlignment is shared by the title and message nodes, so changing it changes both.
        Integer textAlignment = 4;
        titleNodes[3] = com.google.android.libraries.curvular.v.X(textAlignment);
        // The view model proxy is created lazily from the binder's generic type argument.
        if (u_3 == null) {
            // Each later model read repeats this null check, and the checks do nothing once u_3 is
            // set. A ParameterizedType gives its raw type because the cast needs a plain Class.
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[4] = com.google.android.libraries.curvular.v.c(u_3.getTitleText());
        columnNodes[1] = com.google.android.libraries.curvular.v.z(titleNodes);
        // Eight slots for the message: two 16 dp values (4097 each), the two sizes, the body text
        // appearance, grey 650 color, the shared alignment and the model's message text.
        com.google.android.libraries.curvular.f.m[] messageNodes = new com.google.android.libraries.curvular.f.m[8];
        messageNodes[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        messageNodes[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        messageNodes[2] = com.google.android.libraries.curvular.v.B(matchParent);
        messageNodes[3] = com.google.android.libraries.curvular.v.r(wrapContent);
        messageNodes[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
        messageNodes[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
        messageNodes[6] = com.google.android.libraries.curvular.v.X(textAlignment);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        messageNodes[7] = com.google.android.libraries.curvular.v.c(u_3.getMessageText());
        columnNodes[2] = com.google.android.libraries.curvular.v.z(messageNodes);
        // Switch slots: initial checked state, sizes, change listener, optional message text, body
        // style, grey color and the shared button tint. The list is wrapped with v.b, unlike the
        // text lists, which use v.z.
        com.google.android.libraries.curvular.f.m[] switchNodes = new com.google.android.libraries.curvular.f.m[8];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        switchNodes[0] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.getSwitchChecked()));
        switchNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        switchNodes[2] = com.google.android.libraries.curvular.v.B(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The listener from SettingsCardModelImpl writes each change back into the model's checked
        // field, which the confirm button reads below through getSwitchEnabled.
        switchNodes[3] = com.google.android.libraries.curvular.v.a(u_3.getSwitchListener());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // With no optional message, SettingsCardModelImpl returns empty text here rather than
        // null.
        switchNodes[4] = com.google.android.libraries.curvular.v.c(u_3.getOptionalMessageText());
        switchNodes[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
        switchNodes[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
        switchNodes[7] = CommonStyles.defaultButtonTint();
        columnNodes[3] = com.google.android.libraries.curvular.v.b(switchNodes);
        // Seven slots for the button row: the two sizes, the integer 0, a 10 dp value, a node
        // built from 0 and 1.0F, then the cancel and confirm buttons in that order.
        com.google.android.libraries.curvular.f.m[] rowNodes = new com.google.android.libraries.curvular.f.m[7];
        rowNodes[0] = com.google.android.libraries.curvular.v.B(matchParent);
        rowNodes[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer zero = 0;
        rowNodes[2] = com.google.android.libraries.curvular.v.J(zero);
        // 10 dp packs to 10 << 8 | 1 = 2561. 1280 (10 × 128) belongs to the branch that whole
        // numbers never take.
        rowNodes[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        rowNodes[4] = com.google.android.libraries.curvular.v.B(com.google.android.libraries.curvular.v.r(zero),
                com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)));
        // Eleven slots for cancel: two 16 dp values, subhead style, wrap-content sizes, two 20 dp
        // values, the model's cancel label, button text appearance, blue 500 color and
        // getOnCancel.
        com.google.android.libraries.curvular.f.m[] cancelNodes = new com.google.android.libraries.curvular.f.m[11];
        cancelNodes[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        cancelNodes[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        cancelNodes[2] = CommonStyles.subheadStyle();
        cancelNodes[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        cancelNodes[4] = com.google.android.libraries.curvular.v.r(wrapContent);
        // 20 dp packs to 20 << 8 | 1 = 5121, and that value is used for each 20 dp entry in both
        // buttons.
        cancelNodes[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        cancelNodes[6] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cancelNodes[7] = com.google.android.libraries.curvular.v.c(u_3.getCancelLabelText());
        cancelNodes[8] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        cancelNodes[9] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In SettingsCardModelImpl, getOnCancel runs onDismiss and returns dk.a.
        cancelNodes[10] = com.google.android.libraries.curvular.v.b(u_3.getOnCancel());
        rowNodes[5] = com.google.android.libraries.curvular.v.z(cancelNodes);
        // Twelve slots for confirm: the same spacing, style and sizes as cancel, plus a color pair
        // given with getSwitchEnabled, getOnConfirm, and getSwitchEnabled again as the last node.
        com.google.android.libraries.curvular.f.m[] confirmNodes = new com.google.android.libraries.curvular.f.m[12];
        confirmNodes[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        confirmNodes[1] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        confirmNodes[2] = CommonStyles.subheadStyle();
        confirmNodes[3] = com.google.android.libraries.curvular.v.B(wrapContent);
        confirmNodes[4] = com.google.android.libraries.curvular.v.r(wrapContent);
        confirmNodes[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        confirmNodes[6] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        confirmNodes[7] = com.google.android.libraries.curvular.v.c(u_3.getActionLabelText());
        confirmNodes[8] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The blue 500 and grey 500 nodes are given together with getSwitchEnabled, which in
        // SettingsCardModelImpl returns the checked field that the switch listener updates.
        confirmNodes[9] = com.google.android.libraries.curvular.cm.a(u_3.getSwitchEnabled(),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
                com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In SettingsCardModelImpl, getOnConfirm runs the dialog's action, logs its visual element
        // and then dismisses, in that order.
        confirmNodes[10] = com.google.android.libraries.curvular.v.b(u_3.getOnConfirm());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SettingsCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // rowClass and columnClass are both GmmLinearLayout; only their node lists tell the row
        // and the column apart.
        Class<GmmLinearLayout> rowClass = GmmLinearLayout.class;
        Class<GmmLinearLayout> columnClass = GmmLinearLayout.class;
        Class<CardView> cardClass = CardView.class;
        // getSwitchEnabled feeds the confirm button twice, for the color pair and for this last
        // node, so both follow the same checked value.
        confirmNodes[11] = com.google.android.libraries.curvular.v.p(u_3.getSwitchEnabled());
        rowNodes[6] = com.google.android.libraries.curvular.v.z(confirmNodes);
        // The row becomes the column's last slot, the column becomes the card's last slot, and the
        // CardView node is returned.
        columnNodes[4] = new com.google.android.libraries.curvular.f.f_2(rowClass, rowNodes);
        cardNodes[3] = new com.google.android.libraries.curvular.f.f_2(columnClass, columnNodes);
        return new com.google.android.libraries.curvular.f.f_2(cardClass, cardNodes);
    }
}
