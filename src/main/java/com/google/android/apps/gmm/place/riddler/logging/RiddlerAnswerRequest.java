/*
 * Logging params for one submitted Riddler answer. The constructor captures the ids, position,
 * answer type, correctness, an optional place and the answer text. populate later writes these
 * into an AnswerSubmitRequest, nests that inside a RiddlerEvent, and stores the event on the
 * logging params message. Each write to a builder's backing instance is paired with a presence
 * bit, and required values that are null are rejected only while populating.
 */
package com.google.android.apps.gmm.place.riddler.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.logging.proto.events.AnswerSubmitRequest;
import com.google.logging.proto.events.AnswerSubmitRequestBuilder;
import com.google.logging.proto.RiddlerEvent;
import com.google.logging.proto.RiddlerEventBuilder;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.maps.proto.EmptyInfo;

/** Logging params for an answer submitted to a Riddler question. */
public final class RiddlerAnswerRequest extends ParamsBuilder {

  private final String riddlerId;
  private final String questionIdentity;
  private final int position;
  /**
   * Stored as given and expected to be 1 or more; populate rejects 0 and logs answerType - 1, so 3
   * is logged as 2.
   */
  private final int answerType;
  private final boolean correct;
  private final Optional<EmptyInfo> optionalPlace;
  private final String answerText;

  public RiddlerAnswerRequest(
      String riddlerId,
      RiddlerQuestion question,
      int position,
      int answerType,
      boolean correct,
      Clock clock,
      Optional<EmptyInfo> optionalPlace,
      String answerText) {
    super(clock);

    this.riddlerId = riddlerId;
    // A question without a hint is logged with the fixed identity "UNKNOWN_QUESTION_IDENTITY", so
    // this field is never null.
    this.questionIdentity =
        (String) question.getHint().or("UNKNOWN_QUESTION_IDENTITY");
    this.position = position;
    this.answerType = answerType;
    this.correct = correct;

    this.optionalPlace = optionalPlace;
    this.answerText = answerText;
  }

  @Override
  protected final void populate(LoggingParamsBuilder message) {
    // The superclass populates first, so the base fields are written before riddlerEvent.
    super.populate(message);
    RiddlerEventBuilder complexAnswerSubmitRequestBuilder =
        (RiddlerEventBuilder) RiddlerEvent.DEFAULT_INSTANCE
            .a(br.e, null);
    AnswerSubmitRequestBuilder subAnswerSubmitRequestBuilder =
        (AnswerSubmitRequestBuilder) AnswerSubmitRequest.DEFAULT_INSTANCE.a(br.e, null);

    String riddlerId = this.riddlerId;
    subAnswerSubmitRequestBuilder.G();
    AnswerSubmitRequest answerSubmitRequest =
        (AnswerSubmitRequest) subAnswerSubmitRequestBuilder.b_3;
    // A null riddlerId throws NullPointerException here, during populate rather than at
    // construction.
    if (riddlerId == null) {
      throw new NullPointerException();
    }
    // Presence bits on the request are 1 for riddlerId, 2 for questionIdentity, 4 for position, 8
    // for answerType and 16 for correct.
    answerSubmitRequest.bitField0 |= 1;
    answerSubmitRequest.riddlerId = riddlerId;

    String questionIdentity = this.questionIdentity;
    subAnswerSubmitRequestBuilder.G();
    AnswerSubmitRequest answerSubmitRequest2 =
        (AnswerSubmitRequest) subAnswerSubmitRequestBuilder.b_3;
    if (questionIdentity == null) {
      throw new NullPointerException();
    }
    answerSubmitRequest2.bitField0 |= 2;
    answerSubmitRequest2.questionIdentity = questionIdentity;

    int position = this.position;
    subAnswerSubmitRequestBuilder.G();
    AnswerSubmitRequest answerSubmitRequest3 =
        (AnswerSubmitRequest) subAnswerSubmitRequestBuilder.b_3;
    answerSubmitRequest3.bitField0 |= 4;
    answerSubmitRequest3.position = position;

    int answerType = this.answerType;
    subAnswerSubmitRequestBuilder.G();
    AnswerSubmitRequest answerSubmitRequest4 =
        (AnswerSubmitRequest) subAnswerSubmitRequestBuilder.b_3;
    // An answerType of 0 throws; for example, 1 is written as 0.
    if (answerType == 0) {
      throw new NullPointerException();
    }
    answerSubmitRequest4.bitField0 |= 8;
    answerSubmitRequest4.answerType = answerType - 1;

    boolean correct = this.correct;
    subAnswerSubmitRequestBuilder.G();
    AnswerSubmitRequest answerSubmitRequest5 =
        (AnswerSubmitRequest) subAnswerSubmitRequestBuilder.b_3;
    answerSubmitRequest5.bitField0 |= 16;
    answerSubmitRequest5.correct = correct;

    complexAnswerSubmitRequestBuilder.G();
    RiddlerEvent complexAnswerSubmitRequest =
        (RiddlerEvent) complexAnswerSubmitRequestBuilder.b_3;
    // The finished request is stored as details with detailsCase set to 2.
    complexAnswerSubmitRequest.details = (bk) subAnswerSubmitRequestBuilder.L();
    complexAnswerSubmitRequest.detailsCase = 2;

    // The place is attached with bit 32 only when present; an empty Optional leaves extraInfo
    // unset.
    if (this.optionalPlace.isPresent()) {
      EmptyInfo optionalPlace = this.optionalPlace.get();
      complexAnswerSubmitRequestBuilder.G();
      RiddlerEvent complexAnswerSubmitRequest2 =
          (RiddlerEvent) complexAnswerSubmitRequestBuilder.b_3;
      if (optionalPlace == null) {
        throw new NullPointerException();
      }
      complexAnswerSubmitRequest2.extraInfo = optionalPlace;
      complexAnswerSubmitRequest2.bitField0 |= 32;
    }

    String answerTextToSubmit = this.answerText;
    complexAnswerSubmitRequestBuilder.G();
    RiddlerEvent complexAnswerSubmitRequest3 =
        (RiddlerEvent) complexAnswerSubmitRequestBuilder.b_3;
    // A null answer text throws here, after the request fields have already been written to the
    // builders.
    if (answerTextToSubmit == null) {
      throw new NullPointerException();
    }
    complexAnswerSubmitRequest3.bitField0 |= 64;
    complexAnswerSubmitRequest3.name = answerTextToSubmit;

    message.G();
    LoggingParams messageSpecifics = (LoggingParams) message.b_3;
    messageSpecifics.riddlerEvent =
        (RiddlerEvent) complexAnswerSubmitRequestBuilder.L();
    // Bit 8192 on the logging params accompanies the riddlerEvent stored just above.
    messageSpecifics.bitField |= 8192;
  }
}
