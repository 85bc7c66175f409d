/*
 * Decides whether a notification gets feedback and builds that feedback from the server's
 * notification parameters, using a FeedbackStore to throttle repeats. getSurvey takes the first
 * waypoint configured for the notification id. It returns one survey FeedbackItem unless a survey
 * for the key was shown within that waypoint's interval. getInlineFeedback picks a stop through
 * findNotificationSurvey, checks a waiting period since the last inline response, and returns a
 * positive and a negative item that send NotificationInlineFeedbackBroadcastReceiver intents. The
 * allow checks read the isTimepoint and isArrival flags of that same stop, combined with network
 * quality and SDK level. Each lookup builds a FeedbackKey stamped with the clock's current time.
 */
package com.google.android.apps.gmm.notification.feedback;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackItem;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackItemBuilder;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackItemBuilderStep;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackItemPair;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackManager;
import com.google.android.apps.gmm.notification.feedback.api.InlineFeedbackOptions;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackKey;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackKeyBuilder;
import com.google.android.apps.gmm.notification.feedback.proto.FeedbackType;
import com.google.android.apps.gmm.notification.feedback.store.FeedbackStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.au.proto.Place7;
import com.google.au.proto.Stop4;
import com.google.au.proto.Trip2;
import com.google.au.proto.Waypoint7;
import com.google.common.base.Optional;
import com.google.common.a.bi;
import com.google.common.logging.proto.el;
import com.google.common.logging.proto.em;
import com.google.common.logging.proto.en;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.common.logging.v;
import com.google.maps.proto.IntentExtra;
import com.google.maps.proto.IntentExtraBuilder;
import com.google.maps.proto.IntentOptions;
import com.google.maps.proto.OptionsBuilder2;
import com.google.maps.proto.notification.NotificationId;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.b.a.ag;
import org.b.a.u;

/**
 * FeedbackManager for notifications.
 */
public final class NotificationFeedbackManager implements FeedbackManager {

    /**
     * Queried for the last SURVEY or INLINE feedback time recorded for a key.
     */
    private final FeedbackStore notificationStore;
    private final Application application;
    /**
     * Every method reads getNotificationsParameters() afresh from this store.
     */
    private final ServerParameters configStore;
    /**
     * Its b() gives the current time in milliseconds, used for key timestamps and interval checks.
     */
    private final com.google.android.libraries.d.a_2 clock;

    @f.b.a_2
    public NotificationFeedbackManager(Application application, ServerParameters configStore,
                                PreferenceStore prefStore, com.google.android.libraries.d.a_2 clock,
                                FeedbackStore notificationStore) {
        this.application = application;
        this.configStore = configStore;
        this.clock = clock;
        this.notificationStore = notificationStore;
    }

