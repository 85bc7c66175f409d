/*
 * Logs an event about one Riddler question as a RiddlerEvent carrying QuestionDetails. One
 * constructor records an answer: it requires a Query and fixes kind to QuestionEventKind.ANSWER.
 * The other takes any kind and no Query. populate fills questionId, identity and kind, sets them
 * as the event's details, and, when a Query is present, rebuilds those details with an
 * AnswerPayload made by bk.b from the Query's G() bytes. It then adds the optional extraInfo and
 * the required name and stores the event on params. A cf raised in the payload step is reported
 * rather than thrown, so the event is still logged.
 */
package com.google.android.apps.gmm.place.riddler.logging;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.shared.util.ExceptionReporter;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.logging.proto.AnswerPayload;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.logging.proto.QuestionDetails;
import com.google.logging.proto.QuestionDetailsBuilder;
import com.google.logging.proto.QuestionEventKind;
import com.google.logging.proto.RiddlerEvent;
import com.google.logging.proto.RiddlerEventBuilder;
import com.google.maps.proto.EmptyInfo;
import com.google.maps.proto.Query;

public class QuestionRequest extends ParamsBuilder {

    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/place/riddler/c/d");
    /**
     * Taken from the question's hint, falling back through or() to the literal
     * UNKNOWN_QUESTION_IDENTITY.
     */
    private final String identity;
    /**
     * Present only for answer events; when absent, populate logs no AnswerPayload.
     */
    private final Optional<Query> optionalAnswers;
    /**
     * Must be nonzero; logged minus one.
     */
    private final int kind;
    private final String questionId;
    private final Optional<EmptyInfo> extraInfo;
    private final String name;

    /**
     * A null Query throws here rather than later, so an answer event cannot be built without one.
     */
    public QuestionRequest(RiddlerQuestion question, Query optionalAnswers, String questionId, Clock clock,
                           Optional<EmptyInfo> extraInfo, String name) {
        super(clock);
        this.identity = (String) question.getHint().or("UNKNOWN_QUESTION_IDENTITY");
        if (optionalAnswers == null) {
            throw new NullPointerException();
        }
        this.optionalAnswers = Optional.of(optionalAnswers);
        this.kind = QuestionEventKind.ANSWER;
        this.questionId = questionId;
        this.extraInfo = extraInfo;
        this.name = name;
    }

