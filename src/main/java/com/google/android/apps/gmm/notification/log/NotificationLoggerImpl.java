/*
 * Records notification impressions, displays and user interactions to the UE3 event logger, to
 * per-id clearcut counters and to per-type backoff listeners, and builds the Ue3LoggingParams
 * these calls take. A status store keyed by tag and id ties the calls together. logNotification
 * stores params for a shown notification, and logNotifications skips its logging while such an
 * entry exists unless forced. logIntentEvent removes the entry when the intent's metadata says the
 * intent removes the notification. Each counter is looked up through the AnalyticsLogger and
 * skipped when the returned ClearcutCounter holds no counter.
 */
package com.google.android.apps.gmm.notification.log;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.api.data.NotificationOrigin;
import com.google.android.apps.gmm.notification.events.log.api.EventListenerFactory;
import com.google.android.apps.gmm.notification.log.api.BackoffExtras;
import com.google.android.apps.gmm.notification.log.api.IntentMetadata;
import com.google.android.apps.gmm.notification.log.api.NotificationLogger;
import com.google.android.apps.gmm.notification.status2.StatusStore;
import com.google.android.apps.gmm.notification.status2.TaggedStatusKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.cy;
import com.google.common.logging.cz;
import com.google.common.logging.df;
import com.google.common.logging.directions.bw;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class NotificationLoggerImpl implements NotificationLogger {
    private final EventLogger eventLogger;
    private final AnalyticsLogger clearcutProvider;
    /**
     * Used only to create a listener for a notification type, which is told when a notification is
     * shown, dismissed or has an action clicked.
     */
    private final EventListenerFactory notificationCache;
    /**
     * Holds logging params and flags per tag and id pair; whether an entry exists decides if
     * logNotifications logs anything.
     */
    private final StatusStore notificationTracker;

    @Inject
    public NotificationLoggerImpl(EventLogger eventLogger2, AnalyticsLogger provider, EventListenerFactory notificationCache2, StatusStore notificationTracker2) {
        this.eventLogger = eventLogger2;
        this.clearcutProvider = provider;
        this.notificationCache = notificationCache2;
        this.notificationTracker = notificationTracker2;
    }

    @Override
    public final void logNotifications(int id, @Nullable String tag, Iterable<Ue3LoggingParams> ue3Params, @Nullable BackoffExtras backoffExtras, boolean forceLog) {
        // A stored status suppresses all logging here unless forceLog is set; e.g. after
        // logNotification(5, "t", p, f) with non-null p, a later logNotifications(5, "t", list,
        // null, false) does nothing.
        if (this.notificationTracker.getStatus(new TaggedStatusKey(tag, id)) == null || forceLog) {
            if (backoffExtras != null) {
                // An absent feature id is passed on as null.
                this.notificationCache.create(backoffExtras.getNotificationType()).onShown(backoffExtras.getFeatureId().orNull());
            }
            // Each params entry becomes its own impression event; an empty iterable logs none but
            // still reaches the counter below.
            for (Ue3LoggingParams ue3LoggingParams : ue3Params) {
                this.eventLogger.logImpression(ue3LoggingParams);
            }
            // The counter is called once per call with the notification id and 1, however many
            // params entries were logged above.
            i_2 counter = ((ClearcutCounter) this.clearcutProvider.get(NotificationMetrics.notificationsImpressionsCounts)).counter;
            if (counter != null) {
                counter.a(id, 1L);
            }
        }
    }

    @Override
    public final void logNotification(int id, @Nullable String tag, @Nullable Ue3LoggingParams ue3Params, int flags) {
        // Null params leave the status store untouched, so a later logNotifications for this key
        // still logs.
        if (ue3Params != null) {
            this.notificationTracker.put(new TaggedStatusKey(tag, id), ue3Params, flags);
        }
        // The shown counter is updated even when params are null.
        i_2 counter = ((ClearcutCounter) this.clearcutProvider.get(NotificationMetrics.notificationsShownCounts)).counter;
        if (counter != null) {
            counter.a(id, 1L);
        }
    }

    @Override
    public final void logIntentEvent(IntentMetadata intentMetadata, int id, @Nullable String tag, @Nullable Ue3LoggingParams ue3Params, @Nullable BackoffExtras backoffExtras) {
        NotificationOrigin intentOrigin = intentMetadata.getIntentOrigin();
        bw eventType = intentOrigin.eventType;
        // A user action is logged only when both the params and the origin's event type exist.
        if (!(ue3Params == null || eventType == null)) {
            this.eventLogger.logUserAction(new UserActionEvent(eventType), ue3Params);
        }
        // Dropping the status lets a later logNotifications for the same tag and id log again.
        if (intentMetadata.getCausesRemoval()) {
            this.notificationTracker.remove(new TaggedStatusKey(tag, id));
        }
        // Id 0 skips every counter; the backoff callbacks below still run.
        if (id != 0) {
            // Intent origins are matched by their ordinal.
            switch (intentOrigin.ordinal()) {
                // Ordinal 1 goes to the dismissed counter, 2 to action-clicked, 3 to dropped and 4
                // to clicked; any other origin updates no counter.
                case 1: {
                    i_2 counter = ((ClearcutCounter) this.clearcutProvider.get(NotificationMetrics.notificationsDismissedCounts)).counter;
                    if (counter != null) {
                        counter.a(id, 1L);
                    }
                    break;
                }
                case 2: {
                    i_2 counter = ((ClearcutCounter) this.clearcutProvider.get(NotificationMetrics.notificationsActionClickedCounts)).counter;
                    if (counter != null) {
                        counter.a(id, 1L);
                    }
                    break;
                }
                case 3: {
                    i_2 counter = ((ClearcutCounter) this.clearcutProvider.get(NotificationMetrics.notificationsDroppedCounts)).counter;
                    if (counter != null) {
                        counter.a(id, 1L);
                    }
                    break;
                }
                case 4: {
                    i_2 counter = ((ClearcutCounter) this.clearcutProvider.get(NotificationMetrics.notificationsClickedCounts)).counter;
                    if (counter != null) {
                        counter.a(id, 1L);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Backoff listeners hear only of dismissals and action clicks, and only when the origin
        // has an event type, so extras sent with an origin lacking one are ignored.
        if (backoffExtras != null && eventType != null) {
            switch (intentOrigin.ordinal()) {
                case 1:
                    this.notificationCache.create(backoffExtras.getNotificationType()).onDismissed(backoffExtras.getFeatureId().orNull());
                    return;
                case 2:
                    this.notificationCache.create(backoffExtras.getNotificationType()).onActionClicked(backoffExtras.getFeatureId().orNull());
                    return;
                default:
                    return;
            }
        }
    }

    @Override // com.google.android.apps.gmm.notification.log.api.NotificationLogger
    public final Ue3LoggingParams buildUe3Params(@Nullable NotificationPreferenceBase channel, @Nullable Integer position, @Nullable String label, String notificationServerVed, String notificationServerEi, @Nullable ContextEntry forcedExternalContext) {
        // Uses aq.Gz as the leaf element and passes no parent.
        return createUe3Params(channel, position, label, aq.Gz, notificationServerVed, notificationServerEi, (Ue3LoggingParams) null, forcedExternalContext);
    }

    @Override // com.google.android.apps.gmm.notification.log.api.NotificationLogger
    public final Ue3LoggingParams buildUe3Params(@Nullable NotificationPreferenceBase channel, aq clientLeafVe, String notificationServerVed, String notificationServerEi, @Nullable Ue3LoggingParams clientParent, @Nullable ContextEntry forcedExternalContext) {
        // Passes null position and label, so the presenter metadata carries neither value.
        return createUe3Params(channel, null, null, clientLeafVe, notificationServerVed, notificationServerEi, clientParent, forcedExternalContext);
    }

    private static Ue3LoggingParams createUe3Params(@Nullable NotificationPreferenceBase channel, @Nullable Integer position, @Nullable String label, aq clientLeafVe, String notificationServerVed, String notificationServerEi, @Nullable Ue3LoggingParams clientParent, @Nullable ContextEntry forcedExternalContext) {
        // A null channel always yields VISIBLE; otherwise the outcome depends on the four channel
        // checks combined here.
        df visibility = (channel == null || (!channel.isNotificationAllowed() && !channel.hasMatchingAlertType() && !channel.isPersistent() && channel.passesSettingCheck())) ? df.VISIBILITY_VISIBLE : df.VISIBILITY_REPRESSED_COUNTERFACTUAL;
        // The presenter receives only the position and label that are non-null.
        cz presenterBuilder = (cz) cy.a.a(br.e, (Object) null);
        if (position != null) {
            int intValue = position.intValue();
            presenterBuilder.G();
            cy presenter = (cy) presenterBuilder.b_3;
            presenter.b |= 1;
            presenter.d = intValue;
        }
        if (label != null) {
            presenterBuilder.G();
            cy presenter = (cy) presenterBuilder.b_3;
            if (label == null) {
                throw new NullPointerException();
            }
            presenter.b |= 2;
            presenter.e = label;
        }
        // Starts from clientParent, which the first overload always passes as null; the
        // assignments below then set leaf, ved, ei, visibility, metadata and forced context.
        ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(clientParent);
        builder.clientLeafVe = clientLeafVe;
        builder.serverVed = notificationServerVed;
        builder.serverEi = notificationServerEi;
        builder.visualElementParams.setVisibility(visibility);
        cy builtPresenter = (cy) presenterBuilder.L();
        // The built presenter is wrapped for serialization; a null build result leaves the
        // metadata null.
        builder.visualElementParams.setMetadata(builtPresenter != null ? new SerializableProto<>(builtPresenter) : null);
        builder.forcedExternalContext = forcedExternalContext;
        Ue3LoggingParams ue3LoggingParams = builder.build();
        // When both server strings pass bf.a and no client leaf is set, an error is logged but the
        // params are still returned, so callers never get an exception here.
        if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return ue3LoggingParams;
    }
}
