/*
 * Builds the node tree for the form that names and creates a new list, bound to SaveNewListModel.
 * The outer container holds a form container, with a CREATE_NEW_LIST heading and a TextInputLayout
 * node around the name field, followed by a button container with Cancel and Create. The field's
 * enabled flag, text, change handler and editor action come from the model, as do both click
 * handlers and the Create button's enabled state and color. Each button gets its own
 * Ue3LoggingParams with a fixed clientLeafVe, checked before it is attached. Every model read goes
 * through the same lazily resolved field u_3.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.layout;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveNewListModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.bindings.material.k_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CreateListLayout extends bs<SaveNewListModel> {
    @Override
    protected final h_2 a() {
        // Outer entries: v.J(1), wrapContent for v.B and v.r, v.t(1), one 0x11-tagged dimension
        // for both v.o and v.m, and the qu_grey_white_1000 color; the form container goes into
        // slot 7 and the button container into slot 8, both set only near the end.
        m[] nodeArr = new m[9];
        Integer one = 1;
        nodeArr[0] = v.J(one);
        Integer wrapContent = -2;
        nodeArr[1] = v.B(wrapContent);
        nodeArr[2] = v.r(wrapContent);
        nodeArr[3] = v.t(one);
        nodeArr[4] = v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(320.0)
                ? (com.google.common.o.a_2.a(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921));
        nodeArr[5] = v.m(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(320.0)
                ? (com.google.common.o.a_2.a(40960.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 81921));
        nodeArr[6] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // Form entries: matchParent and wrapContent, then 0x11-tagged dimensions built from 24.0
        // and 20.0 for v.i, v.j and v.f, the heading in slot 6 and the TextInputLayout node in
        // slot 7.
        m[] nodeArr2 = new m[8];
        nodeArr2[0] = v.J(one);
        Integer matchParent = -1;
        nodeArr2[1] = v.B(matchParent);
        nodeArr2[2] = v.r(wrapContent);
        nodeArr2[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr2[4] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodeArr2[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        nodeArr2[6] = v.z(v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.CREATE_NEW_LIST)), v.B(matchParent),
                v.F(one), Typography.titleMediumStyle(),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)),
                v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        // TextInputLayout entries: the counter is switched on through k_2.COUNTER_ENABLED, 40 is
        // passed under k_2.COUNTER_MAX_LENGTH, and slot 4 takes the text field node.
        m[] nodeArr3 = new m[5];
        nodeArr3[0] = v.r(wrapContent);
        nodeArr3[1] = v.o(Integer.valueOf(2));
        // The enabled local feeds both the counter flag and v.L on the text field, so changing it
        // changes both.
        Boolean enabled = true;
        nodeArr3[2] = cm.a(k_2.COUNTER_ENABLED, enabled, com.google.android.libraries.curvular.a_2.e);
        Integer counterMaxLength = 40;
        nodeArr3[3] = cm.a(k_2.COUNTER_MAX_LENGTH, counterMaxLength, com.google.android.libraries.curvular.a_2.e);
        m[] nodeArr4 = new m[11];
        nodeArr4[0] = v.B(matchParent);
        // Lazily resolve the bound view model from the layout's type argument.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[1] = v.p(this.u_3.isNameFieldEnabled());
        nodeArr4[2] = v.n(Integer.valueOf(6));
        nodeArr4[3] = v.L(enabled);
        nodeArr4[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        nodeArr4[5] = v.d(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500));
        nodeArr4[6] = Typography.subheadStyle();
        nodeArr4[7] = v.a(TextUtils.TruncateAt.END);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr4[8] = v.a(this.u_3.getListName());
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onNameChanged is called while the tree is built, with the CharSequence that e_2.a gives
        // for index 0 and CharSequence.class; its return value is what v.h receives.
        nodeArr4[9] = v.h(this.u_3.onNameChanged((CharSequence) com.google.android.libraries.curvular.g.e_2.a(0, CharSequence.class)));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The f_2 node built below from this class and nodeArr3 holds the text field node and the
        // counter settings.
        Class<TextInputLayout> inputLayoutClass = TextInputLayout.class;
        nodeArr4[10] = v.a(((SaveNewListModel) this.u_3).getEditorActionListener());
        // The text field node is placed in nodeArr3's last slot only after all eleven of its own
        // entries are set.
        nodeArr3[4] = v.c(nodeArr4);
        nodeArr2[7] = new com.google.android.libraries.curvular.f.f_2(inputLayoutClass, nodeArr3);
        nodeArr[7] = v.j(nodeArr2);
        // Button entries: wrapContent, v.t(8388613) and three 0x11-tagged dimensions from 8.0,
        // then Cancel in slot 5 and Create in slot 6.
        m[] nodeArr5 = new m[7];
        nodeArr5[0] = v.B(wrapContent);
        nodeArr5[1] = v.t(Integer.valueOf(8388613));
        nodeArr5[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArr5[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArr5[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // The label is resolved through cm.a from the string resource id, and onCancelClicked is
        // read once and passed with Boolean.TRUE and the style entries to
        // ButtonBuilder.createButton.
        CharSequence cancelText = cm.a(Integer.valueOf(R.string.GENERIC_CANCEL_BUTTON));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk onCancel = this.u_3.onCancelClicked();
        Boolean bool = Boolean.TRUE;
        m[] nodeArr6 = new m[4];
        nodeArr6[0] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        nodeArr6[1] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        // Shared by both buttons so they get the same v.t value, which differs from the 8388613
        // the button container uses.
        Integer buttonGravity = 8388629;
        nodeArr6[2] = v.t(buttonGravity);
        // Only clientLeafVe is set on the builder; serverEi and serverVed are whatever build()
        // yields.
        aq cancelEvent = aq.aaY;
        ParamsBuilder2 cancelBuilder = Ue3LoggingParams.builder();
        cancelBuilder.clientLeafVe = cancelEvent;
        Ue3LoggingParams cancelParams = cancelBuilder.build();
        // Params without ids and without an event code cannot be logged.
        if (bf.a(cancelParams.serverEi) && bf.a(cancelParams.serverVed) && cancelParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The params are attached under ViewPropertyKey.UE3_PARAMS after the check, and the
        // check's only effect in this method is the error log.
        nodeArr6[3] = cm.a(ViewPropertyKey.UE3_PARAMS, cancelParams,
                com.google.android.libraries.curvular.a_2.e);
        nodeArr5[5] = ButtonBuilder.createButton(cancelText, onCancel, bool, nodeArr6);
        CharSequence createText = cm.a(Integer.valueOf(R.string.GENERIC_CREATE_BUTTON));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onCreateClicked is read once, as onCancelClicked was, before the Create entries are
        // built.
        dk onCreate = this.u_3.onCreateClicked();
        Boolean bool2 = Boolean.TRUE;
        m[] nodeArr7 = new m[4];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isCreateEnabled chooses between qu_google_blue_500 and qu_google_blue_alpha_26 here and
        // is read again for v.p below, so the color and that property come from the same flag in a
        // single build.
        nodeArr7[0] = cm.a(this.u_3.isCreateEnabled(), v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_alpha_26)));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (SaveNewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr7[1] = v.p(this.u_3.isCreateEnabled());
        nodeArr7[2] = v.t(buttonGravity);
        // Create repeats Cancel's logging setup and validity check, with aq.aaZ in place of
        // aq.aaY.
        aq createEvent = aq.aaZ;
        ParamsBuilder2 createBuilder = Ue3LoggingParams.builder();
        createBuilder.clientLeafVe = createEvent;
        Ue3LoggingParams createParams = createBuilder.build();
        if (bf.a(createParams.serverEi) && bf.a(createParams.serverVed) && createParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        nodeArr7[3] = cm.a(ViewPropertyKey.UE3_PARAMS, createParams,
                com.google.android.libraries.curvular.a_2.e);
        nodeArr5[6] = ButtonBuilder.createButton(createText, onCreate, bool2, nodeArr7);
        nodeArr[8] = v.j(nodeArr5);
        // The outer node is returned only after slots 7 and 8 are both set.
        return v.j(nodeArr);
    }
}
