/*
 * Models a rating question as a section whose title, subtitle and footer are the question proto's
 * title, subtitle and name fields parsed as HTML. Its cells are one RatingOption per detail in the
 * proto. Every option gets this question's id and the shared SubmitHandler, so a chosen rating is
 * submitted and logged against this question. getAction logs only the question id, under its own
 * leaf element constant.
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
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCellModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripSectionModel;
import com.google.common.a.bf;
import com.google.common.logging.ac;
import com.google.common.logging.ad;
import com.google.common.logging.ae;
import com.google.common.logging.af;
import com.google.common.logging.aq;
import com.google.maps.gmm.navigation.proto.Stop;
import com.google.maps.gmm.navigation.proto.StopDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * A post-trip rating question with a title, subtitle, footer and a list of selectable
 * sentiment rating options.
 */
public final class RatingQuestion implements PostTripSectionModel {

  private final q questionId;
  private final Stop questionProto;
  private final SubmitHandler handler;

  RatingQuestion(q questionId, Stop questionProto, SubmitHandler handler) {
    this.questionId = questionId;
    this.questionProto = questionProto;
    this.handler = handler;
  }


  @Override
  public final Spanned getTitle() {
    return Html.fromHtml(questionProto.title);
  }

  @Override
  public final List<PostTripCellModel> getChildren() {
    // A new list is built on every call, in the proto's detail order, and a question with no
    // details yields an empty list.
    List<PostTripCellModel> options = new ArrayList<>();
    for (StopDetail detail : questionProto.details) {
      options.add(new RatingOption(detail, questionId, handler));
    }
    return options;
  }

  @Override
  public final Ue3LoggingParams getAction() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.SZ;
    ad logBuilder = (ad) ac.a.a(br.e, null);
    af elementBuilder = (af) ae.a.a(br.e, null);
    q questionId = this.questionId;
    // Only the question id is written here, with bit 1 set in c, and the element is read from b_3
    // after G().
    elementBuilder.G();
    ae element = (ae) elementBuilder.b_3;
    // A null question id throws before the field is set.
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
    // The params are returned whether or not this error is logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Spanned getSubtitle() {
    return Html.fromHtml(questionProto.subtitle);
  }

  @Override
  public final Spanned getFooter() {
    // The footer text is taken from the proto's name field, while the title comes from its title
    // field.
    return Html.fromHtml(questionProto.name);
  }
}
