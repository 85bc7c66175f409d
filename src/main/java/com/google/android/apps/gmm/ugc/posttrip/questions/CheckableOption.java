/*
 * Item model for one suggestion on a QuestionCard. The suggestion's label is the title, and the
 * checked flag, which QuestionCard keeps in step with its text, is reported as enabled. getAction
 * builds logging params tagged with the card's element ID and the suggestion's payload. Calling
 * getBackground runs onSelect; for options made by QuestionCard that is an AnswerSubmitRunnable,
 * so the call submits the answer.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.ByteString;
import com.google.ag.MethodToInvoke;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripItemModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingDetail;
import com.google.common.logging.LoggingDetailBuilder;
import com.google.common.logging.LoggingEvent;
import com.google.common.logging.LoggingEventBuilder;
import com.google.maps.gmm.navigation.proto.RouteStep;

public final class CheckableOption implements PostTripItemModel {
    /**
     * Public so QuestionCard can read suggestion.enabled when it recomputes checked.
     */
    public final RouteStep suggestion;
    private final Runnable onSelect;
    private final ByteString elementId;
    /**
     * Mutable and written from outside: QuestionCard sets it after construction and on every text
     * change.
     */
    public boolean checked;

    CheckableOption(RouteStep suggestion, ByteString elementId, Runnable onSelect) {
        this.suggestion = suggestion;
        // Initial value only: a disabled suggestion starts checked and an enabled one unchecked,
        // until QuestionCard applies its text-based rule.
        this.checked = !suggestion.enabled;
        this.elementId = elementId;
        this.onSelect = onSelect;
    }

    @Override
    public final String getTitle() {
        return this.suggestion.label;
    }

    @Override
    public final DefaultInstanceHolder getBackground() {
        // Every call runs the select action before returning the shared holder, so calling this
        // getter has the side effect of submitting.
        this.onSelect.run();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isEnabled() {
        return this.checked;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        // Sets the leaf event code, then builds a LoggingDetail carrying the element ID (presence
        // bit 0x1) and the payload as token (bit 0x2), wraps it in a LoggingEvent with the detail
        // bit 0x20 set, and stores that event serialized in visualElementParams.
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
        EventCode eventCode = EventCode.POST_TRIP_SUGGESTION;
        paramsBuilder2.clientLeafVe = eventCode;
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) LoggingEvent.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        LoggingDetailBuilder loggingDetailBuilder = (LoggingDetailBuilder) LoggingDetail.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        ByteString byteString = this.elementId;
        loggingDetailBuilder.copyOnWrite();
        LoggingDetail loggingDetail = (LoggingDetail) loggingDetailBuilder.instance;
        // A null element ID or null payload throws NullPointerException instead of logging an
        // event that lacks it.
        if (byteString == null)
            throw new NullPointerException();
        loggingDetail.presenceFlags |= 0x1;
        loggingDetail.elementId = byteString;
        ByteString byteString2 = this.suggestion.payload;
        loggingDetailBuilder.copyOnWrite();
        LoggingDetail loggingDetail2 = (LoggingDetail) loggingDetailBuilder.instance;
        if (byteString2 == null)
            throw new NullPointerException();
        loggingDetail2.presenceFlags |= 0x2;
        loggingDetail2.token = byteString2;
        loggingEventBuilder.copyOnWrite();
        LoggingEvent loggingEvent = (LoggingEvent) loggingEventBuilder.instance;
        loggingEvent.detail = (LoggingDetail) loggingDetailBuilder.build();
        loggingEvent.presenceFlags |= 0x20;
        LoggingEvent loggingEvent2 = (LoggingEvent) loggingEventBuilder.build();
        paramsBuilder2.visualElementParams.setValue((loggingEvent2 != null)
                ? new SerializableProto(loggingEvent2) : null);
        Ue3LoggingParams ue3LoggingParams = paramsBuilder2.build();
        // The check only writes a warning; the params are returned either way.
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
                && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null)
            Logger.logMessage("Attempted to build invalid UE3 params.");
        return ue3LoggingParams;
    }
}
