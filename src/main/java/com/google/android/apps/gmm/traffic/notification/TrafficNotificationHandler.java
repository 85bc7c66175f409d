/*
 * Turns a pushed traffic notification into the layout state used to display it. handle records the
 * notification and packs extras: cnsi when non-empty, cneta when the traffic payload carries an
 * arrival estimate, and obgi always. It then builds the title either from the payload's styled
 * title segments or from the body title. The title serves as both ticker and builder title, and
 * the body text is added before the builder is stored in the layout state.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.co;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.notification.api.handler.NotificationHandler;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationLayoutState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.text.FormattedText;
import com.google.android.apps.gmm.shared.util.text.SpanStyle;
import com.google.android.apps.gmm.shared.util.text.TextFormatter;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationRecorder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.maps.gmm.proto2.ArrivalEstimate;
import com.google.maps.gmm.proto2.NotificationOptions;
import com.google.maps.gmm.proto2.NotificationPayload;
import com.google.maps.gmm.proto2.TitleSegment;
import com.google.maps.gmm.proto2.TrafficPayload;
import com.google.notifications.backend.common.message.data.records.BodyContent;
import com.google.notifications.backend.common.message.data.records.HeaderContent;
import com.google.notifications.backend.common.message.data.records.PushedData;
import com.google.notifications.backend.common.message.data.records.PushedDataBody;
import com.google.notifications.backend.common.message.data.records.PushedDataHeader;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.List;

public final class TrafficNotificationHandler implements NotificationHandler {
    private final Lazy<TrafficNotificationHelper> trafficNotificationHelper;
    private final Application application;
    private final TrafficNotificationRecorder notificationRecorder;

    @Inject
    public TrafficNotificationHandler(Lazy<TrafficNotificationHelper> trafficStoreProvider, Application application, ServerParameters serverParameters, TrafficNotificationRecorder notificationRecorder, Clock clock) {
        this.trafficNotificationHelper = trafficStoreProvider;
        this.application = application;
        this.notificationRecorder = notificationRecorder;
    }

    @Override
    public final void handle(NotificationLayoutState layoutState, GunsNotificationData gunsNotificationData, PushedData pushedData, NotificationOptions notificationOptions) {
        // Recording comes first, so it happens even if building the display below throws.
        this.notificationRecorder.record(gunsNotificationData, pushedData, notificationOptions);
        String obgi = gunsNotificationData.getObfuscatedGaiaId();
        Optional cneta = Optional.absent();
        String cnsi = this.trafficNotificationHelper.get().getCnsi(notificationOptions);
        Bundle extras = new Bundle();
        // A null or empty cnsi leaves the key out of the extras entirely.
        if (!Strings.isNullOrEmpty(cnsi)) {
            extras.putString("cnsi", cnsi);
        }
        NotificationPayload payload = notificationOptions.payload;
        if (payload == null) {
            payload = NotificationPayload.DEFAULT_INSTANCE;
        }
        // Payload case 19 carries the traffic payload.
        TrafficPayload trafficPayload = payload.payloadCase == 19 ? (TrafficPayload) payload.payload : TrafficPayload.DEFAULT_INSTANCE;
        // A null estimate reads through the default instance, so the bit test below never sees
        // null.
        ArrivalEstimate arrivalEstimate = trafficPayload.arrivalEstimate;
        if (arrivalEstimate == null) {
            arrivalEstimate = ArrivalEstimate.DEFAULT_INSTANCE;
        }
        // cneta is added only when bit 0 of the estimate's bitField0 is set; otherwise the key is
        // absent.
        if ((arrivalEstimate.bitField0 & 1) != 0) {
            arrivalEstimate = trafficPayload.arrivalEstimate;
            if (arrivalEstimate == null) {
                arrivalEstimate = ArrivalEstimate.DEFAULT_INSTANCE;
            }
            cneta = Optional.of(arrivalEstimate.value);
        }
        if (cneta.isPresent()) {
            extras.putInt("cneta", ((Integer) cneta.get()).intValue());
        }
        // obgi is stored on every path, even when the id string is null or empty.
        extras.putString("obgi", obgi);
        layoutState.setExtras(extras);
        PushedDataHeader header = pushedData.header;
        if (header == null) {
            header = PushedDataHeader.DEFAULT_INSTANCE;
        }
        HeaderContent headerContent = header.content;
        if (headerContent == null) {
            headerContent = HeaderContent.DEFAULT_INSTANCE;
        }
        PushedDataBody body = pushedData.body;
        if (body == null) {
            body = PushedDataBody.DEFAULT_INSTANCE;
        }
        BodyContent bodyContent = body.content;
        if (bodyContent == null) {
            bodyContent = BodyContent.DEFAULT_INSTANCE;
        }
        co builder = new co();
        CharSequence htmlTitle = bodyContent.title;
        List list = trafficPayload.titleSegments;
        // With no title segments the plain body title is used unchanged.
        if (!list.isEmpty()) {
            SpannableStringBuilder style = new SpannableStringBuilder();
            for (TitleSegment formattedTitle : (List<TitleSegment>) list) {
                // Segments whose bitField0 lacks bit 0 are skipped; the others are formatted and
                // appended in list order.
                if ((formattedTitle.bitField0 & 1) != 0) {
                    String str = formattedTitle.text;
                    TextFormatter htmlSpanner = new TextFormatter(this.application.getResources());
                    FormattedText builder2 = new FormattedText(htmlSpanner, str);
                    if ((formattedTitle.bitField0 & 2) == 2) {
                        int i = formattedTitle.color;
                        String valueOf = String.valueOf(Integer.toHexString(i));
                        // The color int becomes hex digits after a #, for example 0xFF00FF00 gives
                        // #ff00ff00, which parseColor turns back into a color.
                        builder2 = builder2.withColor(Color.parseColor(valueOf.length() != 0 ? "#".concat(valueOf) : new String("#")));
                    }
                    if (formattedTitle.bold) {
                        SpanStyle builder3 = builder2.style;
                        // StyleSpan(1) is Typeface.BOLD, applied only when the segment's bold flag
                        // is set.
                        builder3.spans.add(new StyleSpan(1));
                        builder2.style = builder3;
                    }
                    // Each segment is rendered through its formatter with the format %s and joined
                    // to the title.
                    style.append(builder2.format("%s"));
                }
            }
            // The joined spans replace the body title for both the ticker and the builder.
            htmlTitle = SpannableString.valueOf(style);
        }
        // The same title is set as the ticker and passed to builder.a, so both carry the segment
        // styling when present.
        layoutState.setTicker(htmlTitle);
        builder.a(htmlTitle);
        CharSequence headerText = headerContent.text;
        builder.c(bodyContent.text);
        // The builder is handed over only after title and text are set.
        layoutState.setBuilder(builder);
    }
}
