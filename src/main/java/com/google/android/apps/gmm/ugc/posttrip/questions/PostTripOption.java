/*
 * Answer option built from one ConfigEntry for a SectionModel question. The entry's host and path
 * become title and subtitle, its enabled flag becomes expanded, and the primary flag becomes
 * selected. Calling getLayout submits the entry's token under the element ID to the SubmitHandler,
 * with both optional values absent. getAction builds logging params whose event code depends on
 * primary and whose detail carries the element ID and token.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.ByteString;
import com.google.ag.MethodToInvoke;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCheckableModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Optional;
import com.google.common.a.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingDetail;
import com.google.common.logging.LoggingDetailBuilder;
import com.google.common.logging.LoggingEvent;
import com.google.common.logging.LoggingEventBuilder;
import com.google.maps.gmm.navigation.proto.ConfigEntry;

public final class PostTripOption
        implements PostTripCheckableModel {
    private final ConfigEntry option;
    private final ByteString elementId;
    private final SubmitHandler listener;
    /**
     * True only for the option SectionModel builds from its detail entry; it picks the event code
     * and is returned by isSelected.
     */
    private final boolean primary;

    PostTripOption(ConfigEntry option, ByteString elementId, SubmitHandler listener,
                   boolean primary) {
        this.option = option;
        this.elementId = elementId;
        this.listener = listener;
        this.primary = primary;
    }

    @Override
    public final String getTitle() {
        return option.host;
    }

    @Override
    public final String getSubtitle() {
        return option.path;
    }

    @Override
    public final DefaultInstanceHolder getLayout() {
        // Each call submits before returning the shared holder, so the getter acts as the select
        // action; calling it twice submits twice.
        this.listener.submitAnswer(this.elementId, this.option.token,
                (Optional) Optional.absent(), (Optional) Optional.absent());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
        // For example, primary=true logs POST_TRIP_PRIMARY_ANSWER, while an option from a segment
        // (primary=false) logs POST_TRIP_ANSWER.
        EventCode eventCode = this.primary ? EventCode.POST_TRIP_PRIMARY_ANSWER : EventCode.POST_TRIP_ANSWER;
        paramsBuilder2.clientLeafVe = eventCode;
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) LoggingEvent.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        LoggingDetailBuilder loggingDetailBuilder = (LoggingDetailBuilder) LoggingDetail.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        ByteString byteString = this.elementId;
        loggingDetailBuilder.copyOnWrite();
        LoggingDetail loggingDetail = (LoggingDetail) loggingDetailBuilder.instance;
        // A null element ID here, or a null token below, throws NullPointerException.
        if (byteString == null)
            throw new NullPointerException();
        // Presence bits: 0x1 marks elementId and 0x2 marks token; 0x20 on the event marks its
        // detail.
        loggingDetail.presenceFlags |= 0x1;
        loggingDetail.elementId = byteString;
        ByteString byteString2 = this.option.token;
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
                ? new SerializableProto(loggingEvent2)
                : null);
        Ue3LoggingParams ue3LoggingParams = paramsBuilder2.build();
        // This only logs a warning; the params are returned regardless.
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
                && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null)
            Logger.logMessage("Attempted to build invalid UE3 params.");
        return ue3LoggingParams;
    }

    @Override
    public final Boolean isExpanded() {
        // Reports the entry's enabled flag, not any state changed by selection.
        return this.option.enabled;
    }

    @Override
    public final Boolean isSelected() {
        return this.primary;
    }
}