    /**
     * Returns null when no waypoint's latE7 maps to notificationId, or when the first matching
     * waypoint is still inside its interval. Later matching waypoints are never tried.
     */
    @Override
    @f.a.a_2
    public final FeedbackItem getSurvey(int notificationId, @f.a.a_2 String surveyKey) {
        FeedbackKey trip = buildInstance(notificationId, surveyKey);

        for (Waypoint7 loc :
                configStore.getNotificationsParameters().waypoints) {

            // Only show survey for target notification ID
            NotificationId eventKey = NotificationId.forNumber(loc.latE7);
            // Unknown numbers fall back to UNKNOWN_NOTIFICATION_ID, so they match only a
            // notificationId equal to that entry's number.
            if (eventKey == null) {
                eventKey = NotificationId.UNKNOWN_NOTIFICATION_ID;
            }
            if (eventKey.number != notificationId) {
                continue;
            }

            // Skip the survey if one was shown within the configured interval
            Long timeOfLastShown = notificationStore.getFeedbackTime(trip, FeedbackType.SURVEY);
            if (timeOfLastShown != null) {
                // The interval is lngE7 seconds. With lngE7 = 3600 and a survey recorded 1,800,000
                // ms ago, 1,800,000 < 3,600,000 and null is returned. Once 3,600,000 ms or more
                // have passed, the survey is offered.
                long diffMs = clock.b() - timeOfLastShown;
                if (diffMs < TimeUnit.SECONDS.toMillis(loc.lngE7)) {
                    return null;
                }
            }

            // An unset place yields the default Place7, whose default name becomes the title.
            Place7 place = loc.place;
            Place7 survey = place == null ? Place7.DEFAULT_INSTANCE : place;
            FeedbackItemBuilderStep builder = new FeedbackItemBuilder()
                    .setIcon(R.drawable.quantum_ic_feedback_white_24)
                    .setTitle(survey.name)
                    .setIntent(NotificationFeedbackActivity.createIntent(application,
                            survey, trip));

            // Intent proto that opens the feedback activity with the survey and
            // the notification instance as extras.
            OptionsBuilder2 intentBuilder = (OptionsBuilder2) IntentOptions.DEFAULT_INSTANCE.a(br.e, null);

            // Each extra holds a string key and the serialized proto bytes under valueCase 3. The
            // survey goes under "survey_key" and the FeedbackKey under
            // "notification_instance_key".
            IntentExtraBuilder surveyExtraBuilder = (IntentExtraBuilder) IntentExtra.DEFAULT_INSTANCE.a(br.e, null);
            surveyExtraBuilder.G();
            IntentExtra surveyExtra = (IntentExtra) surveyExtraBuilder.b_3;
            surveyExtra.bitField0 |= 1;
            surveyExtra.key = "survey_key";
            q surveyBytes = survey.F();
            surveyExtraBuilder.G();
            surveyExtra = (IntentExtra) surveyExtraBuilder.b_3;
            surveyExtra.valueCase = 3;
            surveyExtra.value = surveyBytes;
            intentBuilder.G();
            IntentOptions options = (IntentOptions) intentBuilder.b_3;
            if (!options.extras.a()) {
                options.extras = bk.a(options.extras);
            }
            options.extras.add((IntentExtra) surveyExtraBuilder.L());

            IntentExtraBuilder instanceExtraBuilder = (IntentExtraBuilder) IntentExtra.DEFAULT_INSTANCE.a(br.e, null);
            instanceExtraBuilder.G();
            IntentExtra instanceExtra = (IntentExtra) instanceExtraBuilder.b_3;
            instanceExtra.bitField0 |= 1;
            instanceExtra.key = "notification_instance_key";
            q instanceBytes = trip.F();
            instanceExtraBuilder.G();
            instanceExtra = (IntentExtra) instanceExtraBuilder.b_3;
            instanceExtra.valueCase = 3;
            instanceExtra.value = instanceBytes;
            intentBuilder.G();
            options = (IntentOptions) intentBuilder.b_3;
            if (!options.extras.a()) {
                options.extras = bk.a(options.extras);
            }
            options.extras.add((IntentExtra) instanceExtraBuilder.L());

            // The proto names NotificationFeedbackActivity as its component with
            // FLAG_ACTIVITY_SINGLE_TOP, setting presence bits 4 and 8 alongside those fields.
            String componentName = new ComponentName(application,
                    NotificationFeedbackActivity.class).flattenToString();
            intentBuilder.G();
            options = (IntentOptions) intentBuilder.b_3;
            if (componentName == null) {
                throw new NullPointerException();
            }
            options.bitField0 |= 4;
            options.componentName = componentName;
            intentBuilder.G();
            options = (IntentOptions) intentBuilder.b_3;
            options.bitField0 |= 8;
            options.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP;

            // The item carries both the Android intent from createIntent and this proto, with VE
            // type v.ad.
            return builder
                    .setIntentProto((IntentOptions) intentBuilder.L())
                    .setVeType(v.ad)
                    .build();
        }

        return null;
    }

