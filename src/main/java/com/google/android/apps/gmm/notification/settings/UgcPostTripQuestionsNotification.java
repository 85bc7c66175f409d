/*
 * Controls the UGC post-trip questions notification. One server MetricValue decides both
 * visibility and persistence, opt-in and opt-out settings are registered with the base class, and
 * logging picks the post-trip config through UgcPostTripParamsExtractor. handleResponse looks
 * through the marker's option steps for an entry named "questions" and tries to read its payload
 * as an IncidentBatch. Every config read goes through ServerParameters at call time and falls back
 * to default instances when a block is missing.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.api.channel.ChannelEntry;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.channel.OptInPreference;
import com.google.android.apps.gmm.notification.api.channel.OptOutPreference;
import com.google.android.apps.gmm.notification.api.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.shared.account.UserAccount;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.au.proto.MetricValue;
import com.google.au.proto.TransitSummaryConfig;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.proto.ej;
import com.google.maps.gmm.proto2.ListContent;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.gmm.navigation.proto.IncidentBatch;

public final class UgcPostTripQuestionsNotification extends NotificationPreferenceBase {
    private final ServerParameters paramsProvider;

    @f.b.a_2
    public UgcPostTripQuestionsNotification(ServerParameters serverParameters) {
        // The opt-in and opt-out preferences are built from their setting keys, title and message
        // strings, and the event codes logged for the opt-in setting and for each opt-out dialog
        // outcome: dialog, confirm, cancel and dismiss.
        super(NotificationType.UGC_POST_TRIP_QUESTIONS, false, new OptInPreference(SettingKey.UGC_POST_TRIP_QUESTIONS_NOTIFICATION_OPT_IN, R.string.UGC_POST_TRIP_QUESTIONS_NOTIFICATION_OPT_IN_SETTINGS_TITLE, R.string.UGC_POST_TRIP_QUESTIONS_NOTIFICATION_OPT_IN_SETTINGS_SUMMARY, true, EventCode.UGC_POST_TRIP_QUESTIONS_OPT_IN_SETTING), NotificationTypeIds.ugcPostTripQuestions, new OptOutPreference(SettingKey.UGC_POST_TRIP_QUESTIONS_NOTIFICATION_OPT_OUT, true, R.string.UGC_POST_TRIP_QUESTIONS_NOTIFICATION_OPT_OUT_TITLE, R.string.UGC_POST_TRIP_QUESTIONS_NOTIFICATION_OPT_OUT_MESSAGE, EventCode.UGC_POST_TRIP_QUESTIONS_OPT_OUT_DIALOG, EventCode.UGC_POST_TRIP_QUESTIONS_OPT_OUT_CONFIRM, EventCode.UGC_POST_TRIP_QUESTIONS_OPT_OUT_CANCEL, EventCode.UGC_POST_TRIP_QUESTIONS_OPT_OUT_DISMISS), serverParameters);
        this.paramsProvider = serverParameters;
    }

    /**
     * Reads ugcPostTripQuestions.summary.enabled. A missing config block or summary is replaced by
     * its default instance before the read.
     */
    @Override
    public final boolean shouldShow() {
        TransitSummaryConfig transitSummaryConfig = this.paramsProvider.getNotificationsParameters().ugcPostTripQuestions;
        if (transitSummaryConfig == null) {
            transitSummaryConfig = TransitSummaryConfig.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = transitSummaryConfig.summary;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.enabled;
    }

    /**
     * Returns true only when no usable questions batch is found. A parsed batch yields false.
     */
    @Override
    public final boolean handleResponse(Marker marker, UserAccount account) {
        return !findQuestionsOption(marker).isPresent();
    }

    /** Parses the "questions" entry of the marker's content, absent if missing or malformed. */
    private static com.google.common.base.Optional<IncidentBatch> findQuestionsOption(Marker marker) {
        // Holds either the wrapped parsed batch or Optional.absent(). A missing entry and
        // an unparsable one give the same value.
        com.google.common.base.Optional result;
        // A marker without options falls back to the default Request, so the loop below never
        // iterates over a null request.
        Request request = marker.options;
        if (request == null) {
            request = Request.defaultInstance;
        }
        // Only the first step named "questions" is examined. The method returns from inside the
        // loop, so later steps with that name are ignored even when the first one fails.
        for (ListContent listContent : request.steps) {
            if (listContent.name.equals("questions")) {
                try {
                    // The payload is cast only when kind is 10; for any other kind
                    // com.google.ag.q.a is used in its place.
                    com.google.ag.q payload = listContent.kind == 10 ? (com.google.ag.q) listContent.payload : com.google.ag.q.a;
                    IncidentBatch incidentBatch = com.google.ag.bk.a(IncidentBatch.DEFAULT_INSTANCE, payload);
                    // A null result is turned into a NullPointerException so Optional.of is never
                    // given null. That exception is not caught by the handler below, so it reaches
                    // the caller.
                    if (incidentBatch == null) {
                        throw new NullPointerException();
                    }
                    result = com.google.common.base.Optional.of(incidentBatch);
                } catch (com.google.ag.cf e) {
                    result = com.google.common.base.Optional.absent();
                }
                return result;
            }
        }
        result = com.google.common.base.Optional.absent();
        return result;
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.UGC_POST_TRIP_QUESTIONS, LogEventType.UGC_POST_TRIP_QUESTIONS);
    }

    /**
     * Uses the same summary MetricValue as shouldShow, with the same default-instance fallbacks,
     * but returns its hidden flag.
     */
    @Override
    protected final boolean isPersistent() {
        TransitSummaryConfig transitSummaryConfig = this.paramsProvider.getNotificationsParameters().ugcPostTripQuestions;
        if (transitSummaryConfig == null) {
            transitSummaryConfig = TransitSummaryConfig.DEFAULT_INSTANCE;
        }
        MetricValue metricValue = transitSummaryConfig.summary;
        if (metricValue == null) {
            metricValue = MetricValue.DEFAULT_INSTANCE;
        }
        return metricValue.hidden;
    }

    /**
     * Logging uses UgcPostTripParamsExtractor to pick the ride config from the per-type configs.
     */
    @Override
    public final ChannelLogging getAction() {
        return new SimpleChannelLogging(ej.POST_TRIP_UGC, UgcPostTripParamsExtractor.INSTANCE);
    }

    /**
     * Returns ChannelConfig.EMPTY while the server flag is off. Otherwise it returns a single
     * entry whose id is the type id as a decimal string and whose title is the opt-in settings
     * title. The builder is given 2 here.
     */
    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelEntry[]{ChannelEntry.builder(2)
                .setId(Integer.toString(NotificationTypeIds.ugcPostTripQuestions))
                .setTitle(R.string.UGC_POST_TRIP_QUESTIONS_NOTIFICATION_OPT_IN_SETTINGS_TITLE).build()});
    }
}
