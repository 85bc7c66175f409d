/*
 * Presents one answer of a post-trip question as a row. The answer's label is the title, and a
 * tinted yes, no or not-sure icon is the padding drawable. getBackground sends the answer's data
 * to the shared SubmitHandler with both optional arguments absent. getAction logs the question id
 * together with this answer's data. QuestionWithAnswers creates one instance per answer, and all
 * of them share its question id and handler.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripStyles;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripRowModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.ac;
import com.google.common.logging.ad;
import com.google.common.logging.ae;
import com.google.common.logging.af;
import com.google.common.logging.aq;
import com.google.maps.gmm.navigation.proto.PathPoint;
import com.google.maps.gmm.navigation.proto.PathPointType;

/**
 * A selectable UGC post-trip answer option.
 */
class AnswerOption implements PostTripRowModel {

  private final PathPoint answerProto;
  private final q questionId;
  private final SubmitHandler handler;

  AnswerOption(PathPoint answerProto, q questionId, SubmitHandler handler) {
    this.answerProto = answerProto;
    this.questionId = questionId;
    this.handler = handler;
  }

  @Override
  public final String getTitle() {
    return answerProto.label;
  }

  @Override
  public dk getBackground() {
    // The answer is submitted on every call to this method, before the default instance is
    // returned.
    handler.submitAnswer(
        questionId,
        answerProto.data,
        (Optional) Optional.absent(),
        (Optional) Optional.absent());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DrawableValue getPadding() {
    // The icon is chosen through index = kind - 1. Kind 2 gives index 1 and the yes icon, kind 3
    // gives index 2 and the no icon, and every other kind gives the not-sure icon.
    int kind = PathPointType.toValue(answerProto.kind);
    // Unrecognized kinds fall back to the default kind.
    if (kind == 0) {
      kind = PathPointType.DEFAULT_VALUE;
    }
    int index = kind - 1;
    // This is reached only when the default kind is itself zero, and then `throw null` raises a
    // NullPointerException.
    if (kind == 0) {
      throw null;
    }
    int iconRes;
    switch (index) {
      case 1:
        iconRes = R.drawable.ic_qu_answer_yes;
        break;
      case 2:
        iconRes = R.drawable.ic_qu_answer_no;
        break;
      default:
        iconRes = R.drawable.ic_qu_answer_notsure;
        break;
    }
    return AndroidResource.tintedDrawable(iconRes, PostTripStyles.secondaryBlack);
  }

  @Override
  public ColorValue2 getLayout() {
    return PostTripStyles.secondaryBlack;
  }

  @Override
  public Ue3LoggingParams getAction() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.SX;
    ad logBuilder = (ad) ac.a.a(br.e, null);
    af elementBuilder = (af) ae.a.a(br.e, null);
    q questionId = this.questionId;
    // The element is read back from b_3 after each G() call. Each field write sets its own bit in
    // c: 1 for the question id stored in d, and 2 for the answer id stored in b.
    elementBuilder.G();
    ae element = (ae) elementBuilder.b_3;
    if (questionId == null) {
      throw new NullPointerException();
    }
    element.c |= 1;
    element.d = questionId;
    q answerId = answerProto.data;
    elementBuilder.G();
    element = (ae) elementBuilder.b_3;
    // Null answer data throws before the answer bit or field is written.
    if (answerId == null) {
      throw new NullPointerException();
    }
    element.c |= 2;
    element.b = answerId;
    logBuilder.G();
    ac log = (ac) logBuilder.b_3;
    log.f = (ae) elementBuilder.L();
    log.b |= 0x20;
    ac builtLog = (ac) logBuilder.L();
    paramsBuilder.metadata.add(builtLog != null ? new SerializableProto(builtLog) : null);
    Ue3LoggingParams params = paramsBuilder.build();
    // The params are returned even when this error is logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