    @Override
    @f.a.a_2
    public final InlineFeedbackOptions getInlineFeedback(int notificationId,
                                                         @f.a.a_2 String surveyKey) {
        // The key holds notificationId, surveyKey when given, and the current time. It serves as
        // the throttle key and as the payload of both intents.
        FeedbackKey trip = buildInstance(notificationId, surveyKey);

        Trip2 tripProto = configStore.getNotificationsParameters().trip;
        Optional<Stop4> foundStop = findNotificationSurvey(
                tripProto == null ? Trip2.DEFAULT_INSTANCE : tripProto, notificationId);
        // No stop in the trip resolves to this id, so no inline feedback is offered.
        if (!foundStop.isPresent()) {
            return null;
        }
        Stop4 stopMatch = foundStop.get();

        // Duration after the last response before inline feedback is offered again:
        // the stop's own value if set, else the trip-wide default.
        ag checkSwitchDate;
        // Bit 2 of stopId gates the use of arrivalTime. The fallback re-reads the parameters and
        // uses the default Trip2 when none is set.
        if ((stopMatch.stopId & 2) == 2) {
            checkSwitchDate = org.b.a.n.d(stopMatch.arrivalTime);
        } else {
            Trip2 defaults = configStore.getNotificationsParameters().trip;
            checkSwitchDate = org.b.a.n.d(
                    (defaults == null ? Trip2.DEFAULT_INSTANCE : defaults).version);
        }

        Long lastDelivered = notificationStore.getFeedbackTime(trip, FeedbackType.INLINE);
        // With no recorded inline response, the waiting-period check is skipped.
        if (lastDelivered != null) {
            u lastDelivery = new u(lastDelivered);
            // A null duration, or one whose value is zero, leaves lastDelivery at the recorded
            // time. Otherwise the combined value replaces it only when it differs.
            if (checkSwitchDate != null) {
                long check = checkSwitchDate.b();
                if (check != 0) {
                    long switchDate = lastDelivery.a;
                    switchDate = org.b.a.b.aa.c.a(switchDate, check, 1);
                    if (switchDate != lastDelivery.a) {
                        lastDelivery = new u(switchDate);
                    }
                }
            }
            long nowMillis = org.b.a.g_2.a(new u(clock.b()));
            // Still within the waiting period.
            if (lastDelivery.c() > nowMillis) {
                return null;
            }
        }

        // The response code follows the chosen stop's isSkipped flag. It is stored one lower than
        // its value in the logged response, and a code of 0 is rejected with NullPointerException.
        int responseCode;
        if (stopMatch.isSkipped) {
            responseCode = en.b;
        } else {
            responseCode = en.a;
        }

        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        em responseBuilder = (em) el.a.a(br.e, null);
        responseBuilder.G();
        el responseInstance = (el) responseBuilder.b_3;
        if (responseCode == 0) {
            throw new NullPointerException();
        }
        responseInstance.b |= 2;
        responseInstance.c = responseCode - 1;
        el response = (el) responseBuilder.L();
        // The response goes into the log params with presence bit 0x200. The resulting
        // loggingParams object is shared by both items.
        hm logParams = paramsBuilder.logParams;
        logParams.G();
        hl logInstance = (hl) logParams.b_3;
        if (response == null) {
            throw new NullPointerException();
        }
        logInstance.h = response;
        logInstance.e |= 0x200;
        Ue3LoggingParams loggingParams = paramsBuilder.build();

        // This second scan takes the first stop with the id regardless of isSkipped, so it can
        // differ from stopMatch. With stops [A(id 5), B(id 5, skipped)], stopMatch is B while
        // match is A.
        int notificationKey = trip.notificationId;

        Trip2 tripGCL = configStore.getNotificationsParameters().trip;
        Stop4 match = null;
        for (Stop4 stop : (tripGCL == null ? Trip2.DEFAULT_INSTANCE : tripGCL).stops) {
            NotificationId eventIDCheck = NotificationId.forNumber(stop.sequence);
            if (eventIDCheck == null) {
                eventIDCheck = NotificationId.UNKNOWN_NOTIFICATION_ID;
            }
            if (eventIDCheck.number == notificationKey) {
                match = stop;
                break;
            }
        }

        Place7 positivePlace = null;
        Place7 negativePlace = null;
        // Bit 64 of stopId selects alternatePlace for the positive intent and bit 32 selects place
        // for the negative one. An unset bit leaves that Place7 null when passed to createIntent.
        if (match != null) {
            if ((match.stopId & 64) == 64) {
                positivePlace = match.alternatePlace;
                if (positivePlace == null) {
                    positivePlace = Place7.DEFAULT_INSTANCE;
                }
            }
            if ((match.stopId & 32) == 32) {
                negativePlace = match.place;
                if (negativePlace == null) {
                    negativePlace = Place7.DEFAULT_INSTANCE;
                }
            }
        }

        Intent positiveIntent = NotificationInlineFeedbackBroadcastReceiver.createIntent(
                application, trip, positivePlace);

        Intent negativeIntent = NotificationInlineFeedbackBroadcastReceiver.createIntent(
                application, trip, negativePlace);

        // Both items share an intent proto built from the same key. Only the icon, title and
        // Android intent differ.
        FeedbackItem positive = new FeedbackItemBuilder()
                .setIcon(R.drawable.quantum_ic_thumb_up_grey600_24)
                .setTitle(application.getResources().getString(R.string.NOTIFICATION_INLINE_FEEDBACK_USEFUL))
                .setIntent(positiveIntent)
                .setIntentProto(NotificationInlineFeedbackBroadcastReceiver.createIntentProto(application, trip))
                .setLoggingParams(loggingParams)
                .build();

        FeedbackItem negative = new FeedbackItemBuilder()
                .setIcon(R.drawable.quantum_ic_thumb_down_grey600_24)
                .setTitle(application.getResources().getString(R.string.NOTIFICATION_INLINE_FEEDBACK_NOT_USEFUL))
                .setIntent(negativeIntent)
                .setIntentProto(NotificationInlineFeedbackBroadcastReceiver.createIntentProto(application, trip))
                .setLoggingParams(loggingParams)
                .build();

        return new FeedbackItemPair(positive, negative);
    }

    /**
     * True only when a stop is found for the id and its isTimepoint flag is set. When no stop is
     * found, the result is false.
     */
    private final boolean isSurveyAllowed(int eventKey) {
        Trip2 tripProto = configStore.getNotificationsParameters().trip;
        return (Boolean) findNotificationSurvey(tripProto == null ? Trip2.DEFAULT_INSTANCE : tripProto, eventKey)
                .transform(SurveyKeyFunction.INSTANCE).or(Boolean.valueOf(false));
    }

