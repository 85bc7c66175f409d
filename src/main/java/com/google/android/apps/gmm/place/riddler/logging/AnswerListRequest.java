/*
 * Turns a list of shown answers into a RiddlerEvent and stores it on the logging params given to
 * populate. populate first lets ParamsBuilder fill its own part. It then builds one AnswerItem per
 * AnswerOption and nests them in an AnswerListDetails with the query, count and kind. That is
 * wrapped as the event's details, the optional extraInfo and the required name are added, and the
 * finished event is written into params. The fields are set once in the constructor and only read
 * afterwards, and populate is synchronized on the instance.
 */
package com.google.android.apps.gmm.place.riddler.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.logging.proto.AnswerItem;
import com.google.logging.proto.AnswerItemBuilder;
import com.google.logging.proto.AnswerListDetails;
import com.google.logging.proto.AnswerListDetailsBuilder;
import com.google.logging.proto.AnswerOption;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.logging.proto.RiddlerEvent;
import com.google.logging.proto.RiddlerEventBuilder;
import com.google.maps.proto.EmptyInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class AnswerListRequest extends ParamsBuilder {
    private final String query;
    private final int count;
    /**
     * Must be nonzero: populate stores kind - 1, so 1 is written as 0, and 0 raises a
     * NullPointerException.
     */
    private final int kind;
    /**
     * Each element must be non-null and becomes one AnswerItem, in iteration order.
     */
    private final en<AnswerOption> answers;
    /**
     * Must not itself be null, since populate calls isPresent on it; when absent, the event
     * carries no extraInfo and bit 32 stays clear.
     */
    private final Optional<EmptyInfo> extraInfo;
    private final String name;

    @Override
    protected final synchronized void populate(LoggingParamsBuilder params) {
        super.populate(params);

        LinkedList listAnswers = new LinkedList();

        qm answerIterator = (qm) answers.iterator();
        while (answerIterator.hasNext()) {
            AnswerOption answer = (AnswerOption) answerIterator.next();

            AnswerItemBuilder answerBuilder = (AnswerItemBuilder) AnswerItem.DEFAULT_INSTANCE.a(br.e, null);

            answerBuilder.G();

            AnswerItem answerProto = (AnswerItem) answerBuilder.b_3;
            if (answer == null) {
                throw new NullPointerException();
            }

            answerProto.bitField0 |= 1;
            // Only the answer's number is copied into the item; nothing else from AnswerOption is
            // logged.
            answerProto.option = answer.number;

            listAnswers.add((AnswerItem) answerBuilder.L());
        }

        RiddlerEventBuilder requestBuilder = (RiddlerEventBuilder) RiddlerEvent.DEFAULT_INSTANCE.a(br.e, null);

        AnswerListDetailsBuilder answersBuilder = (AnswerListDetailsBuilder) AnswerListDetails.DEFAULT_INSTANCE.a(br.e, null);
        String query = this.query;

        answersBuilder.G();
        AnswerListDetails answersProto = (AnswerListDetails) answersBuilder.b_3;

        if (query == null) {
            throw new NullPointerException();
        }

        // Each AnswerListDetails field is paired with its own presence bit: query 1, count 2, kind
        // 4.
        answersProto.bitField0 |= 1;
        answersProto.query = query;

        int count = this.count;

        answersBuilder.G();

        answersProto = (AnswerListDetails) answersBuilder.b_3;
        answersProto.bitField0 |= 2;
        // count is written as given, with no range check, so zero and negative values are stored
        // unchanged.
        answersProto.count = count;

        int kind = this.kind;

        answersBuilder.G();

        answersProto = (AnswerListDetails) answersBuilder.b_3;
        // A kind of 0 is rejected as if it were null; any other value is shifted down by one, so
        // kind 3 is stored as 2.
        if (kind == 0) {
            throw new NullPointerException();
        }

        answersProto.bitField0 |= 4;
        answersProto.kind = kind - 1;

        answersBuilder.G();

        answersProto = (AnswerListDetails) answersBuilder.b_3;
        if (!answersProto.answers.a()) {
            answersProto.answers = bk.a(answersProto.answers);
        }

        List answersList = answersProto.answers;

        bt.a(listAnswers);

        if (listAnswers instanceof cn) {
            List contents = ((cn) listAnswers).c();
            cn typedList = (cn) answersList;
            int start = answersList.size();
            for (Object item : contents) {
                if (item != null) {
                    if (item instanceof q) {
                        typedList.a((q) item);
                    } else {
                        typedList.add((String) item);
                    }
                } else {
                    int end = typedList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(end - start).append(" is null.").toString();
                    // Roll back the elements added so far before failing.
                    for (int i = typedList.size() - 1; i >= start; --i) {
                        typedList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
            }
        } else if (listAnswers instanceof dq) {
            answersList.addAll((Collection) listAnswers);
        } else {
            // When the target is an ArrayList, room for all new items is reserved up front, so the
            // appends below do not grow it step by step.
            if (answersList instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) answersList;
                int size = answersList.size();
                arrayList.ensureCapacity(size + listAnswers.size());
            }

            // prevSize marks where this call's appends start. On a null element everything from
            // there on is removed before throwing, and the index is counted from that point, so a
            // null after two good items reads "Element at index 2 is null."
            int prevSize = answersList.size();
            for (Object item : listAnswers) {
                if (item != null) {
                    answersList.add(item);
                } else {
                    int end = answersList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(end - prevSize).append(" is null.").toString();
                    for (int i = answersList.size() - 1; i >= prevSize; --i) {
                        answersList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
            }
        }

        requestBuilder.G();

        RiddlerEvent req = (RiddlerEvent) requestBuilder.b_3;
        req.details = (bk) answersBuilder.L();
        // detailsCase 4 tags details as the AnswerListDetails built above; the other request
        // classes in this package use 1, 3 and 5 for their own detail types.
        req.detailsCase = 4;

        if (extraInfo.isPresent()) {
            EmptyInfo emptyInfo = extraInfo.get();
            requestBuilder.G();

            req = (RiddlerEvent) requestBuilder.b_3;
            if (emptyInfo == null) {
                throw new NullPointerException();
            }

            req.extraInfo = emptyInfo;
            // Bit 32 marks extraInfo as set; it stays clear when the Optional is absent.
            req.bitField0 |= 32;
        }

        String name = this.name;

        requestBuilder.G();

        req = (RiddlerEvent) requestBuilder.b_3;
        if (name == null) {
            throw new NullPointerException();
        }

        // name is required on every event: a null name throws here, after the details are built
        // but before params is changed.
        req.bitField0 |= 64;
        req.name = name;

        params.G();

        LoggingParams loggingParams = (LoggingParams) params.b_3;
        loggingParams.riddlerEvent = (RiddlerEvent) ((bk) requestBuilder.L());
        // Bit 8192 flags riddlerEvent on LoggingParams; every request class here sets the same
        // field and bit, so a later populate on the same params replaces this event.
        loggingParams.bitField |= 8192;
    }

    /**
     * Stores the arguments without checks: a null query, name or answers, or a zero kind, surfaces
     * only when populate runs. The clock goes to ParamsBuilder.
     */
    public AnswerListRequest(String query, int count, int kind, en<AnswerOption> answers, Clock clock, Optional<EmptyInfo> extraInfo, String name) {
        super(clock);
        this.query = query;
        this.count = count;
        this.kind = kind;
        this.answers = answers;
        this.extraInfo = extraInfo;
        this.name = name;
    }
}
