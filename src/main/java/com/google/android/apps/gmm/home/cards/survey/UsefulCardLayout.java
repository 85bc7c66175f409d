/*
 * Builds the survey "useful card" layout for a SurveyCardModel as one root node with fourteen
 * children. The children are the card position, card-level UE3 params under aq.ux, sizing and
 * margin nodes, a divider, prompt and explanation texts, a row of three answer buttons, and a
 * thank-you text. The divider, prompt, explanation and button groups each start with an ag node
 * built from getImpressed(). The thank-you group starts with one built from cm.a of that flag.
 * Every read of the bound model goes through the same lazy guard on u_3. createButton binds each
 * button to recordImpression and its own event code, and styleButton supplies the shared text
 * styling.
 */
package com.google.android.apps.gmm.home.cards.survey;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardPositions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class UsefulCardLayout extends bs<SurveyCardModel> {
    @Override
    protected final h_2 a() {
        // Slots are filled strictly from 0 to 13; adding a child means growing this array, or a
        // slot stays null.
        m[] children = new m[14];
        // Resolve the bound view model on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Later reads of u_3 repeat the same null guard, so the field is filled before every
        // dereference whatever order the slots are built in.
        children[0] = CardPositions.atPosition(u_3.getPosition());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // For SurveyCardModelImpl, these params carry the card's label and entry id, with aq.ux as
        // the leaf code.
        Ue3LoggingParams params = u_3.getUe3Params(aq.ux);
        children[1] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        // The same boxed 1 is reused for children[2] and children[8].
        Integer one = 1;
        children[2] = v.J(one);
        children[3] = v.B(Integer.valueOf(-1));
        aw[] startMargin = {Dimensions.mediumSize(), Dimensions.mediumSize()};
        children[4] = v.i(new com.google.android.libraries.curvular.j.h_2(startMargin, startMargin));
        aw[] endMargin = {Dimensions.mediumSize(), Dimensions.mediumSize()};
        children[5] = v.f(new com.google.android.libraries.curvular.j.h_2(endMargin, endMargin));
        // Packed dimension: value << 8 with a unit flag in the low byte.
        children[6] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-14.0)
                ? (com.google.common.o.a_2.a(-1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3583));
        // In the children[6] value just above, -1792 & 0xffffff keeps 24 bits (0xFFF900). Shifting
        // left by 8 gives 0xFFF90000, so after | 0x11 the int stays negative (-458735). Across
        // every such expression, the second literal is 128 times the first and the fallback is 256
        // times the first plus 1 (-14 gives -1792 and -3583). Changing a size means updating all
        // three.
        children[7] = v.e(Dimensions.mediumSize());
        children[8] = v.k(one);
        m[] dividerNodes = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean dividerImpressed = u_3.getImpressed();
        m[] noDividerNodes = new m[0];
        // The ag shape (flag, true, empty array) is repeated for the prompt, explanation and
        // button groups, each taking a fresh getImpressed() value.
        dividerNodes[0] = new ag(dividerImpressed, true, noDividerNodes);
        // If the test on 1.0 fails, the value is (128 & 0xffffff) << 8 | 0x11 = 32785; otherwise
        // it is the literal 257.
        dividerNodes[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        dividerNodes[2] = v.a((af) CardLayouts.dividerHeight());
        dividerNodes[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        children[9] = v.B(dividerNodes);
        m[] promptNodes = new m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean promptImpressed = u_3.getImpressed();
        m[] noPromptNodes = new m[0];
        promptNodes[0] = new ag(promptImpressed, true, noPromptNodes);
        promptNodes[1] = v.a(Typography.boldTypeface);
        promptNodes[2] = Typography.black54Color();
        // styleButton appends these three nodes after its shared text nodes, so the ag node comes
        // after the base styling.
        children[10] = styleButton(R.string.HOME_USEFUL_CARD_PROMPT, promptNodes);
        m[] explanationNodes = new m[3];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean explanationImpressed = u_3.getImpressed();
        m[] noExplanationNodes = new m[0];
        explanationNodes[0] = new ag(explanationImpressed, true, noExplanationNodes);
        explanationNodes[1] = Typography.captionStyle();
        explanationNodes[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_40));
        children[11] = styleButton(R.string.HOME_USEFUL_CARD_EXPLANATION, explanationNodes);
        m[] buttonNodes = new m[6];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean buttonsImpressed = u_3.getImpressed();
        m[] noButtonNodes = new m[0];
        buttonNodes[0] = new ag(buttonsImpressed, true, noButtonNodes);
        buttonNodes[1] = v.J(Integer.valueOf(0));
        buttonNodes[2] = v.B(Integer.valueOf(-2));
        // The string resource fixes the mapping of codes to buttons: uA for yes, uz for not this
        // time and uy for never.
        buttonNodes[3] = createButton(R.string.HOME_USEFUL_CARD_YES_BUTTON, aq.uA);
        buttonNodes[4] = createButton(R.string.HOME_USEFUL_CARD_NOT_THIS_TIME_BUTTON, aq.uz);
        buttonNodes[5] = createButton(R.string.HOME_USEFUL_CARD_NEVER_BUTTON, aq.uy);
        children[12] = v.j(buttonNodes);
        m[] thanksNodes = new m[4];
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean thanksImpressed = u_3.getImpressed();
        m[] noThanksNodes = new m[0];
        // Only this group builds its ag from cm.a of the flag, stored as thanksNotImpressed,
        // rather than from the flag itself.
        Boolean thanksNotImpressed = cm.a(thanksImpressed);
        thanksNodes[0] = new ag(thanksNotImpressed, true, noThanksNodes);
        thanksNodes[1] = v.a(Typography.boldTypeface);
        thanksNodes[2] = Typography.black54Color();
        thanksNodes[3] = v.u(Dimensions.mediumSize());
        children[13] = styleButton(R.string.HOME_USEFUL_CARD_THANK_YOU, thanksNodes);
        return v.j(children);
    }

    /**
     * Builds one answer button from eight nodes. It binds the dk that u_3.recordImpression()
     * returns through v.b, attaches UE3 params built for the given event code, and wraps the
     * string resource id i with cm.a for the text.
     */
    private final m createButton(int i, aq eventCode) {
        m[] nodes = new m[8];
        nodes[0] = v.a((Object) Dimensions.mediumSize());
        nodes[1] = Typography.buttonStyle();
        nodes[2] = Typography.black54Color();
        nodes[3] = v.X(4);
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[4] = v.b(u_3.recordImpression());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SurveyCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams params = u_3.getUe3Params(eventCode);
        nodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
                com.google.android.libraries.curvular.a_2.e);
        nodes[6] = v.a(Typography.primaryTextProperty());
        nodes[7] = v.d(cm.a(Integer.valueOf(i)));
        return v.z(nodes);
    }

    /**
     * Starts from fixed nodes, including TruncateAt.END and cardTextStyle with the resource text,
     * then appends the caller's varargs through .a(nodes).
     */
    private static m styleButton(int i, m... nodes) {
        return v.z(v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)), v.X(Integer.valueOf(4)), v.F(Integer.valueOf(2)),
                v.a(TextUtils.TruncateAt.END), Typography.cardTextStyle(), v.d(cm.a(Integer.valueOf(i))))
                .a(nodes);
    }
}