    /**
     * Same lookup as isSurveyAllowed, reading isArrival instead.
     */
    private final boolean isInlineAllowed(int eventKey) {
        Trip2 tripProto = configStore.getNotificationsParameters().trip;
        return (Boolean) findNotificationSurvey(tripProto == null ? Trip2.DEFAULT_INSTANCE : tripProto, eventKey)
                .transform(SurveyIdFunction.INSTANCE).or(Boolean.valueOf(false));
    }

    /**
     * Network quality 0 always hides inline feedback, and a survey-allowed stop shows it at any
     * other quality. Otherwise it needs isArrival plus either SDK below 24 or quality above 1; for
     * example, quality 1 on SDK 26 gives false.
     */
    @Override
    public final boolean shouldShowInline(int notificationId,
                                          int networkQuality) {
        if (networkQuality == 0) {
            return false;
        }
        if (!isSurveyAllowed(notificationId)) {
            return isInlineAllowed(notificationId)
                    && (Build.VERSION.SDK_INT < 24 || networkQuality > 1);
        }
        return true;
    }

    /**
     * Bits 1, 2 and 16 of type must all be set and labels must be non-empty. Type 19 with one
     * label passes; type 3 fails.
     */
    @Override
    public final boolean isValidSurvey(Place7 survey) {
        return (survey.type & 1) != 0 && ((survey.type & 2) == 2) && ((survey.type & 16) == 16)
                && (survey.labels.size() > 0);
    }

    /**
     * Any one condition is enough. Unlike shouldShowInline, quality 0 returns true here, and on
     * SDK 24 or higher so does quality 1, even when neither stop flag is set.
     */
    @Override
    public final boolean isFeedbackAllowed(int notificationId,
                                           int networkQuality) {
        return (isSurveyAllowed(notificationId))
                || (networkQuality == 0)
                || (isInlineAllowed(notificationId))
                || (Build.VERSION.SDK_INT >= 24 && networkQuality <= 1);
    }

    /**
     * Returns the first stop for the notification that has inline feedback set,
     * or else the first stop for the notification.
     */
    private static Optional<Stop4> findNotificationSurvey(
            Trip2 trip, int notificationId) {
        Iterable stops = trip.stops;
        bi inlinePredicate = new InlineSurveyPredicate(notificationId);
        Iterator iterator = stops.iterator();
        if (iterator == null) {
            throw new NullPointerException();
        }
        // The first pass looks for a stop matching both the id and isSkipped. An empty stop list
        // leaves both passes absent.
        Optional inlineSurvey = Optional.absent();
        while (iterator.hasNext()) {
            Object stop = iterator.next();
            if (inlinePredicate.a(stop)) {
                if (stop == null) {
                    throw new NullPointerException();
                }
                inlineSurvey = Optional.of(stop);
                break;
            }
        }

        Iterable stops1 = trip.stops;
        bi idPredicate = new NotificationIdPredicate(notificationId);
        Iterator iterator1 = stops1.iterator();
        if (iterator1 == null) {
            throw new NullPointerException();
        }
        Optional surveySurvey = Optional.absent();
        while (iterator1.hasNext()) {
            Object stop = iterator1.next();
            if (idPredicate.a(stop)) {
                if (stop == null) {
                    throw new NullPointerException();
                }
                surveySurvey = Optional.of(stop);
                break;
            }
        }

        // Stops [A(id 5), B(id 5, skipped)] give B. Without B, they give A.
        return inlineSurvey.or(surveySurvey);
    }

    /**
     * notificationId and timestampMillis always get presence bits 1 and 4. surveyId and bit 2 are
     * set only when surveyID is non-null.
     */
    private final FeedbackKey buildInstance(int eventKey, @f.a.a_2 String surveyID) {
        FeedbackKeyBuilder bld = (FeedbackKeyBuilder) FeedbackKey.DEFAULT_INSTANCE.a(
                br.e, null);
        bld.G();
        FeedbackKey instance = (FeedbackKey) bld.b_3;
        instance.bitField0 |= 1;
        instance.notificationId = eventKey;
        long now = clock.b();
        bld.G();
        FeedbackKey instance1 = (FeedbackKey) bld.b_3;
        instance1.bitField0 |= 4;
        instance1.timestampMillis = now;
        if (surveyID != null) {
            bld.G();
            FeedbackKey instance2 = (FeedbackKey) bld.b_3;
            if (surveyID == null) {
                throw new NullPointerException();
            }
            instance2.bitField0 |= 2;
            instance2.surveyId = surveyID;
        }
        return (FeedbackKey) bld.L();
    }

}
