/*
 * Model for a free-text post-trip question that also offers suggestion options. The constructor
 * restores previously typed text from the shared PostTripState entry matching the element ID. It
 * takes the payload of the last enabled step as selectedId and creates one CheckableOption per
 * step, each with an AnswerSubmitRunnable back to this card. withSubtitle writes new text into the
 * state and recomputes every option's checked flag, and getFooter submits the trimmed text with
 * selectedId. The runnables read the public fields at run time, so they see the card's latest
 * text.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.ag.ByteString;
import com.google.ag.MethodToInvoke;
import com.google.ag.ProtobufList;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripPageLayout;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripData;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripDataBuilder;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripEntry;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripEntryBuilder;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripExpandableModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripItemModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Optional;
import com.google.common.a.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingDetail;
import com.google.common.logging.LoggingDetailBuilder;
import com.google.common.logging.LoggingEvent;
import com.google.common.logging.LoggingEventBuilder;
import com.google.maps.gmm.navigation.proto.Route;
import com.google.maps.gmm.navigation.proto.RouteStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class QuestionCard
        implements PostTripExpandableModel {
    /**
     * elementId, listener and fragment are public because AnswerSubmitRunnable reads them from the
     * card.
     */
    public final ByteString elementId;
    public final SubmitHandler listener;
    public final BaseFragmentActivity fragment;
    private final PostTripState store;
    /**
     * Payload of the last enabled step, or ByteString.EMPTY when no step is enabled.
     */
    private final ByteString selectedId;
    private final Route content;
    /**
     * Built once in the constructor, in step order; getItems hands out copies of this list.
     */
    private final List<CheckableOption> options;
    /**
     * Current answer text, replaced on each withSubtitle call; it starts as the stored text or "".
     */
    public CharSequence text;

    QuestionCard(BaseFragmentActivity fragment, DefaultBase viewDefaults, PostTripState store,
                 ByteString elementId, Route content, SubmitHandler listener) {
        this.options = new ArrayList<>();
        this.store = store;
        this.fragment = fragment;
        this.elementId = elementId;
        this.content = content;
        this.listener = listener;
        // Linear search of the stored entries, where the first entry whose data equals elementId
        // wins; e.g. entries [A:"x", B:"y"] with elementId B give "y", and no match gives "".
        Iterator<PostTripEntry> iterator = Collections.unmodifiableList(
                ((PostTripData) (this.store.details.instance)).entries).iterator();
        String str;
        while (true) {
            if (!iterator.hasNext()) {
                str = "";
                break;
            }
            PostTripEntry postTripEntry = iterator.next();
            if (elementId.equals(postTripEntry.data)) {
                str = postTripEntry.text;
                break;
            }
        }
        this.text = str;
        // Later enabled steps overwrite earlier ones; steps [enabled p1, disabled p2, enabled p3]
        // give selectedId p3.
        ByteString selected = ByteString.EMPTY;
        for (RouteStep routeStep : this.content.steps) {
            if (routeStep.enabled)
                selected = routeStep.payload;
        }
        this.selectedId = selected;
        for (RouteStep routeStep : this.content.steps) {
            CheckableOption checkableOption = new CheckableOption(routeStep,
                    this.elementId, new AnswerSubmitRunnable(this, routeStep));
            this.options.add(checkableOption);
            // A disabled suggestion is always checked, and an enabled one is checked only when the
            // trimmed text is non-empty; e.g. text "   " leaves every enabled option unchecked.
            boolean bool = false;
            if (!this.text.toString().trim().isEmpty())
                bool = true;
            checkableOption.checked = (checkableOption.suggestion.enabled) ? bool : true;
        }
    }

    @Override
    public final Spanned getSpannedTitle() {
        // The title field is parsed as HTML, so markup in it is rendered rather than shown as
        // text.
        return Html.fromHtml(this.content.title);
    }

    @Override
    public final String getHeader() {
        return this.content.summary;
    }

    @Override
    public final CharSequence getDescription() {
        return this.text;
    }

    @Override
    public final String getLabel() {
        return this.content.origin;
    }

    /**
     * Stores the new text, untrimmed, in the shared state. Every stored entry for this element ID
     * is replaced with (elementId, text), and if none matched a new entry is appended. The
     * options' checked flags are then recomputed and the card is unbound.
     */
    @Override
    public final DefaultInstanceHolder withSubtitle(CharSequence text) {
        this.text = text;
        PostTripState store = this.store;
        ByteString elementId = this.elementId;
        String str = this.text.toString();
        boolean found = false;
        for (int i = 0; i < ((PostTripData) store.details.instance).entries.size(); i++) {
            if (elementId.equals(((PostTripData) store.details.instance).entries.get(i).data)) {
                PostTripDataBuilder builder = store.details;
                PostTripEntry entry = (PostTripEntry) ((PostTripEntryBuilder) PostTripEntry.DEFAULT_INSTANCE
                        .dynamicMethod(MethodToInvoke.NEW_BUILDER, null)).setData(elementId).setText(str).build();
                builder.copyOnWrite();
                PostTripData data = (PostTripData) builder.instance;
                if (entry == null)
                    throw new NullPointerException();
                // The entries list may be unmodifiable, so it is first swapped for a mutable copy
                // whose capacity is twice the size, or 10 when empty; e.g. 3 entries give capacity
                // 6.
                if (!data.entries.isModifiable()) {
                    ProtobufList<PostTripEntry> entries = data.entries;
                    int size = entries.size();
                    data.entries = entries.mutableCopyWithCapacity(size != 0 ? size + size : 10);
                }
                // Replacing at index i keeps each entry's position; the loop keeps going, so
                // duplicate entries for the same ID are all rewritten.
                data.entries.set(i, entry);
                found = true;
            }
        }
        // A new entry is stored only when this question has none yet.
        if (!found) {
            PostTripDataBuilder builder = store.details;
            PostTripEntry entry = (PostTripEntry) ((PostTripEntryBuilder) PostTripEntry.DEFAULT_INSTANCE
                    .dynamicMethod(MethodToInvoke.NEW_BUILDER, null)).setData(elementId).setText(str).build();
            builder.copyOnWrite();
            PostTripData data = (PostTripData) builder.instance;
            if (entry == null)
                throw new NullPointerException();
            if (!data.entries.isModifiable()) {
                ProtobufList<PostTripEntry> entries = data.entries;
                int size = entries.size();
                data.entries = entries.mutableCopyWithCapacity(size != 0 ? size + size : 10);
            }
            data.entries.add(entry);
        }
        // Same checked rule as in the constructor, applied to the new text, so clearing the text
        // unchecks every enabled option.
        for (CheckableOption checkableOption : this.options) {
            boolean bool = false;
            if (!this.text.toString().trim().isEmpty())
                bool = true;
            checkableOption.checked = (checkableOption.suggestion.enabled) ? bool : true;
        }
        // Runs only after both the state and the flags are updated.
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getFooter() {
        // Unlike AnswerSubmitRunnable, the text is always attached here, even when it is empty or
        // no step is enabled.
        ByteString byteString = this.selectedId;
        String text = this.text.toString().trim();
        if (text == null)
            throw new NullPointerException();
        Optional optional = Optional.of((String) text);
        InputMethodManager inputMethodManager = (InputMethodManager) this.fragment.
                getSystemService("input_method");
        // A null along fragment, view or EditText only skips hiding the keyboard; the submit below
        // still runs.
        Fragment fragment = this.fragment.fragmentStack.peek();
        if (fragment != null) {
            View view = fragment.getView();
            if (view != null) {
                EditText editText = (EditText) CurvularViews.findView(view, PostTripPageLayout.defaultAttributes);
                if (editText != null) {
                    editText.clearFocus();
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        }
        this.listener.submitAnswer(this.elementId, byteString,
                (Optional) Optional.absent(), optional);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final List<PostTripItemModel> getItems() {
        // Returns a new list on each call, so callers cannot change the card's own option list.
        List<PostTripItemModel> list = new ArrayList<>();
        list.addAll(this.options);
        return list;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        // Logs POST_TRIP_TEXT_QUESTION with a detail holding only the element ID (bit 0x1) and no
        // token; 32 is the same detail presence bit 0x20 used by the other models.
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
        EventCode eventCode = EventCode.POST_TRIP_TEXT_QUESTION;
        paramsBuilder2.clientLeafVe = eventCode;
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) LoggingEvent.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        LoggingDetailBuilder loggingDetailBuilder = (LoggingDetailBuilder) LoggingDetail.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        ByteString byteString = this.elementId;
        loggingDetailBuilder.copyOnWrite();
        LoggingDetail loggingDetail = (LoggingDetail) loggingDetailBuilder.instance;
        if (byteString == null)
            throw new NullPointerException();
        loggingDetail.presenceFlags |= 0x1;
        loggingDetail.elementId = byteString;
        loggingEventBuilder.copyOnWrite();
        LoggingEvent loggingEvent = (LoggingEvent) loggingEventBuilder.instance;
        loggingEvent.detail = (LoggingDetail) loggingDetailBuilder.build();
        loggingEvent.presenceFlags |= 32;
        LoggingEvent loggingEvent2 = (LoggingEvent) loggingEventBuilder.build();
        paramsBuilder2.visualElementParams.setValue((loggingEvent2 != null)
                ? new SerializableProto(loggingEvent2)
                : null);
        Ue3LoggingParams ue3LoggingParams = paramsBuilder2.build();
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
                && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null)
            Logger.logMessage("Attempted to build invalid UE3 params.");
        return ue3LoggingParams;
    }
}
