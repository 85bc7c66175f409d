/*
 * Models one answer option of a post-trip question, and its enabled flag decides both what the
 * card does and how it looks. When the card is enabled, getBackground submits the option's answer
 * id for its question through the SubmitHandler, with the map camera's current target as the
 * location. When it is disabled, getBackground only returns dk.a. getPadding and getLayout pick
 * the secondary black style for enabled cards and grey for disabled ones. getAction builds logging
 * params tagged with both the question id and the answer id.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripStyles;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.af;
import com.google.maps.entity.er;

/**
 * Card object for a single answer of the incident question.
 */
final class AnswerOptionCard extends AnswerOption {

  private final dagger.b_2<MapCamera> mapEngineProvider;
  private final com.google.maps.gmm.e.a.a.ai option;
  /**
   * handler2 and questionId2 keep the same values handed to the superclass constructor, for use by
   * getBackground and getAction.
   */
  private final SubmitHandler handler2;
  private final q questionId2;
  /**
   * QuestionViewModel.getChildren sets this to false when the option's id is already in the
   * question's list, and AnswerCardsExpander later sets it to true. Every getter reads it afresh,
   * so a change takes effect on the next call.
   */
  public boolean enabled;

  AnswerOptionCard(az layoutProvider, dagger.b_2<MapCamera> mapEngineProvider,
      com.google.maps.gmm.e.a.a.ai option, q questionId, SubmitHandler handler, boolean enabled) {
    // pass around all of the variables needed to process events
    super(option, questionId, handler);
    this.mapEngineProvider = mapEngineProvider;
    this.option = option;
    handler2 = handler;
    questionId2 = questionId;
    this.enabled = enabled;
  }

  @Override public final dk getBackground() {
    // Submit the answer only when the option is available to be touched.
    if (enabled) {
      SubmitHandler handler = handler2;
      q questionId = questionId2;
      q answerId = option.d;
      // The location is the camera target, not a device position, and a null target throws before
      // anything is submitted.
      er location = mapEngineProvider.a().position.camera.getTarget();
      if (location == null) {
        throw new NullPointerException();
      }
      // The details argument is absent in this call, so the resulting report carries no free text.
      handler.submitAnswer(questionId, answerId, Optional.of(location),
          (Optional) Optional.absent());
    }
    return dk.a;
  }

  @Override public final com.google.android.libraries.curvular.j.ag getPadding() {
    // Fade the text of disabled options.
    return com.google.android.libraries.curvular.j.b_2.a(super.getPadding(),
        enabled ? PostTripStyles.secondaryBlack : PostTripStyles.grey700);
  }

  @Override public final v getLayout() {
    // Fade the text of disabled options.
    return enabled ? PostTripStyles.secondaryBlack : PostTripStyles.grey700;
  }

  @Override public final Ue3LoggingParams getAction() {
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.veType = com.google.common.logging.aq.Tc;
    com.google.common.logging.ad veBuilder =
        (com.google.common.logging.ad) com.google.common.logging.ac.a.a(br.e, null);
    af featureBuilder = (af) com.google.common.logging.ae.a.a(br.e, null);
    q questionId = questionId2;
    featureBuilder.G();
    com.google.common.logging.ae feature = (com.google.common.logging.ae) featureBuilder.b_3;
    if (questionId == null) {
      throw new NullPointerException();
    }
    // Bit 1 goes with the question id and bit 2 below with the answer id; a null id throws before
    // its bit is set.
    feature.c |= 1;
    feature.d = questionId;
    q answerId = option.d;
    featureBuilder.G();
    feature = (com.google.common.logging.ae) featureBuilder.b_3;
    if (answerId == null) {
      throw new NullPointerException();
    }
    feature.c |= 2;
    feature.b = answerId;
    veBuilder.G();
    com.google.common.logging.ac ve = (com.google.common.logging.ac) veBuilder.b_3;
    ve.f = (com.google.common.logging.ae) featureBuilder.L();
    ve.b |= 0x20;
    com.google.common.logging.ac veParams = (com.google.common.logging.ac) veBuilder.L();
    builder.visualElement.set(veParams != null ? new SerializableProto(veParams) : null);
    Ue3LoggingParams params = builder.build();
    // This error is only reported, not thrown, so the params are returned even when they carry no
    // server event id, no server ved and no client leaf element.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
