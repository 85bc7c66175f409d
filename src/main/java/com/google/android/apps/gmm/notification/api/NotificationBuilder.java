/*
 * Collects a notification's settings through chained setters and, in build, turns them into a
 * platform Notification together with the logging data that travels with each click and dismissal.
 * The setters only store fields, record one action per slot and pair custom views with their
 * clickable attributes; nothing is checked until build runs. build then adds feedback or survey
 * actions, logs a UE3 impression when the VE-logging constructor was used, and derives params for
 * the notification, each action and each view attribute. It then wraps every click and dismiss
 * target in a PendingIntent through createPendingIntent, which routes it through a broadcast or
 * through NotificationLoggingActivity. The public result fields are filled only by build, and
 * BuiltNotification reads them from this builder.
 */
package com.google.android.apps.gmm.notification.api;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.cl;
import android.support.v4.app.cm;
import android.support.v4.app.cp;
import android.support.v4.app.cr;
import android.support.v4.app.ct;
import android.support.v4.app.cx;
import android.widget.RemoteViews;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.ExternalContextEntry;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.UE3Event;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.api.data.IntentFactory;
import com.google.android.apps.gmm.notification.api.data.NotificationData;
import com.google.android.apps.gmm.notification.api.data.NotificationDataBuilder;
import com.google.android.apps.gmm.notification.api.data.NotificationDataBuilderImpl;
import com.google.android.apps.gmm.notification.api.data.NotificationOrigin;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.android.apps.gmm.notification.dispatch.action.model.GenericNotificationAction;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionAttributes;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackManager;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackItem;
import com.google.android.apps.gmm.notification.feedback.api.InlineFeedbackOptions;
import com.google.android.apps.gmm.notification.log.IntentExtras;
import com.google.android.apps.gmm.notification.log.NotificationLoggingActivity;
import com.google.android.apps.gmm.notification.log.api.AutoBackoffExtras;
import com.google.android.apps.gmm.notification.log.api.IntentMetadata;
import com.google.android.apps.gmm.notification.log.api.BackoffExtras;
import com.google.android.apps.gmm.notification.log.api.NotificationLogger;
import com.google.android.apps.gmm.notification.log.api.ParcelableIntentMetadata;
import com.google.android.apps.gmm.notification.status2.StatusStore;
import com.google.android.apps.gmm.notification.status2.Status;
import com.google.android.apps.gmm.notification.status2.TaggedStatusKey;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.clientparams.server.proto.LoggedNotificationType;
import com.google.clientparams.server.proto.LoggedNotificationTypes;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.c.ay;
import com.google.common.c.bg;
import com.google.common.c.cs;
import com.google.common.c.ef;
import com.google.common.c.et;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.fk;
import com.google.common.c.gz;
import com.google.common.c.hd;
import com.google.common.c.ln;
import com.google.common.logging.proto.ej;
import com.google.common.logging.aq;
import com.google.common.logging.directions.at;
import com.google.common.logging.df;
import com.google.common.logging.dh;
import com.google.common.logging.v;
import com.google.geo.feature.api.proto.FeatureIdProto;
import com.google.interaction.logging.proto.FeatureContext;
import com.google.interaction.logging.proto.FeatureContextBuilder;
import com.google.interaction.logging.proto.FeatureContextList;
import com.google.interaction.logging.proto.FeatureContextListBuilder;
import com.google.interaction.logging.proto.InteractionEvent;
import com.google.interaction.logging.proto.InteractionEventBuilder;
import com.google.interaction.logging.proto.InteractionSource;
import com.google.interaction.logging.proto.InteractionType;
import com.google.maps.gmm.feedback.FeedbackType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class used to create a notification. This is basically a wrapper around
 * {@link android.support.v4.app.cp} with some added minor consistency
 * checks and features.
 */
public class NotificationBuilder extends NotificationActionFactory {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/notification/a/e");
    public long timeoutAfter;
    @f.a.a_2
    public Integer color;
    @f.a.a_2
    private Integer number;
    @f.a.a_2
    private Boolean autoCancel;
    @f.a.a_2
    private Intent contentIntent;
    @f.a.a_2
    private ComponentType contentIntentType;
    @f.a.a_2
    private CharSequence text;
    @f.a.a_2
    private RemoteViews bigContentView;
    /**
     * Filled only in VE-logging builds: maps each remote-view attribute to the position of its
     * params among the UE3 event entries, so the click params for that attribute can find the
     * server ved and ei later.
     */
    @f.a.a_2
    private ev<NotificationActionAttributes, Integer> remoteViewsLoggingIndices;
    @f.a.a_2
    private Integer defaults;
    @f.a.a_2
    private Intent deleteIntent;
    @f.a.a_2
    private ComponentType deleteIntentType;
    @f.a.a_2
    private String groupKey;
    @f.a.a_2
    private Bitmap largeIcon;
    /**
     * Per-slot action params produced during build; the action-button loop in build throws if this
     * is still null when it starts.
     */
    @f.a.a_2
    public ev<SubscriberChain, Ue3LoggingParams> actionLoggingParams;
    @f.a.a_2
    private Boolean showWhen;
    @f.a.a_2
    private Integer smallIcon;
    @f.a.a_2
    private String sortKey;
    @f.a.a_2
    private ct style;
    @f.a.a_2
    private CharSequence contentInfo;
    @f.a.a_2
    private CharSequence subText;
    @f.a.a_2
    private CharSequence ticker;
    @f.a.a_2
    private Long when;
    @f.a.a_2
    public String category;
    @f.a.a_2
    public RemoteViews contentView;
    @f.a.a_2
    public CharSequence title;
    /**
     * Per-attribute params built during build and attached to the click intents that build sets on
     * the custom views.
     */
    @f.a.a_2
    public ev<NotificationActionAttributes, Ue3LoggingParams> remoteViewsLoggingParams;
    @f.a.a_2
    public RemoteViews headsUpView;
    @f.a.a_2
    public cr extender;
    @f.a.a_2
    public FeatureId location;
    @f.a.a_2
    public GunsNotificationData cloudMessage;
    /**
     * Set at the end of build; it stays null unless a location is set and the source is
     * location-based.
     */
    @f.a.a_2
    public InteractionEvent clickInteraction;
    /**
     * When true, build reuses the server event id and the external context stored for the same tag
     * and id instead of logging new ones.
     */
    public boolean replaceExisting;
    /**
     * Only applied together with a non-null groupKey, and only on API 24 and above.
     */
    public boolean groupSummary;
    @f.a.a_2
    public Boolean localOnly;
    @f.a.a_2
    public at eventLog;
    @f.a.a_2
    public Notification notification;
    /**
     * Params for the notification itself; build uses them for the dismiss intent and the
     * content-click intent.
     */
    public Ue3LoggingParams notificationLoggingParams;
    @f.a.a_2
    public String tag;
    @f.a.a_2
    public Boolean ongoing;
    @f.a.a_2
    public Boolean onlyAlertOnce;
    @f.a.a_2
    public Boolean progressIndeterminate;
    @f.a.a_2
    public Integer progressMax;
    @f.a.a_2
    public Integer progress;
    /**
     * Passed both to the channel lookup and to the builder, and copied even when setPriority was
     * never called, in which case it is 0.
     */
    private int priority = 0;
    /**
     * Holds one action per slot; addAction with a position already in use replaces the earlier
     * action. build works on a copy, so feedback and survey actions never land here.
     */
    private final EnumMap<SubscriberChain, AppModule> actionsByType = new EnumMap<>(SubscriberChain.class);
    /**
     * Custom views paired with the clickable attributes given for them; build walks it view by
     * view, first for logging params and then for click intents.
     */
    private final ln<RemoteViews, NotificationActionAttributes> remoteViewsMap = new ay<>();
    /**
     * Replaced during build before any pending intent is made; createPendingIntent copies its
     * value into every intent it builds.
     */
    private Optional<BackoffExtras> loggingExtras = (Optional<BackoffExtras>) (Optional) Optional.absent();
    private final EventLogger ue3Logger;
    private final Application application;
    private final FeedbackManager feedbackManager;
    private final StatusStore notificationStateStore;
    @f.a.a_2
    public final NotificationPreferenceBase notificationSource;
    private final NotificationLogger loggingHelper;
    private final ServerParameters configProvider;
    /**
     * True only with the constructor that takes no label or tag; it selects VE logging over ved
     * strings throughout build and addAction.
     */
    private final boolean usesVeLogging;
    /**
     * Keys the stored status and serves as request code; currentId, by contrast, drives the
     * feedback, survey and logged-type checks. Both start as the same notificationId.
     */
    public final int id;
    public int currentId;
    /**
     * In ved mode this is the notification's default ved and the ved of inline feedback actions.
     */
    @f.a.a_2
    private final String label;
    /**
     * Default event id for the notification, each action and each view attribute whenever no UE3
     * event supplies a server ei.
     */
    @f.a.a_2
    private final String actionTag;

