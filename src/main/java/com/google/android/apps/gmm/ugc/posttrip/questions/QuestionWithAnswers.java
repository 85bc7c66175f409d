/*
 * Models a post-trip question as a group whose title is the question proto's name parsed as HTML.
 * Its children are one AnswerOption per point in the proto, each given this question's id and the
 * shared SubmitHandler, so a selection reports the question and the answer together. getAction
 * logs the question id alone, under its own leaf element constant.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.text.Html;
import android.text.Spanned;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripGroupModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel;
import com.google.common.a.bf;
import com.google.common.logging.ac;
import com.google.common.logging.ad;
import com.google.common.logging.ae;
import com.google.common.logging.af;
import com.google.common.logging.aq;
import com.google.maps.gmm.navigation.proto.Path2;
import com.google.maps.gmm.navigation.proto.PathPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A post-trip question with a title and a list of selectable answer options.
 */
final class QuestionWithAnswers implements PostTripGroupModel {

  private final q questionId;
  private final Path2 questionProto;
  private final SubmitHandler handler;

  QuestionWithAnswers(q questionId, Path2 questionProto, SubmitHandler handler) {
    this.questionId = questionId;
    this.questionProto = questionProto;
    this.handler = handler;
  }

  @Override
  public final Spanned getSpannedTitle() {
    return Html.fromHtml(questionProto.name);
  }

  @Override
  public final List<PostTripRowModel> getChildren() {
    // A fresh list is built on each call, in the proto's point order. A question with no points
    // yields an empty list, and repeated calls create new AnswerOption objects.
    List<PostTripRowModel> options = new ArrayList<>();
    for (PathPoint pathPoint : questionProto.points) {
      options.add(new AnswerOption(pathPoint, questionId, handler));
    }
    return options;
  }

  @Override
  public final Ue3LoggingParams getAction() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.SY;
    ad logBuilder = (ad) ac.a.a(br.e, null);
    af elementBuilder = (af) ae.a.a(br.e, null);
    q questionId = this.questionId;
    // Unlike AnswerOption, only the question id is written here, setting bit 1 in c. The element
    // is read from b_3 after G(), as in the other builders.
    elementBuilder.G();
    ae element = (ae) elementBuilder.b_3;
    // A null question id throws before any field is set.
    if (questionId == null) {
      throw new NullPointerException();
    }
    element.c |= 1;
    element.d = questionId;
    logBuilder.G();
    ac log = (ac) logBuilder.b_3;
    log.f = (ae) elementBuilder.L();
    log.b |= 0x20;
    ac builtLog = (ac) logBuilder.L();
    paramsBuilder.metadata.add(builtLog != null ? new SerializableProto(builtLog) : null);
    Ue3LoggingParams params = paramsBuilder.build();
    // An error is logged in this case, but the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
