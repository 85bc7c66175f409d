/*
 * Multiple-choice question model backed by a RouteUpdate. It supplies an HTML title, a
 * multi-select flag from the kind bits, a primary option from the detail entry and one plain
 * option per segment. Every option gets the same element ID and SubmitHandler, so selecting any of
 * them submits through one handler. getAction logs POST_TRIP_QUESTION with the element ID.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import android.text.Html;
import android.text.Spanned;

import com.google.ag.ByteString;
import com.google.ag.MethodToInvoke;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCheckableModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripOptionsModel;
import com.google.common.a.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingDetail;
import com.google.common.logging.LoggingDetailBuilder;
import com.google.common.logging.LoggingEvent;
import com.google.common.logging.LoggingEventBuilder;
import com.google.maps.gmm.navigation.proto.ConfigEntry;
import com.google.maps.gmm.navigation.proto.RouteUpdate;

import java.util.ArrayList;
import java.util.List;

final class SectionModel implements PostTripOptionsModel {
    private final RouteUpdate details;
    private final ByteString elementId;
    private final SubmitHandler listener;

    SectionModel(ByteString elementId, RouteUpdate details, SubmitHandler listener) {
        this.elementId = elementId;
        this.details = details;
        this.listener = listener;
    }

    @Override
    public final Spanned getTitle() {
        return Html.fromHtml(this.details.title);
    }

    @Override
    public final Boolean isMultiSelect() {
        // Only bit 0x2 counts: kind 3 gives 3 & 2 = 2, so multi-select is true; kind 1 gives 0, so
        // it is false.
        return (this.details.kind & 0x2) == 2;
    }

    @Override
    public final PostTripCheckableModel getSelectedOption() {
        // A missing detail falls back to the default ConfigEntry, so a primary option is always
        // returned; a new object is built on each call.
        PostTripCheckableModel postTripCheckableModel = new PostTripOption(
                this.details.detail == null ? ConfigEntry.DEFAULT_INSTANCE : this.details.detail,
                this.elementId, this.listener, true);
        return postTripCheckableModel;
    }

    @Override
    public final List<PostTripCheckableModel> getOptions() {
        List<PostTripCheckableModel> list = new ArrayList<>();
        // One non-primary option per segment, in segment order; no segments give an empty list,
        // and new instances are built on each call.
        for (ConfigEntry configEntry : this.details.segments)
            list.add(new PostTripOption(configEntry, this.elementId, this.listener, false));
        return list;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        // Builds the params the same way as PostTripOption, except that the detail carries only
        // the element ID (bit 0x1) and no token.
        ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
        EventCode eventCode = EventCode.POST_TRIP_QUESTION;
        paramsBuilder2.clientLeafVe = eventCode;
        LoggingEventBuilder loggingEventBuilder = (LoggingEventBuilder) LoggingEvent.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        LoggingDetailBuilder loggingDetailBuilder = (LoggingDetailBuilder) LoggingDetail.DEFAULT_INSTANCE
                .dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
        ByteString byteString = this.elementId;
        loggingDetailBuilder.copyOnWrite();
        LoggingDetail loggingDetail = (LoggingDetail) loggingDetailBuilder.instance;
        // A null element ID throws NullPointerException.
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
        // This only logs a warning; the params are still returned.
        if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
                && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null)
            Logger.logMessage("Attempted to build invalid UE3 params.");
        return ue3LoggingParams;
    }
}