    /**
     * Builds in ved mode: a null source is allowed and then tells the base class the notification
     * is not dismissable, while label and actionTag serve as the default ved and event id.
     */
    public NotificationBuilder(EventLogger ue3Logger, Application application,
            dagger.b_2<LoginController> loginController,
            NotificationIconMapper notificationIconMapper, IntentFactory intentFactory,
            FeedbackManager feedbackManager,
            StatusStore notificationStateStore, NotificationLogger loggingHelper,
            ServerParameters configProvider, @f.a.a_2 String actionTag, @f.a.a_2 String label, int notificationId,
            @f.a.a_2 NotificationPreferenceBase notificationSource) {
        super(loginController, notificationIconMapper, intentFactory,
                notificationSource != null ? notificationSource.isDismissable() : false, application);
        this.ue3Logger = ue3Logger;
        this.application = application;
        this.feedbackManager = feedbackManager;
        this.notificationStateStore = notificationStateStore;
        this.loggingHelper = loggingHelper;
        this.configProvider = configProvider;
        this.usesVeLogging = false;
        this.actionTag = actionTag;
        this.label = label;
        this.id = notificationId;
        this.currentId = notificationId;
        this.notificationSource = notificationSource;
    }

    public NotificationBuilder(EventLogger ue3Logger, Application application,
            dagger.b_2<LoginController> loginController,
            NotificationIconMapper notificationIconMapper, IntentFactory intentFactory,
            FeedbackManager feedbackManager,
            StatusStore notificationStateStore, NotificationLogger loggingHelper,
            ServerParameters configProvider, int notificationId, NotificationPreferenceBase notificationSource) {
        // Builds in VE mode: the source's isDismissable is read in the super call, and both the
        // source and its preference section must be non-null, since build reads the section's VE
        // and event type.
        super(loginController, notificationIconMapper, intentFactory, notificationSource.isDismissable(), application);
        this.ue3Logger = ue3Logger;
        this.application = application;
        this.feedbackManager = feedbackManager;
        this.notificationStateStore = notificationStateStore;
        if (notificationSource == null) {
            throw new NullPointerException();
        }
        this.notificationSource = notificationSource;
        if (notificationSource.getPreferenceSection() == null) {
            throw new NullPointerException();
        }
        this.loggingHelper = loggingHelper;
        this.configProvider = configProvider;
        this.usesVeLogging = true;
        this.id = notificationId;
        this.currentId = notificationId;
        this.label = null;
        this.actionTag = null;
    }

