/*
 * Presents one question as a group, with an HTML title and one AnswerOptionCard for each option in
 * question.c. Each call to getChildren builds fresh cards from AnswerCardFactory's providers. It
 * disables any option whose id appears in question.d and also collects those disabled cards in
 * answerCards, which AnswerCardsExpander walks to enable them after a touch move. getAction logs
 * the question id for the whole group.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.text.Html;
import android.text.Spanned;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripGroupModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel;
import com.google.common.a.bf;
import com.google.common.logging.af;
import com.google.maps.gmm.navigation.proto.at;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with its list of answer option cards.
 */
final class QuestionViewModel implements PostTripGroupModel {

  /**
   * getChildren fills this with the cards it creates disabled, and AnswerCardsExpander reads it;
   * it is appended to on each getChildren call and is not cleared in this class.
   */
  public final List<AnswerOptionCard> answerCards = new ArrayList<>();
  private final AnswerCardFactory factory;
  private final q questionId;
  private final at question;
  private final SubmitHandler handler;

  QuestionViewModel(AnswerCardFactory factory, q questionId, at question,
      SubmitHandler handler) {
    this.factory = factory;
    this.questionId = questionId;
    this.question = question;
    this.handler = handler;
  }

  @Override
  public final Spanned getSpannedTitle() {
    // The title is parsed as HTML, so any markup in question.e becomes spans rather than literal
    // text.
    return Html.fromHtml(question.e);
  }

  @Override
  public final List<PostTripRowModel> getChildren() {
    List<PostTripRowModel> answerOptions = new ArrayList<>();
    for (com.google.maps.gmm.e.a.a.ai option : question.c) {
      // An option starts disabled when its id is already in question.d. For example, with options
      // A, B and C and question.d holding B, only B's card is disabled and added to answerCards,
      // while all three are returned.
      boolean enabled = !question.d.contains(option.d);
      // Arguments are checked in constructor order with indexes 1 to 5, so a null provider value
      // throws before a null option or question id is checked.
      AnswerOptionCard card = new AnswerOptionCard(
          AnswerCardFactory.checkNotNull(factory.viewProvider.a(), 1),
          AnswerCardFactory.checkNotNull(factory.mapProvider.a(), 2),
          AnswerCardFactory.checkNotNull(option, 3),
          AnswerCardFactory.checkNotNull(questionId, 4),
          AnswerCardFactory.checkNotNull(handler, 5),
          enabled);
      answerOptions.add(card);
      if (!enabled) {
        answerCards.add(card);
      }
    }
    return answerOptions;
  }

  @Override public final Ue3LoggingParams getAction() {
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.veType = com.google.common.logging.aq.Td;
    com.google.common.logging.ad veBuilder =
        (com.google.common.logging.ad) com.google.common.logging.ac.a.a(br.e, null);
    af featureBuilder = (af) com.google.common.logging.ae.a.a(br.e, null);
    q questionId = this.questionId;
    featureBuilder.G();
    com.google.common.logging.ae feature = (com.google.common.logging.ae) featureBuilder.b_3;
    if (questionId == null) {
      throw new NullPointerException();
    }
    feature.c |= 1;
    feature.d = questionId;
    veBuilder.G();
    com.google.common.logging.ac ve = (com.google.common.logging.ac) veBuilder.b_3;
    ve.f = (com.google.common.logging.ae) featureBuilder.L();
    // Unlike AnswerOptionCard.getAction, this sets only the question id in the logged feature;
    // params that fail the check below are reported but still returned.
    ve.b |= 0x20;
    com.google.common.logging.ac veParams = (com.google.common.logging.ac) veBuilder.L();
    builder.visualElement.set(veParams != null ? new SerializableProto(veParams) : null);
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
