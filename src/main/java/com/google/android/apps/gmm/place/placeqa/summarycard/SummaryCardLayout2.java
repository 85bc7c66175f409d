/*
 * Builds the declarative view tree for the place question summary card, reading every text and the
 * click action from a SummaryCardModel. a() assembles an 11-entry property array for the card:
 * seven card-level entries, then four children built with v.z from the question, answer,
 * answer-count and see-all arrays, in that order. The model comes from viewModel(), which creates
 * it on the first getter call and reuses it for every later one.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class SummaryCardLayout2 extends bs<SummaryCardModel> {
  SummaryCardLayout2() {}

  @Override
  protected final h_2 a() {
    m[] card = new m[11];
    card[0] = v.B(Integer.valueOf(-1));
    card[1] = v.r(Integer.valueOf(-2));
    card[2] = v.J(Integer.valueOf(1));
    card[3] = v.n(Dimensions.fabSize());
    card[4] = v.k(Integer.valueOf(16));
    card[5] = v.b(viewModel().getAction());
    card[6] = VisualElements.withVeType(aq.RA);

    m[] question = new m[5];
    question[0] = v.e(Dimensions.tinySize());
    question[1] = v.d(viewModel().getQuestionText());
    question[2] = Typography.body1Style();
    // The same value 2 is passed to v.F in both the question and the answer blocks, so changing it
    // changes both; each block also uses TruncateAt.END.
    Integer maxLines = 2;
    question[3] = v.F(maxLines);
    question[4] = v.a(TextUtils.TruncateAt.END);
    card[7] = v.z(question);

    m[] answer = new m[5];
    // The answer, count and see-all blocks each start with cm.a applied to the same text they
    // display, because the model marks those texts nullable; the question block has no such entry.
    answer[0] = v.r(cm.a(viewModel().getAnswerText()));
    answer[1] = v.d(viewModel().getAnswerText());
    answer[2] = Typography.body1Style();
    answer[3] = v.F(maxLines);
    answer[4] = v.a(TextUtils.TruncateAt.END);
    card[8] = v.z(answer);

    m[] answerCount = new m[4];
    answerCount[0] = v.r(cm.a(viewModel().getAnswerCountText()));
    answerCount[1] = v.d(viewModel().getAnswerCountText());
    answerCount[2] = Typography.body1Style();
    answerCount[3] = Typography.black54Color();
    card[9] = v.z(answerCount);

    m[] seeAll = new m[4];
    seeAll[0] = v.r(cm.a(viewModel().getSeeAllText()));
    seeAll[1] = v.j(Dimensions.tinySize());
    seeAll[2] = v.d(viewModel().getSeeAllText());
    m[] seeAllStyle = {
        Typography.body1Style(), v.c(b_2.a(R.color.qu_google_blue_500))};
    seeAll[3] = new l(seeAllStyle);
    card[10] = v.z(seeAll);
    return v.j(card);
  }

  /** Creates the bound view model on first use and returns it. */
  private SummaryCardModel viewModel() {
    // u_3 is filled on the first call only; b() supplies the bound type, and for a
    // ParameterizedType its raw class is passed to e_2.a instead.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (SummaryCardModel)
              e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
