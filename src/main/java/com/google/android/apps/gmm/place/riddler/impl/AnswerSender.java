/*
 * Builds a message carrying a question's token and a passed-through query, sends it without acting
 * on the reply, and then logs the submission. submitAnswer is the only entry point. The request
 * spec, event logger, clock and session id are fixed for each instance and reused on every call.
 * Fields are written directly on the builder's backing object b_3, which is read again after each
 * G() call, and L() produces the message that is sent. When bit 64 of the place-page event is set,
 * that event is added to the message first.
 */
package com.google.android.apps.gmm.place.riddler.impl;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.apps.gmm.place.riddler.b.QuestionConverter;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.place.riddler.logging.QuestionRequest;
import com.google.android.apps.gmm.shared.net.v2.riddler.AnswerRequestSpec;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.common.UgcLoggingParams;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.TransitInfo;
import com.google.au.proto.TransitInfoBuilder;
import com.google.maps.proto.Query;
import com.google.maps.proto.UserActionEvent;

/**
 * Sends answers to Riddler questions to the backend.
 */
public final class AnswerSender {

  /**
   * Request spec that sends the finished message, once per submitAnswer call.
   */
  private final AnswerRequestSpec dispatcher;
  /**
   * Event logger that records the submission and also supplies the log context for that record.
   */
  private final EventLogger scheduler;
  /**
   * Clock handed to the QuestionRequest log entry.
   */
  private final Clock clientHelper;
  private final String sessionId;

  public AnswerSender(
      AnswerRequestSpec dispatcher,
      EventLogger scheduler,
      Clock clientHelper,
      String sessionId) {
    this.dispatcher = dispatcher;
    this.scheduler = scheduler;
    this.clientHelper = clientHelper;
    this.sessionId = sessionId;
  }

  /**
   * Submit a given user's answer to question to the Riddler backend with
   * given passed through query.
   */
  public final void submitAnswer(
      RiddlerQuestion question, Query query, RiddlerEntryPoint entryPoint) {
    // Starts from a fresh builder created from the default TransitInfo instance.
    TransitInfoBuilder transitInfoBuilder =
        (TransitInfoBuilder) TransitInfo.DEFAULT_INSTANCE.a(br.e, null);
    transitInfoBuilder.G();
    TransitInfo transitInfo = (TransitInfo) transitInfoBuilder.b_3;
    // A question without a token throws NullPointerException here, before anything is sent or
    // logged.
    q questionIdentity = question.questionToken;
    if (questionIdentity == null) {
      throw new NullPointerException();
    }
    // Each field write is paired with its own mode bit: 2 for payload, 4 for anchor and 16 for
    // vehicle.
    transitInfo.mode |= 2;
    transitInfo.payload = questionIdentity;

    transitInfoBuilder.G();
    TransitInfo transitInfo2 = (TransitInfo) transitInfoBuilder.b_3;
    // A null query also throws, so both the token and the query must be present.
    if (query == null) {
      throw new NullPointerException();
    }
    transitInfo2.anchor = query;
    transitInfo2.mode |= 4;

    bk message = (TransitInfo) transitInfoBuilder.L();

    UserActionEvent userActionEvent = UgcLoggingParams.createPlacePageLogParams(entryPoint);
    // Tests bit 64 of the event flags; when it is clear, the message built above is sent
    // unchanged.
    boolean hasVehicle = (userActionEvent.flags & 64) == 64;
    if (hasVehicle) {
      // Copy the built message into a fresh builder before adding the event.
      bl messageBuilder = (bl) message.a(br.e, null);
      messageBuilder.G();
      bk mergeTarget = messageBuilder.b_3;
      // Merges the fields of message into the new builder's instance, so payload and anchor carry
      // over when vehicle is added.
      ds.a.a(mergeTarget.getClass()).b(mergeTarget, message);
      TransitInfoBuilder vehicleBuilder = (TransitInfoBuilder) messageBuilder;
      vehicleBuilder.G();
      TransitInfo transitInfo3 = (TransitInfo) vehicleBuilder.b_3;
      if (userActionEvent == null) {
        throw new NullPointerException();
      }
      transitInfo3.vehicle = userActionEvent;
      transitInfo3.mode |= 16;
      message = (TransitInfo) vehicleBuilder.L();
    }

    // Send the answer to the backend server as a fire and forget request and do not notify the user.
    dispatcher.send(message, new NoOpResponseListener(), ThreadType.UI_THREAD);

    // Log the submitted answer.
    scheduler.logBuilders(
        new QuestionRequest(
            question,
            query,
            sessionId,
            clientHelper,
            question.image.transform(QuestionConverter.CONVERTER),
            scheduler.getLogContext()));
  }
}
