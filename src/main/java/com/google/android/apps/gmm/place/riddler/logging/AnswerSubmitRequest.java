/*
 * Logs a submitted answer as a RiddlerEvent whose details are a ProfileUpdate. After the
 * ParamsBuilder step, populate turns answerType into a single ProfileChange. It then builds a
 * ProfileUpdate whose title_ is queryText, whose description_ is source's string form and whose
 * changes_ list receives that one change. The update is tagged as the event's details, the
 * optional extraInfo and the required name are added, and the event is stored on params. Fields
 * are fixed at construction, and populate is synchronized on the instance.
 */
package com.google.android.apps.gmm.place.riddler.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.place.riddler.a.RiddlerEntryPoint;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.au.proto.ProfileChange;
import com.google.au.proto.ProfileChangeBuilder;
import com.google.au.proto.ProfileUpdate;
import com.google.au.proto.ProfileUpdateBuilder;
import com.google.logging.proto.RiddlerEvent;
import com.google.logging.proto.RiddlerEventBuilder;
import com.google.maps.proto.EmptyInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AnswerSubmitRequest extends ParamsBuilder {
    /**
     * Only its toString() value is logged, as the description_; it must be non-null.
     */
    private final RiddlerEntryPoint source;
    private final String queryText;
    /**
     * Must be nonzero; it becomes the action_ of the single ProfileChange, stored minus one.
     */
    private final int answerType;
    private final Optional<EmptyInfo> extraInfo;
    private final String name;

    @Override
    protected final synchronized void populate(LoggingParamsBuilder params) {
        super.populate(params);

        // Holds exactly one ProfileChange, which goes through the generic list append below as a
        // longer list would.
        LinkedList linkedList = new LinkedList();

        ProfileChangeBuilder profileChange = (ProfileChangeBuilder) ProfileChange.DEFAULT_INSTANCE.a(br.e, null);
        int change = answerType;

        profileChange.G();

        ProfileChange profileChange1 = (ProfileChange) profileChange.b_3;

        // Zero is rejected as if it were null; answerType 2, for example, is logged as action_ 1.
        if (change == 0) {
            throw new NullPointerException();
        }

        profileChange1.attr_ |= 1;
        profileChange1.action_ = change - 1;

        linkedList.add((ProfileChange) ((bk) profileChange.L()));

        RiddlerEventBuilder requestBuilder = (RiddlerEventBuilder) RiddlerEvent.DEFAULT_INSTANCE.a(br.e, null);

        ProfileUpdateBuilder updateBuilder = (ProfileUpdateBuilder) ProfileUpdate.DEFAULT_INSTANCE.a(br.e, null);
        String query = queryText;

        updateBuilder.G();

        ProfileUpdate update = (ProfileUpdate) updateBuilder.b_3;
        if (query == null) {
            throw new NullPointerException();
        }

        // ProfileUpdate fields carry their own bits: title_ 1, description_ 2.
        update.bitField0_ |= 1;
        update.title_ = query;
        // A null source throws here from the toString() call itself; a source whose toString()
        // returns null is caught by the check below.
        query = source.toString();

        updateBuilder.G();

        update = (ProfileUpdate) updateBuilder.b_3;
        if (query == null) {
            throw new NullPointerException();
        }

        update.bitField0_ |= 2;
        update.description_ = query;

        updateBuilder.G();

        update = (ProfileUpdate) updateBuilder.b_3;

        if (!update.changes_.a()) {
            update.changes_ = bk.a(update.changes_);
        }

        List changes = update.changes_;
        bt.a(linkedList);

        if (linkedList instanceof cn) {
            List contents = ((cn) linkedList).c();
            cn typedList = (cn) changes;
            int startIndex = changes.size();
            Iterator iterator = contents.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item != null) {
                    if (item instanceof q) {
                        typedList.a((q) item);
                    } else {
                        typedList.add((String) item);
                    }
                } else {
                    int size = typedList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(size - startIndex).append(" is null.").toString();

                    // Roll back the elements added so far before failing.
                    for (int i = typedList.size() - 1; i >= startIndex; --i) {
                        typedList.remove(i);
                    }

                    throw new NullPointerException(message);
                }
            }
        } else if (linkedList instanceof dq) {
            changes.addAll((Collection) linkedList);
        } else {
            // Grows an ArrayList target once for all new changes instead of during each add.
            if (changes instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) changes;
                int initialSize = changes.size();
                arrayList.ensureCapacity(((Collection) linkedList).size() + initialSize);
            }

            // baseIndex is the size before appending. If a null shows up, changes is cut back to
            // this size and the message index is relative to it, so a failing first element reads
            // index 0.
            int baseIndex = changes.size();
            Iterator iterator = linkedList.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item != null) {
                    changes.add(item);
                } else {
                    int size = changes.size();
                    String message = new StringBuilder(37).append("Element at index ").append(size - baseIndex).append(" is null.").toString();

                    for (int i = changes.size() - 1; i >= baseIndex; --i) {
                        changes.remove(i);
                    }

                    throw new NullPointerException(message);
                }
            }
        }

        requestBuilder.G();

        RiddlerEvent requestProto = (RiddlerEvent) requestBuilder.b_3;
        requestProto.details = (bk) updateBuilder.L();
        // detailsCase 1 marks details as this ProfileUpdate, in contrast to 3, 4 and 5 used by the
        // other request classes here.
        requestProto.detailsCase = 1;

        if (extraInfo.isPresent()) {
            EmptyInfo emptyInfo = extraInfo.get();

            requestBuilder.G();

            requestProto = (RiddlerEvent) requestBuilder.b_3;

            if (emptyInfo == null) {
                throw new NullPointerException();
            }

            requestProto.extraInfo = emptyInfo;
            // Bit 32 records extraInfo; it stays clear when the Optional is absent.
            requestProto.bitField0 |= 32;
        }

        String name = this.name;

        requestBuilder.G();

        requestProto = (RiddlerEvent) requestBuilder.b_3;

        if (name == null) {
            throw new NullPointerException();
        }

        // Bit 64 pairs with name, which every event built here requires.
        requestProto.bitField0 |= 64;
        requestProto.name = name;

        params.G();

        LoggingParams loggingParams = (LoggingParams) params.b_3;
        // Bit 8192 marks riddlerEvent on LoggingParams, replacing any event an earlier populate
        // stored on the same params.
        loggingParams.riddlerEvent = (RiddlerEvent) ((bk) requestBuilder.L());
        loggingParams.bitField |= 8192;
    }

    /**
     * Parameter order differs from the sibling classes: the clock comes third and answerType
     * fourth. Nothing is checked here; a null source, queryText or name, or a zero answerType,
     * fails only inside populate.
     */
    public AnswerSubmitRequest(RiddlerEntryPoint source, String queryText, Clock clock, int answerType, Optional<EmptyInfo> extraInfo, String name) {
        super(clock);
        this.source = source;
        this.queryText = queryText;
        this.answerType = answerType;
        this.extraInfo = extraInfo;
        this.name = name;
    }
}