    @Override
    protected final void populate(LoggingParamsBuilder params) {
        super.populate(params);

        RiddlerEventBuilder applicationRequestBuilder = (RiddlerEventBuilder) RiddlerEvent.DEFAULT_INSTANCE.a(br.e, null);

        QuestionDetailsBuilder createProfileQuestionsRequestBuilder = (QuestionDetailsBuilder) QuestionDetails.DEFAULT_INSTANCE.a(br.e, null);

        String questionId = this.questionId;

        createProfileQuestionsRequestBuilder.G();

        QuestionDetails createProfileQuestionsRequest = (QuestionDetails) createProfileQuestionsRequestBuilder.b_3;
        if (questionId == null) {
            throw new NullPointerException();
        }

        // QuestionDetails presence bits: questionId 1, identity 2, kind 4, answerPayload 8.
        createProfileQuestionsRequest.bitField0 |= 1;
        createProfileQuestionsRequest.questionId = questionId;
        questionId = this.identity;

        createProfileQuestionsRequestBuilder.G();

        createProfileQuestionsRequest = (QuestionDetails) createProfileQuestionsRequestBuilder.b_3;
        if (questionId == null) {
            throw new NullPointerException();
        }

        createProfileQuestionsRequest.bitField0 |= 2;
        createProfileQuestionsRequest.identity = questionId;
        int kind = this.kind;

        createProfileQuestionsRequestBuilder.G();

        createProfileQuestionsRequest = (QuestionDetails) createProfileQuestionsRequestBuilder.b_3;
        // Zero is treated like a null; QuestionEventKind.ANSWER from the answer constructor goes
        // through the same shift down by one.
        if (kind == 0) {
            throw new NullPointerException();
        }

        createProfileQuestionsRequest.bitField0 |= 4;
        createProfileQuestionsRequest.kind = kind - 1;

        applicationRequestBuilder.G();

        RiddlerEvent applicationRequest = (RiddlerEvent) applicationRequestBuilder.b_3;
        applicationRequest.details = (bk) createProfileQuestionsRequestBuilder.L();
        // Setting details before the payload step means the event keeps these three fields even if
        // the payload step fails below.
        applicationRequest.detailsCase = 3;

        if (this.optionalAnswers.isPresent()) {
            try {
                RiddlerEvent applicationRequest2 = (RiddlerEvent) applicationRequestBuilder.b_3;

                bk currentMessage;
                // Falls back to the default QuestionDetails when details hold another type; right
                // after the assignment above, they hold this QuestionDetails.
                if (applicationRequest2.detailsCase != 3) {
                    currentMessage = QuestionDetails.DEFAULT_INSTANCE;
                } else {
                    currentMessage = (QuestionDetails) applicationRequest2.details;
                }

                // Start a new builder holding a copy of the current question details.
                bl messageBuilder = (bl) currentMessage.a(br.e, null);
                messageBuilder.G();
                bk builderMessage = messageBuilder.b_3;
                ds.a.a(builderMessage.getClass()).b(builderMessage, currentMessage);

                QuestionDetailsBuilder optionalAnswersBuilder = (QuestionDetailsBuilder) messageBuilder;
                // The Query's G() bytes are passed to bk.b together with the AnswerPayload default
                // instance, and the result is the payload stored below.
                byte[] byteArray = optionalAnswers.get().G();

                AnswerPayload answerPayload = bk.b(AnswerPayload.DEFAULT_INSTANCE, byteArray);

                optionalAnswersBuilder.G();

                createProfileQuestionsRequest = (QuestionDetails) optionalAnswersBuilder.b_3;

                if (answerPayload == null) {
                    throw new NullPointerException();
                }

                createProfileQuestionsRequest.answerPayload = answerPayload;
                // Bit 8 marks the payload, which goes onto the copied details rather than onto the
                // ones already in the event.
                createProfileQuestionsRequest.bitField0 |= 8;

                applicationRequestBuilder.G();

                applicationRequest = (RiddlerEvent) applicationRequestBuilder.b_3;
                // The copy, now holding the payload, replaces the details set earlier; detailsCase
                // stays 3.
                applicationRequest.details = (bk) optionalAnswersBuilder.L();
                applicationRequest.detailsCase = 3;

            } catch (cf exception) {
                ExceptionReporter.report(new RuntimeException(exception));
            }
        }

        if (extraInfo.isPresent()) {
            EmptyInfo emptyInfo = extraInfo.get();

            applicationRequestBuilder.G();

            applicationRequest = (RiddlerEvent) applicationRequestBuilder.b_3;
            if (emptyInfo == null) {
                throw new NullPointerException();
            }

            applicationRequest.extraInfo = emptyInfo;
            applicationRequest.bitField0 |= 32;
        }

        String name = this.name;

        applicationRequestBuilder.G();

        applicationRequest = (RiddlerEvent) applicationRequestBuilder.b_3;
        if (name == null) {
            throw new NullPointerException();
        }

        // Bit 64 pairs with the required name.
        applicationRequest.bitField0 |= 64;
        applicationRequest.name = name;

        params.G();

        LoggingParams applicationRequestsProto = (LoggingParams) params.b_3;
        applicationRequestsProto.riddlerEvent = (RiddlerEvent) (bk) applicationRequestBuilder.L();
        // Bit 8192 marks riddlerEvent, overwriting any event previously stored on this params.
        applicationRequestsProto.bitField |= 8192;
    }

    /**
     * For non-answer events: optionalAnswers is absent, so no payload is logged, and kind is taken
     * as given and checked only in populate.
     */
    public QuestionRequest(RiddlerQuestion question, int kind, String questionId, Clock clock, Optional<EmptyInfo> extraInfo, String name) {
        super(clock);
        this.identity = (String) question.getHint().or("UNKNOWN_QUESTION_IDENTITY");
        this.optionalAnswers = (Optional<Query>) (Optional) Optional.absent();
        this.kind = kind;
        this.questionId = questionId;
        this.extraInfo = extraInfo;
        this.name = name;
    }
}
