/*
 * Builds the survey card as a root v.j node from ten children: the card index binding, UE3 params,
 * background colour, sizes and padding, then a survey block and a thank-you text. The survey block
 * holds a callout image, a feedback icon, prompt and explanation texts, and a chip group with
 * three choices. Every chip shares onChipClicked but logs its own event code. Both blocks take
 * their visibility from isPromptVisible. buildTextView supplies text defaults that callers extend,
 * and getViewModel creates the model once and caches it in u_3.
 */
package com.google.android.apps.gmm.home.cards.survey;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.HomeCardIndexes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the survey card.
 */
public class SurveyCardLayout extends bs<SurveyCardModel> {
  @Override
  protected final h_2 a() {
    // Ten slots, filled in order; index 8 is the survey block and index 9 the thank-you text.
    m[] nodes = new m[10];
    nodes[0] = HomeCardIndexes.createIndexBinding(getViewModel().getIndex());
    // The card-level params use event code aq.ux, while each chip gets its own code in buildChip.
    Ue3LoggingParams cardUe3Params = getViewModel().getUe3Params(aq.ux);
    nodes[1] =
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            cardUe3Params,
            com.google.android.libraries.curvular.a_2.e);
    // The boxed 1 is reused further down for v.J and v.t.
    Integer one = 1;
    nodes[2] = v.J(one);
    // -1 is Android's MATCH_PARENT.
    nodes[3] = v.B(Integer.valueOf(-1));
    nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Dimensions are packed complex values in dip units.
    nodes[5] =
        v.t(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(20.0)
                    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 5121));
    // This is the same 20 dip value as the node before it. When the a_2(20.0) check is false, 2560
    // (20 × 128) is masked to 24 bits, shifted left 8 and ORed with 0x11, which gives 655377.
    // Otherwise the value is the constant 5121, which is 20 << 8 | 1.
    nodes[6] =
        v.q(
            new com.google.android.libraries.curvular.j.a_2(
                !com.google.common.o.a_2.a(20.0)
                    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                        | 0x11
                    : 5121));
    // Dimensions.mediumSize() feeds v.p here; nodes[5] and nodes[6] use packed values instead.
    nodes[7] = v.p(Dimensions.mediumSize());
    m[] surveyNodes = new m[6];
    // The same flag is read again for the thank-you text, so both blocks follow one model value.
    Boolean promptVisible = getViewModel().isPromptVisible();
    // The survey block's visibility is bound directly to the prompt flag and the node has no
    // children of its own.
    surveyNodes[0] = new ag(promptVisible, true, new m[0]);
    // -2 is Android's WRAP_CONTENT; most nested views below size to their content.
    Integer wrapContent = -2;
    surveyNodes[1] = v.r(wrapContent);
    surveyNodes[2] = v.B(wrapContent);
    surveyNodes[3] = v.t(one);
    // This holds the survey_callout drawable, at wrap-content size.
    surveyNodes[4] =
        v.i(
            v.r(wrapContent),
            v.B(wrapContent),
            v.l(com.google.android.libraries.curvular.j.b_2.c(R.drawable.survey_callout)));
    // Sets up the text column: its own spacing uses 26 dip (3328 = 26 × 128, or 6657 = 26 << 8 |
    // 1), then comes a row with the icon and the prompt texts, then the chip group. The same two
    // encodings appear for 22 (2816 or 5633), 2 (256 or 513) and 14 (1792 or 3585). The feedback
    // icon uses the 20 dip value for both of its sizes.
    surveyNodes[5] =
        v.j(
            v.r(wrapContent),
            v.B(wrapContent),
            v.J(one),
            v.u(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(26.0)
                        ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 6657)),
            v.j(
                v.r(wrapContent),
                v.B(wrapContent),
                v.J(Integer.valueOf(0)),
                v.k(Integer.valueOf(16)),
                v.i(
                    v.q(
                        new com.google.android.libraries.curvular.j.a_2(
                            !com.google.common.o.a_2.a(22.0)
                                ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN)
                                            & 0xffffff)
                                        << 8
                                    | 0x11
                                : 5633)),
                    v.l(
                        ah.a(
                            com.google.android.libraries.curvular.j.b_2.a(
                                R.drawable.quantum_gm_ic_feedback_black_24,
                                com.google.android.libraries.curvular.j.b_2.a(
                                    R.color.google_grey600)),
                            new com.google.android.libraries.curvular.j.a_2(
                                !com.google.common.o.a_2.a(20.0)
                                    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 5121),
                            new com.google.android.libraries.curvular.j.a_2(
                                !com.google.common.o.a_2.a(20.0)
                                    ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 5121)))),
                v.j(
                    v.J(one),
                    buildTextView(
                        R.string.HOME_USEFUL_CARD_PROMPT,
                        v.a(
                            com.google.android.libraries.curvular.j.b_2.e(
                                R.style.TextAppearance_GoogleMaterial_Subtitle2)),
                        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900))),
                    buildTextView(
                        R.string.HOME_USEFUL_CARD_EXPLANATION,
                        v.a(
                            com.google.android.libraries.curvular.j.b_2.e(
                                R.style.TextAppearance_GoogleMaterial_Caption)),
                        v.u(
                            new com.google.android.libraries.curvular.j.a_2(
                                !com.google.common.o.a_2.a(2.0)
                                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN)
                                                & 0xffffff)
                                            << 8
                                        | 0x11
                                    : 513))))),
            ChipComponentFactory.chipGroup(
                v.B(wrapContent),
                v.u(
                    new com.google.android.libraries.curvular.j.a_2(
                        !com.google.common.o.a_2.a(14.0)
                            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN)
                                        & 0xffffff)
                                    << 8
                                | 0x11
                            : 3585)),
                buildChip(R.string.HOME_USEFUL_CARD_YES_BUTTON, aq.uA),
                buildChip(R.string.HOME_USEFUL_CARD_NOT_THIS_TIME_BUTTON, aq.uz),
                buildChip(R.string.HOME_USEFUL_CARD_NEVER_BUTTON, aq.uy)));
    // v.e gathers the six survey nodes into the one child at index 8.
    nodes[8] = v.e(surveyNodes);
    m[] thankYouNodes = new m[5];
    Boolean promptVisibleForThanks = getViewModel().isPromptVisible();
    m[] noChildren = new m[0];
    // The thank-you visibility passes the same prompt flag through cm.a, while the survey block
    // takes it directly.
    Boolean thankYouVisible = cm.a(promptVisibleForThanks);
    thankYouNodes[0] = new ag(thankYouVisible, true, noChildren);
    thankYouNodes[1] =
        v.a(
            com.google.android.libraries.curvular.j.b_2.e(
                R.style.TextAppearance_GoogleMaterial_Subtitle2));
    thankYouNodes[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_black));
    // Passed in addition to buildTextView's v.X(2) default, since the seven defaults come first
    // and the caller's attributes are appended after them.
    thankYouNodes[3] = v.X(4);
    thankYouNodes[4] = v.u(Dimensions.mediumSize());
    // The five attributes are appended to the thank-you text's defaults.
    nodes[9] = buildTextView(R.string.HOME_USEFUL_CARD_THANK_YOU, thankYouNodes);
    // The ten nodes become the root.
    return v.j(nodes);
  }

  /** Returns a chip node with the given title and click action. */
  private final m buildChip(int title, aq eventCode) {
    // All three chips share the same onChipClicked action, and only the title and event code
    // differ. For example, the yes chip logs aq.uA and the never chip logs aq.uy.
    CharSequence chipTitle = cm.a(Integer.valueOf(title));
    dk action = getViewModel().onChipClicked();
    Ue3LoggingParams ue3LoggingParams = getViewModel().getUe3Params(eventCode);
    return ChipComponentFactory.suggestionChip(chipTitle, action, ue3LoggingParams);
  }

  /** Builds a text node with the given title and attributes. */
  private static m buildTextView(int title, m... attributes) {
    // The seven defaults are MATCH_PARENT and WRAP_CONTENT sizes, v.X and v.F both set to 2, end
    // ellipsizing, body2 typography, and the text from the title resource.
    m[] textNodes = new m[7];
    textNodes[0] = v.B(Integer.valueOf(-1));
    textNodes[1] = v.r(Integer.valueOf(-2));
    Integer two = 2;
    textNodes[2] = v.X(two);
    textNodes[3] = v.F(two);
    textNodes[4] = v.a(TextUtils.TruncateAt.END);
    textNodes[5] = Typography.body2Style();
    textNodes[6] = v.d(cm.a(Integer.valueOf(title)));
    // The caller's attributes are added after the defaults through .a(attributes).
    return v.z(textNodes).a(attributes);
  }

  /** Returns the bound view model, creating it from the layout's type argument on first use. */
  private SurveyCardModel getViewModel() {
    // Only the first call creates the model; later calls return the cached u_3.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class because g.e_2.a takes a Class.
      u_3 =
          (SurveyCardModel)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