    /**
     * Rebuilds everything from the stored fields on each call, in a fixed order: final action set,
     * UE3 impression, logging params, backoff extras, channel, action buttons, view clicks,
     * dismiss and content intents, then the plain fields. The public result fields are overwritten
     * each time.
     */
    public final BuiltNotification build() {
        // Works on a copy so that the feedback or survey actions added below stay out of
        // actionsByType, and a second build starts again from the caller's own actions.
        EnumMap<SubscriberChain, AppModule> actions = new EnumMap<>(actionsByType);
        ln<RemoteViews, NotificationActionAttributes> views = remoteViewsMap;
        fk viewsCopy;
        viewsCopy = et.b(views);
        // Only reported; the build carries on and the secondary action is still added on its own.
        if (actions.containsKey(SubscriberChain.SECONDARY) && !actions.containsKey(SubscriberChain.PRIMARY)) {
            Logger.error("Secondary action cannot be set without a primary action.");
        }
        InlineFeedbackOptions feedbackResult;
        // Inline feedback needs the manager to accept this notification id with the current action
        // count, and then to return options for this tag.
        if (feedbackManager.shouldShowInline(currentId, actions.size())
                && (feedbackResult = feedbackManager.getInlineFeedback(currentId, tag)) != null) {
            v feedbackVe;
            String feedbackVed;
            // Feedback actions reuse the source's VE in VE mode or the label as ved in ved mode,
            // so exactly one of the two logging values is set on them.
            if (this.usesVeLogging) {
                feedbackVe = this.notificationSource.getPreferenceSection().getVe();
                feedbackVed = null;
            } else {
                feedbackVed = this.label;
                feedbackVe = null;
            }
            FeedbackItem primaryOption = feedbackResult.getPrimaryOption();
            FeedbackItem secondaryOption = feedbackResult.getSecondaryOption();
            // When feedback is allowed, the caller's actions are dropped so both feedback options
            // take the first two slots; otherwise they are placed after the kept actions.
            if (feedbackManager.isFeedbackAllowed(currentId, actions.size())) {
                actions.clear();
            }
            // Feedback actions take the first two free action slots.
            SubscriberChain primarySlot = actions.isEmpty() ? SubscriberChain.PRIMARY : SubscriberChain.SECONDARY;
            // With actions kept, for example only PRIMARY, the options go to SECONDARY and
            // TERTIARY; with PRIMARY and SECONDARY both kept, the primary option replaces the
            // existing SECONDARY action.
            SubscriberChain secondarySlot = actions.isEmpty() ? SubscriberChain.SECONDARY : SubscriberChain.TERTIARY;
            // veTypeFor receives the count before the put: with no actions kept, the primary
            // option is given 0, and after its put the secondary option is given 1 + 1 = 2.
            AppModule feedbackPrimaryAction = AppModule.fromFeedbackOption(primaryOption)
                    .setComponentType(ComponentType.BROADCAST).setAutoCancel(false)
                    .setVeType(SharingDetails.veTypeFor(FeedbackType.PRIMARY_OPTION, actions.size()))
                    .setLoggingVed(feedbackVed != null ? Optional.of(feedbackVed) : (Optional<String>) (Optional) Optional.absent())
                    .setLoggingVe(feedbackVe != null ? Optional.of(feedbackVe) : (Optional<v>) (Optional) Optional.absent()).build();
            // An action is logged either by ved or by VE, never by both.
            if (feedbackPrimaryAction.getLoggingVed().isPresent() && feedbackPrimaryAction.getLoggingVe().isPresent()) {
                throw new IllegalArgumentException();
            }
            if (feedbackPrimaryAction.getLoggingVe().isPresent() && feedbackPrimaryAction.getLoggingVed().isPresent()) {
                throw new IllegalArgumentException();
            }
            actions.put(primarySlot, feedbackPrimaryAction);
            AppModule feedbackSecondaryAction = AppModule.fromFeedbackOption(secondaryOption)
                    .setComponentType(ComponentType.BROADCAST).setAutoCancel(false)
                    .setVeType(SharingDetails.veTypeFor(FeedbackType.SECONDARY_OPTION, actions.size() + 1))
                    .setLoggingVed(feedbackVed != null ? Optional.of(feedbackVed) : (Optional<String>) (Optional) Optional.absent())
                    .setLoggingVe(feedbackVe != null ? Optional.of(feedbackVe) : (Optional<v>) (Optional) Optional.absent()).build();
            if (feedbackSecondaryAction.getLoggingVed().isPresent() && feedbackSecondaryAction.getLoggingVe().isPresent()) {
                throw new IllegalArgumentException();
            }
            if (feedbackSecondaryAction.getLoggingVe().isPresent() && feedbackSecondaryAction.getLoggingVed().isPresent()) {
                throw new IllegalArgumentException();
            }
            actions.put(secondarySlot, feedbackSecondaryAction);
        } else {
            // Without inline feedback, a survey option may take one free slot among PRIMARY and
            // SECONDARY; when both are taken, the survey is not shown.
            FeedbackItem feedbackOption = feedbackManager.getSurvey(currentId, tag);
            if (feedbackOption != null
                    && (!actions.containsKey(SubscriberChain.PRIMARY) || !actions.containsKey(SubscriberChain.SECONDARY))) {
                int feedbackIcon = feedbackOption.getIcon();
                String feedbackTitle = feedbackOption.getTitle();
                Intent feedbackIntent = feedbackOption.getIntent();
                SubscriberChain slot;
                // PRIMARY is filled first, so with only SECONDARY already taken the survey becomes
                // the primary action.
                if (actions.containsKey(SubscriberChain.PRIMARY)) {
                    slot = SubscriberChain.SECONDARY;
                } else {
                    slot = SubscriberChain.PRIMARY;
                }
                v feedbackVe;
                String feedbackVed;
                if (this.usesVeLogging) {
                    // The survey option must carry a VE, because get is called on it without a
                    // presence check in both modes.
                    feedbackVe = (v) feedbackOption.getVe().get();
                    feedbackVed = null;
                } else {
                    // In ved mode the option's VE type is wrapped in a visual element message and
                    // encoded as the ved string; a type of 0 gives an empty ved instead of an
                    // encoded one.
                    int veType = ((v) feedbackOption.getVe().get()).aX;
                    if (veType == 0) {
                        feedbackVed = "";
                    } else {
                        com.google.common.logging.directions.c_2 veBuilder = (com.google.common.logging.directions.c_2) (bl) com.google.common.logging.directions.b_2.a.a(br.e,
                                null);
                        veBuilder.G();
                        com.google.common.logging.directions.b_2 visualElement = (com.google.common.logging.directions.b_2) veBuilder.b_3;
                        visualElement.b |= 8;
                        visualElement.i = veType;
                        feedbackVed = ImpressionProtoCodec.encodeVisualElement((com.google.common.logging.directions.b_2) (bk) veBuilder.L());
                    }
                    feedbackVe = null;
                }
                // The survey opens as an activity without task affinity, never auto-cancels the
                // notification, and is logged with the VE type of the slot it lands in.
                AppModule feedbackAction = new SeriesPoint().setIcon(feedbackIcon).setTitle(feedbackTitle).setIntent(feedbackIntent)
                        .setComponentType(ComponentType.ACTIVITY_WITHOUT_TASK_AFFINITY).setAutoCancel(false)
                        .setVeType(slot.veType).setLoggingVed(feedbackVed != null ? Optional.of(feedbackVed) : (Optional<String>) (Optional) Optional.absent())
                        .setLoggingVe(feedbackVe != null ? Optional.of(feedbackVe) : (Optional<v>) (Optional) Optional.absent()).build();
                if (feedbackAction.getLoggingVed().isPresent() && feedbackAction.getLoggingVe().isPresent()) {
                    throw new IllegalArgumentException();
                }
                if (feedbackAction.getLoggingVe().isPresent() && feedbackAction.getLoggingVed().isPresent()) {
                    throw new IllegalArgumentException();
                }
                actions.put(slot, feedbackAction);
            }
        }
        // Everything below, both logging and pending intents, is built from this map, which
        // includes any feedback or survey actions added above.
        ev actionsMap = ev.a(actions);
        boolean usesVeLogging = this.usesVeLogging;
        UE3Event ue3Event;
        // Ved mode logs no impression here; ved and ei then come from label and actionTag further
        // down.
        if (!usesVeLogging) {
            ue3Event = null;
        } else {
            if (!usesVeLogging) {
                throw new IllegalStateException();
            }
            NotificationPreferenceBase source = this.notificationSource;
            df visibility;
            // The notification counts as visible only when it has no matching alert type, is
            // neither persistent nor throttled, and passes the setting check; in every other case
            // the impression is still logged, but as a repressed counterfactual.
            if (!source.hasMatchingAlertType() && !source.isPersistent() && !source.isThrottled()
                    && this.notificationSource.passesSettingCheck()) {
                visibility = df.VISIBILITY_VISIBLE;
            } else {
                visibility = df.VISIBILITY_REPRESSED_COUNTERFACTUAL;
            }
            com.google.common.logging.y eventType = this.notificationSource.getPreferenceSection().getEventType();
            // Entry 0 is the notification itself; later code looks up action params by
            // slot.loggingIndex, so the order of the entries added below must agree with those
            // indices.
            ue3Event = new UE3Event(eventType, null);
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = this.notificationSource.getPreferenceSection().getVe();
            paramsBuilder.visualElementParams.setVisibility(visibility);
            at notificationEventLog = eventLog;
            // When an event log is set, it rides along as scroll params on every entry of the
            // event.
            paramsBuilder.visualElementParams.setScrollParams(notificationEventLog != null ? new SerializableProto<>(notificationEventLog) : null);
            Ue3LoggingParams notificationParams = paramsBuilder.build();
            // Invalid params are only reported; they are still added to the event.
            if (bf.a(notificationParams.serverEi) && bf.a(notificationParams.serverVed) && notificationParams.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            ue3Event.entries.add(notificationParams);
            ue3Event.entries.size();
            // Adds one entry per action, carrying the action's VE, or null in its absence, plus
            // the notification's visibility.
            Iterator actionIterator = actionsMap.values().iterator();
            while (actionIterator.hasNext()) {
                AppModule action = (AppModule) actionIterator.next();
                ParamsBuilder2 actionBuilder = Ue3LoggingParams.builder();
                actionBuilder.clientLeafVe = (dh) action.getLoggingVe().orNull();
                actionBuilder.visualElementParams.setVisibility(visibility);
                at actionEventLog = eventLog;
                actionBuilder.visualElementParams.setScrollParams(actionEventLog != null ? new SerializableProto<>(actionEventLog) : null);
                Ue3LoggingParams actionParams = actionBuilder.build();
                if (bf.a(actionParams.serverEi) && bf.a(actionParams.serverVed) && actionParams.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                ue3Event.entries.add(actionParams);
                ue3Event.entries.size();
            }
            // Remembers the position of each remote view action's params in the event.
            Map remoteViewsIndices = new HashMap<>();
            for (RemoteViews remoteViews : remoteViewsMap.r()) {
                for (NotificationActionAttributes attributes : remoteViewsMap.c(remoteViews)) {
                    // An attribute attached to several views, such as both the big and the
                    // heads-up view, gets a single entry and a single index.
                    if (!remoteViewsIndices.containsKey(attributes)) {
                        ParamsBuilder2 viewBuilder = Ue3LoggingParams.builder();
                        viewBuilder.clientLeafVe = (dh) attributes.getVed();
                        viewBuilder.visualElementParams.setVisibility(visibility);
                        at viewEventLog = eventLog;
                        viewBuilder.visualElementParams.setScrollParams(viewEventLog != null ? new SerializableProto<>(viewEventLog) : null);
                        Ue3LoggingParams viewParams = viewBuilder.build();
                        if (bf.a(viewParams.serverEi) && bf.a(viewParams.serverVed) && viewParams.clientLeafVe == null) {
                            Logger.error("Attempted to build invalid UE3 params.");
                        }
                        ue3Event.entries.add(viewParams);
                        // The index is the entry's position: with the notification and two actions
                        // already added, the first view attribute lands at index 3.
                        remoteViewsIndices.put(attributes, ue3Event.entries.size() - 1);
                    }
                }
            }
            remoteViewsLoggingIndices = ev.a(remoteViewsIndices);
            StatusStore stateStore = notificationStateStore;
            String currentTag = tag;
            int notificationId = this.id;
            // Looks up the state stored for the same tag and id to find a server event id from an
            // earlier posting of this notification.
            Status storedStatus = stateStore.getStatus(new TaggedStatusKey(currentTag, notificationId));
            String storedEi;
            if (storedStatus != null) {
                if (storedStatus.getLoggingParams() != null) {
                    storedEi = storedStatus.getLoggingParams().serverEi;
                } else {
                    storedEi = null;
                }
            } else {
                storedEi = null;
            }
            // A new notification, or one with no stored event id, logs the event; a replacement
            // with a stored id names the event after that id and skips logging, so the earlier
            // impression is reused.
            if (!this.replaceExisting || storedEi == null) {
                ue3Logger.logProvider(ue3Event);
            } else {
                ue3Event.eventName = storedEi;
            }
        }
        // Defaults for ved mode; when an event exists, the server ved and ei of entry 0 replace
        // them.
        String ved = this.label;
        String ei = actionTag;
        if (ue3Event != null) {
            Ue3LoggingParams firstParams = ue3Event.buildParamsAt(0);
            if (firstParams != null) {
                ved = firstParams.serverVed;
                ei = firstParams.serverEi;
            }
        }
        // With no server config, the default list of logged types is used.
        LoggedNotificationTypes loggedTypesConfig = configProvider.getNotificationsParameters().loggedTypes;
        ce<LoggedNotificationType> loggedTypes = (loggedTypesConfig == null ? LoggedNotificationTypes.DEFAULT_INSTANCE : loggedTypesConfig).types;
        com.google.common.c.cr loggedTypesIterable;
        if (loggedTypes instanceof com.google.common.c.cr) {
            loggedTypesIterable = (com.google.common.c.cr) loggedTypes;
        } else {
            loggedTypesIterable = new cs(loggedTypes, loggedTypes);
        }
        // Maps each logged type to its id so that the list can be searched for currentId.
        ao toTypeId = NotificationTypeFunctions.TO_TYPE_ID;
        Iterable typesIterable = (Iterable) loggedTypesIterable.a.or(loggedTypesIterable);
        if (typesIterable == null) {
            throw new NullPointerException();
        }
        if (toTypeId == null) {
            throw new NullPointerException();
        }
        com.google.common.c.cr typeIds = (com.google.common.c.cr) new gz(typesIterable, toTypeId);
        Integer notificationType = currentId;
        Iterable typeIdsIterable = (Iterable) typeIds.a.or(typeIds);
        ContextEntry externalContext;
        // Only notification types listed by the server get an external context.
        if (typeIdsIterable instanceof Collection ? bg.a((Collection) typeIdsIterable, notificationType)
                : hd.a(typeIdsIterable.iterator(), notificationType)) {
            StatusStore stateStore = notificationStateStore;
            String currentTag = tag;
            int notificationId = this.id;
            Status storedStatus = stateStore.getStatus(new TaggedStatusKey(currentTag, notificationId));
            if (storedStatus != null) {
                if (storedStatus.getLoggingParams() != null) {
                    externalContext = storedStatus.getLoggingParams().forcedExternalContext;
                } else {
                    externalContext = null;
                }
            } else {
                externalContext = null;
            }
            // A replacement keeps its stored context; otherwise a new params event is logged, and
            // its event id becomes the context's name alongside the ei and ved chosen above.
            if (!this.replaceExisting || externalContext == null) {
                String eventId = ue3Logger.logParams(Ue3LoggingParams.fromVeType(aq.Ha));
                externalContext = new ExternalContextEntry(eventId, ei, ved);
            }
        } else {
            externalContext = null;
        }
        // Notification-level params carrying the ved, ei and external context chosen above.
        this.notificationLoggingParams = loggingHelper.buildUe3Params(this.notificationSource,
                Integer.valueOf(currentId), tag, ved, ei, externalContext);
        ex actionParamsBuilder = new ex<>();
        // Each action starts from its own ved and actionTag, and takes the server ved and ei from
        // the event entry at its slot's loggingIndex when an event exists.
        Iterator actionEntries = actionsMap.entrySet().iterator();
        while (actionEntries.hasNext()) {
            Map.Entry entry = (Map.Entry) actionEntries.next();
            SubscriberChain slot = (SubscriberChain) entry.getKey();
            AppModule action = (AppModule) entry.getValue();
            String actionVed = (String) action.getLoggingVed().orNull();
            String actionEi = actionTag;
            if (ue3Event != null) {
                Ue3LoggingParams slotParams = ue3Event.buildParamsAt(slot.loggingIndex);
                if (slotParams != null) {
                    actionVed = slotParams.serverVed;
                    actionEi = slotParams.serverEi;
                }
            }
            // Params the action already carries, if any, are passed on together with the shared
            // external context.
            actionParamsBuilder.a(slot, loggingHelper.buildUe3Params(this.notificationSource, action.getVeType(),
                    actionVed, actionEi, (Ue3LoggingParams) action.getLoggingParams().orNull(), externalContext));
        }
        actionLoggingParams = actionParamsBuilder.a();
        Map remoteViewsParams = new HashMap<>();
        // Views are walked again to build click params per attribute; an attribute already handled
        // for an earlier view keeps its first params.
        Iterator remoteViewsIterator = viewsCopy.r().iterator();
        while (remoteViewsIterator.hasNext()) {
            for (NotificationActionAttributes attributes : (ef<NotificationActionAttributes>) viewsCopy.c((RemoteViews) remoteViewsIterator.next())) {
                if (!remoteViewsParams.containsKey(attributes)) {
                    String viewVed = attributes.getTag();
                    String viewEi = actionTag;
                    if (ue3Event != null) {
                        // Reads the event entry whose position was recorded for this attribute
                        // while the event was built.
                        Ue3LoggingParams viewParams = ue3Event.buildParamsAt(remoteViewsLoggingIndices.get(attributes).intValue());
                        if (viewParams != null) {
                            viewVed = viewParams.serverVed;
                            viewEi = viewParams.serverEi;
                        }
                    }
                    remoteViewsParams.put(attributes, loggingHelper.buildUe3Params(this.notificationSource,
                            (aq) attributes.getElementType(), viewVed, viewEi, null, externalContext));
                }
            }
        }
        remoteViewsLoggingParams = ev.a(remoteViewsParams);
        // Auto-backoff extras exist only when the source has an action with a logging event; the
        // location, if set, goes along with them.
        NotificationPreferenceBase backoffSource = this.notificationSource;
        Optional extras;
        if (backoffSource != null) {
            ChannelLogging autoBackoffSpec = backoffSource.getAction();
            ej logEvent;
            if (autoBackoffSpec != null) {
                logEvent = autoBackoffSpec.getLoggingEvent();
            } else {
                logEvent = null;
            }
            if (logEvent != null) {
                FeatureId featureId = location;
                Optional featureIdOptional = featureId != null ? Optional.of(featureId) : Optional.absent();
                AutoBackoffExtras autoBackoffExtras = new AutoBackoffExtras(logEvent, featureIdOptional);
                extras = Optional.of(autoBackoffExtras);
            } else {
                extras = Optional.absent();
            }
        } else {
            extras = Optional.absent();
        }
        // Must be set before the pending intents below are made, since createPendingIntent copies
        // it into every intent.
        loggingExtras = extras;
        Application app = application;
        cp builder = new cp(app);
        // Channels apply from API 26: the source's channel config picks an id for the priority,
        // and a missing source, config or id falls back to "OtherChannel".
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationPreferenceBase channelSource = this.notificationSource;
            String channelId;
            if (channelSource != null) {
                ChannelConfig channelSpec = channelSource.createNotification();
                if (channelSpec != null) {
                    channelId = channelSpec.findChannelId(priority);
                } else {
                    channelId = null;
                }
            } else {
                channelId = null;
            }
            builder.d = channelId == null ? "OtherChannel" : channelId;
        }
        ev actionsForBuild = ev.a(actions);
        if (actionLoggingParams == null) {
            String message = String.valueOf("actionLoggingParams should be built before buildActions is called.");
            throw new NullPointerException(message);
        }
        Iterator buildEntries = actionsForBuild.entrySet().iterator();
        while (buildEntries.hasNext()) {
            Map.Entry entry = (Map.Entry) buildEntries.next();
            SubscriberChain slot = (SubscriberChain) entry.getKey();
            AppModule action = (AppModule) entry.getValue();
            Ue3LoggingParams actionParams = actionLoggingParams.get(slot);
            // The interaction may be null; see createInteraction for when one is made.
            InteractionEvent interaction = createInteraction(InteractionType.CLICK.a(), slot.veType);
            boolean actionAutoCancel = action.isAutoCancel();
            int actionIcon = action.getIcon();
            CharSequence actionTitle = action.getTitle();
            Intent actionIntent = action.getIntent();
            // Every action passes the notification id as request code, but createPendingIntent
            // uses it as the request code only for a null intent.
            int requestCode = this.id;
            NotificationOrigin origin = NotificationOrigin.NOTIFICATION_ACTION_CLICK;
            PendingIntent actionPendingIntent = createPendingIntent(actionIntent, actionParams, interaction, requestCode,
                    new ParcelableIntentMetadata(origin, actionAutoCancel), action.getComponentType(), actionAutoCancel);
            cm actionBuilder = new cm(actionIcon, actionTitle, actionPendingIntent);
            Optional<cx> remoteInput = action.getRemoteInput();
            if (remoteInput.isPresent()) {
                cx input = remoteInput.get();
                // The action builder's input list is created on first use, before the remote input
                // is appended.
                if (actionBuilder.e == null) {
                    actionBuilder.e = new ArrayList<>();
                }
                actionBuilder.e.add(input);
            }
            // Splits remote inputs into data-only inputs and text inputs.
            List dataOnlyInputs = new ArrayList<>();
            List textInputs = new ArrayList<>();
            ArrayList<cx> inputs = actionBuilder.e;
            if (inputs != null) {
                int size = inputs.size();
                for (int index = 0; index < size; index++) {
                    cx input = inputs.get(index);
                    // An input counts as data-only when input.a is false, it offers no choices and
                    // it has a non-empty allowedDataTypes set; every other input is a text input.
                    if (!input.a) {
                        CharSequence[] choices = input.c;
                        Set<String> allowedDataTypes;
                        if ((choices == null || choices.length == 0) && (allowedDataTypes = input.b) != null && !allowedDataTypes.isEmpty()) {
                            dataOnlyInputs.add(input);
                            continue;
                        }
                    }
                    textInputs.add(input);
                }
            }
            // Empty lists become null arrays rather than empty arrays.
            cx[] dataOnlyInputArray = !dataOnlyInputs.isEmpty() ? (cx[]) dataOnlyInputs.toArray(new cx[dataOnlyInputs.size()]) : null;
            cx[] textInputArray = !textInputs.isEmpty() ? (cx[]) textInputs.toArray(new cx[textInputs.size()]) : null;
            int builtIcon = actionBuilder.c;
            CharSequence builtTitle = actionBuilder.h;
            PendingIntent builtIntent = actionBuilder.d;
            Bundle builtExtras = actionBuilder.b;
            boolean allowGeneratedReplies = actionBuilder.a;
            boolean showsUserInterface = actionBuilder.g;
            cl builtAction = new cl(builtIcon, builtTitle, builtIntent, builtExtras, textInputArray, dataOnlyInputArray,
                    allowGeneratedReplies, 0, showsUserInterface);
            builder.a.add(builtAction);
        }
        // Each attribute wires a click on the view whose id is the attribute's icon, and it
        // auto-cancels according to shouldDismissNotification.
        Iterator clickViewsIterator = viewsCopy.r().iterator();
        while (clickViewsIterator.hasNext()) {
            RemoteViews remoteViews = (RemoteViews) clickViewsIterator.next();
            for (NotificationActionAttributes attributes : (ef<NotificationActionAttributes>) viewsCopy.c(remoteViews)) {
                InteractionEvent interaction = createInteraction(InteractionType.CLICK.a(), (aq) attributes.getElementType());
                boolean viewAutoCancel = attributes.shouldDismissNotification();
                Intent viewIntent = attributes.getIntent();
                Ue3LoggingParams viewParams = remoteViewsLoggingParams.get(attributes);
                int requestCode = this.id;
                NotificationOrigin origin = NotificationOrigin.NOTIFICATION_REMOTE_VIEWS_CLICK;
                PendingIntent viewPendingIntent = createPendingIntent(viewIntent, viewParams, interaction, requestCode,
                        new ParcelableIntentMetadata(origin, viewAutoCancel), attributes.getIntentType(), viewAutoCancel);
                remoteViews.setOnClickPendingIntent(attributes.getIcon(), viewPendingIntent);
            }
        }
        // A dismiss pending intent is set even with no delete intent: a null intent becomes a
        // broadcast that carries only the logging data, so a swipe is logged either way.
        InteractionEvent dismissInteraction = createInteraction(InteractionType.DISMISS.a(), aq.Gz);
        Intent dismissIntent = deleteIntent;
        if (dismissIntent != null) {
            Ue3LoggingParams params = this.notificationLoggingParams;
            int requestCode = this.id;
            NotificationOrigin origin = NotificationOrigin.NOTIFICATION_SWIPE;
            PendingIntent dismissPendingIntent = createPendingIntent(dismissIntent, params, dismissInteraction, requestCode,
                    new ParcelableIntentMetadata(origin, true), deleteIntentType, false);
            builder.r.deleteIntent = dismissPendingIntent;
        } else {
            Ue3LoggingParams params = this.notificationLoggingParams;
            int requestCode = this.id;
            NotificationOrigin origin = NotificationOrigin.NOTIFICATION_SWIPE;
            PendingIntent dismissPendingIntent = createPendingIntent(null, params, dismissInteraction, requestCode,
                    new ParcelableIntentMetadata(origin, true), ComponentType.ACTIVITY, false);
            builder.r.deleteIntent = dismissPendingIntent;
        }
        // Content clicks dismiss by default: with autoCancel unset, the metadata records true.
        if (contentIntent != null) {
            InteractionEvent contentInteraction = createInteraction(InteractionType.CLICK.a(), aq.Gz);
            Intent clickIntent = contentIntent;
            Ue3LoggingParams params = this.notificationLoggingParams;
            int requestCode = this.id;
            NotificationOrigin origin = NotificationOrigin.NOTIFICATION_CONTENT_CLICK;
            Boolean contentAutoCancel = autoCancel;
            boolean dismissOnContentClick = contentAutoCancel != null ? contentAutoCancel.booleanValue() : true;
            builder.f = createPendingIntent(clickIntent, params, contentInteraction, requestCode,
                    new ParcelableIntentMetadata(origin, dismissOnContentClick), contentIntentType, false);
        }
        CharSequence notificationTitle = title;
        if (notificationTitle != null) {
            builder.a(notificationTitle);
        }
        CharSequence notificationText = text;
        if (notificationText != null) {
            builder.b(notificationText);
        }
        CharSequence notificationContentInfo = this.contentInfo;
        if (notificationContentInfo != null) {
            // Content info longer than 5120 characters is cut to its first 5120, so a
            // 6000-character string keeps characters 0 through 5119.
            builder.z = notificationContentInfo != null && notificationContentInfo.length() > 5120
                    ? notificationContentInfo.subSequence(0, 5120) : notificationContentInfo;
        }
        RemoteViews notificationContentView = contentView;
        if (notificationContentView != null) {
            builder.r.contentView = notificationContentView;
        }
        RemoteViews notificationHeadsUpView = headsUpView;
        if (notificationHeadsUpView != null) {
            builder.i = notificationHeadsUpView;
        }
        RemoteViews notificationBigContentView = bigContentView;
        if (notificationBigContentView != null) {
            builder.b = notificationBigContentView;
        }
        // These optional fields are copied only when set, leaving the builder's own values in
        // place otherwise.
        Integer icon = this.smallIcon;
        if (icon != null) {
            int intValue = icon;
            builder.r.icon = intValue;
        }
        Bitmap bitmap = largeIcon;
        if (bitmap != null) {
            builder.a(bitmap);
        }
        Boolean isOngoing = ongoing;
        if (isOngoing != null) {
            // Sets or clears flag bit 2 according to the ongoing value.
            builder.a(2, isOngoing.booleanValue());
        }
        Integer max = this.progressMax;
        // Progress applies only when max, progress and indeterminate are all set; if any one of
        // them is missing, none is applied.
        if (max != null && progress != null && progressIndeterminate != null) {
            int maxValue = max;
            int progressValue = progress;
            boolean indeterminate = progressIndeterminate;
            builder.w = maxValue;
            builder.u = progressValue;
            builder.v = indeterminate;
        }
        Integer notificationNumber = number;
        if (notificationNumber != null) {
            builder.e = notificationNumber;
        }
        ct notificationStyle = this.style;
        if (notificationStyle != null) {
            builder.a(notificationStyle);
        }
        if (ticker != null) {
            builder.r.tickerText = ticker;
        }
        CharSequence notificationSubText = this.subText;
        if (notificationSubText != null) {
            builder.c(notificationSubText);
        }
        Boolean shouldAutoCancel = autoCancel;
        if (shouldAutoCancel != null) {
            // Sets or clears flag bit 16; the same autoCancel value also decided the content-click
            // metadata above.
            builder.a(16, shouldAutoCancel.booleanValue());
        }
        // Copied on every build, so it is 0 when setPriority was never called.
        builder.t = priority;
        Long notificationWhen = this.when;
        if (notificationWhen != null) {
            long longValue = notificationWhen;
            builder.r.when = longValue;
        }
        Boolean shouldShowWhen = showWhen;
        if (shouldShowWhen != null) {
            builder.x = shouldShowWhen;
        }
        Boolean isLocalOnly = this.localOnly;
        if (isLocalOnly != null) {
            builder.q = isLocalOnly;
        }
        Boolean alertOnce = this.onlyAlertOnce;
        if (alertOnce != null) {
            // Sets or clears flag bit 8 according to onlyAlertOnce.
            builder.a(8, alertOnce.booleanValue());
        }
        Integer notificationDefaults = defaults;
        if (notificationDefaults != null) {
            int intValue = notificationDefaults;
            builder.r.defaults = intValue;
            // Default lights also need the show-lights flag.
            if ((intValue & 4) != 0) {
                builder.r.flags |= 1;
            }
        }
        String notificationCategory = category;
        if (notificationCategory != null) {
            builder.c = notificationCategory;
        }
        // Grouping applies from API 24 and only with a group key; without a key, groupSummary is
        // ignored.
        if (Build.VERSION.SDK_INT >= 24) {
            String group = groupKey;
            if (group != null) {
                builder.m = group;
                builder.n = groupSummary;
            }
        }
        cr notificationExtender = this.extender;
        if (notificationExtender != null) {
            // The extender runs after the fields above, so it sees them; color and sort key are
            // assigned after it.
            notificationExtender.a(builder);
        }
        Integer notificationColor = color;
        if (notificationColor != null) {
            builder.A = notificationColor;
        }
        String notificationSortKey = this.sortKey;
        if (notificationSortKey != null) {
            builder.y = notificationSortKey;
        }
        // The platform notification is built here and kept in a public field, where
        // BuiltNotification picks it up.
        notification = builder.a();
        // An interaction type of 0 leaves the type unset, so this event carries only the source,
        // the VE type and the feature context.
        clickInteraction = createInteraction(0, aq.Gz);
        return new BuiltNotification(this);
    }

    @Override
    public final NotificationActionFactory setExtras(Bundle bundle) {
        Intent intent = contentIntent;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                contentIntent.putExtras(bundle);
            } else {
                extras.putAll(bundle);
                contentIntent.putExtras(extras);
            }
        }
        return this;
    }

    /**
     * Wraps a target intent with logging data. A null intent yields a broadcast that carries only
     * the logging data, with replaceId as request code. Otherwise the target is packed into
     * NotificationData and reached through a broadcast or through NotificationLoggingActivity,
     * depending on componentType.
     */
    private final PendingIntent createPendingIntent(Intent intent, Ue3LoggingParams ue3LoggingParams,
            @f.a.a_2 InteractionEvent interaction, int replaceId, IntentMetadata intentMetadata,
            ComponentType componentType, boolean flipCard) {
        PendingIntent broadcast;
        if (intent == null) {
            Application app = application;
            broadcast = PendingIntent.getBroadcast(app, replaceId,
                    IntentExtras.createIntent(app, null, intentMetadata, ue3LoggingParams, interaction, location,
                    loggingExtras.orNull(), this.cloudMessage, replaceId, currentId, tag, false), 268435456);
        } else {
            // ue3LoggingParams must be non-null on this path, since it is read without a check.
            ContextEntry externalContext = ue3LoggingParams.forcedExternalContext;
            String contextValue;
            if (externalContext != null) {
                contextValue = externalContext.getName();
            } else {
                contextValue = null;
            }
            NotificationDataBuilder dataBuilder = new NotificationDataBuilderImpl()
                    .setSubtitles((Optional) Optional.absent());
            NotificationPreferenceBase source = this.notificationSource;
            Optional groupName;
            if (source != null) {
                // The source's group name becomes the data's tag; without a source, the tag is
                // absent.
                String name = source.group.name();
                if (name == null) {
                    throw new NullPointerException();
                }
                groupName = Optional.of(name);
            } else {
                groupName = Optional.absent();
            }
            NotificationDataBuilder intentDataBuilder = dataBuilder.setTag(groupName).setComponentType(componentType).setIntent(intent);
            // Titles carry the server ved, bodies the ei, and subtitles the external context name,
            // each left absent when null.
            String ved = ue3LoggingParams.serverVed;
            NotificationDataBuilder vedDataBuilder = intentDataBuilder.setTitles(ved != null ? Optional.of(ved)
                    : (Optional<String>) (Optional) Optional.absent());
            String ei = ue3LoggingParams.serverEi;
            NotificationData notificationData = vedDataBuilder.setBodies(ei != null ? Optional.of(ei)
                    : (Optional<String>) (Optional) Optional.absent())
                    .setSubtitles(contextValue != null ? Optional.of(contextValue) : (Optional<String>) (Optional) Optional.absent()).build();
            // Non-activity targets go through a broadcast, with a request code taken from the
            // identity hash of this call's data object rather than from replaceId.
            if (componentType != ComponentType.ACTIVITY
                    && componentType != ComponentType.ACTIVITY_WITHOUT_TASK_AFFINITY) {
                Application app = application;
                Intent loggingIntent = IntentExtras.createIntent(app, notificationData, intentMetadata, ue3LoggingParams,
                        interaction, location, loggingExtras.orNull(), this.cloudMessage, replaceId, currentId, tag, flipCard);
                broadcast = PendingIntent.getBroadcast(app, System.identityHashCode(notificationData), loggingIntent, 268435456);
            } else {
                ComponentType activity = ComponentType.ACTIVITY;
                Application app = application;
                Intent loggingIntent = IntentExtras.createIntent(app, notificationData, intentMetadata, ue3LoggingParams,
                        interaction, location, loggingExtras.orNull(), this.cloudMessage, replaceId, currentId, tag, flipCard);
                // Activity targets open NotificationLoggingActivity, or its variant without task
                // affinity when the type is ACTIVITY_WITHOUT_TASK_AFFINITY.
                loggingIntent.setClass(app,
                        componentType == activity ? NotificationLoggingActivity.class
                        : NotificationLoggingActivity.NoTaskAffinityNotificationLoggingActivity.class);
                loggingIntent.addFlags(268435456);
                broadcast = PendingIntent.getActivity(app, System.identityHashCode(notificationData), loggingIntent, 268435456);
            }
        }
        return broadcast;
    }

    @Override
    public final NotificationActionFactory setWhen(long when) {
        this.when = when;
        return this;
    }

    public final NotificationActionFactory setSortKey(String sortKey) {
        this.sortKey = sortKey;
        return this;
    }

    @Override
    public final NotificationActionFactory addAction(GenericNotificationAction notificationAction) {
        AppModuleBuilder actionBuilder = new SeriesPoint();
        Optional<v> loggingVe = notificationAction.getDataElementType().isPresent()
                ? Optional.of((v) notificationAction.getDataElementType().get()) : (Optional<v>) (Optional) Optional.absent();
        Optional<String> loggingVed = notificationAction.getVed().isPresent()
                ? Optional.of(notificationAction.getVed().get()) : (Optional<String>) (Optional) Optional.absent();
        if ((!usesVeLogging || !loggingVe.isPresent()) && (usesVeLogging || !loggingVed.isPresent())) {
            throw new IllegalStateException();
        }
        if (loggingVe.isPresent()) {
            actionBuilder.setLoggingVe(loggingVe);
        } else {
            actionBuilder.setLoggingVed(loggingVed);
        }
        // The action's position picks its slot, and any action already in that slot is replaced.
        SubscriberChain subscriberChain = SubscriberChain.fromPosition(notificationAction.getPosition());
        actionBuilder.setIcon(notificationAction.getIcon()).setTitle(notificationAction.getTitle())
                .setIntent(notificationAction.getIntent()).setComponentType(notificationAction.getIntentType())
                .setAutoCancel(notificationAction.shouldDismissNotification())
                .setRemoteInput(notificationAction.getRemoteInputs().isPresent()
                        ? Optional.of(notificationAction.getRemoteInputs().get()) : (Optional<cx>) (Optional) Optional.absent())
                .setVeType(subscriberChain.veType);
        EnumMap<SubscriberChain, AppModule> actions = actionsByType;
        AppModule action = actionBuilder.build();
        if (action.getLoggingVed().isPresent() && action.getLoggingVe().isPresent()) {
            throw new IllegalArgumentException();
        }
        if (action.getLoggingVe().isPresent() && action.getLoggingVed().isPresent()) {
            throw new IllegalArgumentException();
        }
        actions.put(subscriberChain, action);
        return this;
    }

    public final NotificationActionFactory setGroup(String groupKey) {
        this.groupKey = groupKey;
        return this;
    }

    @Override
    public final NotificationActionFactory setLocation(FeatureId location) {
        this.location = location;
        return this;
    }

    @Override
    public final NotificationActionFactory setTimeoutAfter(long timeoutAfter) {
        this.timeoutAfter = timeoutAfter;
        return this;
    }

    public final NotificationActionFactory setShowWhen(boolean showWhen) {
        this.showWhen = showWhen;
        return this;
    }

    @Override
    public final NotificationActionFactory setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    @Override
    public final NotificationActionFactory setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public final NotificationActionFactory setLocalOnly() {
        localOnly = true;
        return this;
    }

    @Override
    public final NotificationActionFactory setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    @Override
    public final NotificationActionFactory setNumber(int number) {
        this.number = number;
        return this;
    }

    @Override
    public final NotificationActionFactory setSubText(CharSequence subText) {
        this.subText = subText;
        return this;
    }

    public final NotificationActionFactory setContentInfo(@f.a.a_2 CharSequence contentInfo) {
        this.contentInfo = contentInfo;
        return this;
    }

    /**
     * With attributes, the view is cloned first, so the click intents that build sets land on the
     * clone and not on the caller's view; with an empty array, the caller's view is stored as it
     * is.
     */
    public final NotificationActionFactory setBigContentView(RemoteViews bigContentView,
            NotificationActionAttributes[] actions) {
        int length = actions.length;
        if (length > 0) {
            bigContentView = bigContentView.clone();
            for (int i = 0; i < length; i++) {
                NotificationActionAttributes action = actions[i];
                remoteViewsMap.a(bigContentView, action);
            }
        }
        this.bigContentView = bigContentView;
        return this;
    }

    /**
     * Follows the same cloning and pairing rule as setBigContentView, but for the heads-up view.
     */
    public final NotificationActionFactory setHeadsUpView(RemoteViews headsUpView,
            NotificationActionAttributes[] actions) {
        int length = actions.length;
        if (length > 0) {
            headsUpView = headsUpView.clone();
            for (int i = 0; i < length; i++) {
                NotificationActionAttributes action = actions[i];
                remoteViewsMap.a(headsUpView, action);
            }
        }
        this.headsUpView = headsUpView;
        return this;
    }

    /** The server's channel for the notification, which groups it with the others of that channel. */
    @Override
    public final NotificationActionFactory setChannel(String channel) {
        return setGroup(channel);
    }

    @Override
    public final NotificationActionFactory setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public final NotificationActionFactory setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    @Override
    public final NotificationActionFactory setTicker(CharSequence ticker) {
        this.ticker = ticker;
        return this;
    }

    /** The collapsed content view, with the same cloning rule as setBigContentView. */
    @Override
    public final NotificationActionFactory setCustomView(RemoteViews contentView,
            NotificationActionAttributes... actions) {
        if (actions.length > 0) {
            contentView = contentView.clone();
            for (NotificationActionAttributes action : actions) {
                remoteViewsMap.a(contentView, action);
            }
        }
        this.contentView = contentView;
        return this;
    }

    @Override
    public final NotificationActionFactory setRemoteViews(RemoteViews bigContentView,
            NotificationActionAttributes... actions) {
        // Treats the given view as the expanded view, with its attributes paired as in
        // setBigContentView.
        return setBigContentView(bigContentView, actions);
    }

    @Override
    public final NotificationActionFactory setStyle(ct style) {
        this.style = style;
        return this;
    }

    @Override
    public final NotificationActionFactory setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    @Override
    public final NotificationActionFactory setIconResource(int icon) {
        smallIcon = icon;
        return this;
    }

    @Override
    public final NotificationActionFactory setDismissIntent(Intent intent, ComponentType componentType) {
        deleteIntent = intent;
        deleteIntentType = componentType;
        return this;
    }

    @Override
    public final NotificationActionFactory setIntent(Intent intent, ComponentType componentType) {
        contentIntent = intent;
        contentIntentType = componentType;
        return this;
    }

    @Override
    public final NotificationActionFactory setText(CharSequence text) {
        this.text = text;
        return this;
    }

    @Override
    public final NotificationActionFactory setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @f.a.a_2
    private final InteractionEvent createInteraction(int interactionType, aq veType) {
        if (location != null) {
            NotificationPreferenceBase source = this.notificationSource;
            if (source != null && source.isLocationBased()) {
                // The feature context holds the location's feature id and, when a source exists,
                // its group name.
                FeatureContextBuilder contextBuilder = (FeatureContextBuilder) (bl) FeatureContext.DEFAULT_INSTANCE.a(br.e, null);
                FeatureIdProto featureId = location.toProto();
                contextBuilder.G();
                FeatureContext featureContext = (FeatureContext) contextBuilder.b_3;
                if (featureId == null) {
                    throw new NullPointerException();
                }
                featureContext.featureId = featureId;
                featureContext.bitField0 |= 1;
                NotificationPreferenceBase groupSource = this.notificationSource;
                if (groupSource != null) {
                    String groupName = groupSource.group.toString();
                    contextBuilder.G();
                    FeatureContext groupContext = (FeatureContext) contextBuilder.b_3;
                    if (groupName == null) {
                        throw new NullPointerException();
                    }
                    if (!groupContext.groupNames.a()) {
                        groupContext.groupNames = bk.a(groupContext.groupNames);
                    }
                    groupContext.groupNames.add(groupName);
                }
                InteractionEventBuilder eventBuilder = (InteractionEventBuilder) (bl) InteractionEvent.DEFAULT_INSTANCE.a(br.e, null);
                // The source is written as its value minus one, and a non-zero interaction type is
                // stored the same way further down.
                int interactionSource = InteractionSource.NOTIFICATION;
                eventBuilder.G();
                InteractionEvent sourceEvent = (InteractionEvent) eventBuilder.b_3;
                if (interactionSource == 0) {
                    throw new NullPointerException();
                }
                sourceEvent.bitField0 |= 4;
                int sourceValue = interactionSource - 1;
                if (interactionSource == 0) {
                    throw null;
                }
                sourceEvent.source = sourceValue;
                int veTypeValue = veType.number;
                eventBuilder.G();
                InteractionEvent veEvent = (InteractionEvent) eventBuilder.b_3;
                veEvent.bitField0 |= 2;
                veEvent.veType = veTypeValue;
                // The list holds a single context, the one built above for this location.
                FeatureContextListBuilder listBuilder = (FeatureContextListBuilder) (bl) FeatureContextList.DEFAULT_INSTANCE.a(br.e, null);
                listBuilder.G();
                FeatureContextList contextList = (FeatureContextList) listBuilder.b_3;
                if (!contextList.contexts.a()) {
                    contextList.contexts = bk.a(contextList.contexts);
                }
                contextList.contexts.add((FeatureContext) (bk) contextBuilder.L());
                eventBuilder.G();
                InteractionEvent contextEvent = (InteractionEvent) eventBuilder.b_3;
                contextEvent.featureContexts = (FeatureContextList) (bk) listBuilder.L();
                contextEvent.bitField0 |= 0x20;
                // A type of 0 leaves the interaction type unset, which is what the final call in
                // build relies on.
                if (interactionType != 0) {
                    eventBuilder.G();
                    InteractionEvent typeEvent = (InteractionEvent) eventBuilder.b_3;
                    if (interactionType == 0) {
                        throw new NullPointerException();
                    }
                    typeEvent.bitField0 |= 1;
                    int typeValue = interactionType - 1;
                    if (interactionType == 0) {
                        throw null;
                    }
                    typeEvent.interactionType = typeValue;
                }
                return (InteractionEvent) (bk) eventBuilder.L();
            }
        }
        return null;
    }
}
