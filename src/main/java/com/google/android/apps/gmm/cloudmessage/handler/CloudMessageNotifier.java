/*
 * Turns an incoming cloud message carrying a Marker into a posted Android notification.
 * handleMessage casts the payload and calls showNotification. That method drops suppressed
 * messages and maps the marker's type id to a NotificationType and its preferences. It then fills
 * one NotificationBuilder from the Request inside the NotificationContent made from the record:
 * texts, intent, color, priority, defaults, account label, icons, style, actions, feature,
 * channel, group and time. A per-type NotificationHandler may then decorate the builder, and
 * traffic types set their own tag and broadcast intent. A large icon is fetched through the
 * ResourceStore and an IconLoadCallback, its outcome is counted per category, and the built
 * notification is posted.
 */
package com.google.android.apps.gmm.cloudmessage.handler;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.app.co;
import android.support.v4.app.ct;

import com.google.ag.br;
import com.google.android.apps.gmm.base.trace.api.core.LifecycleTracker;
import com.google.android.apps.gmm.cloudmessage.model.GunsNotificationData;
import com.google.android.apps.gmm.intent.dispatch.EnsureLoginIntentHandler;
import com.google.android.apps.gmm.login.api.AccountProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationChannels;
import com.google.android.apps.gmm.notification.api.NotificationPoster;
import com.google.android.apps.gmm.notification.channel.CategoryMapping;
import com.google.android.apps.gmm.notification.channel.NotificationCategoryMap;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.api.handler.HandlerRegistry;
import com.google.android.apps.gmm.notification.api.handler.NotificationHandler;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationIconMapper;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationSuppressionChecker;
import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionFactory;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationContent;
import com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHelper;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.util.a.cx;
import com.google.maps.gmm.proto2.Action;
import com.google.maps.gmm.proto2.IconShape;
import com.google.maps.gmm.proto2.IconType;
import com.google.maps.gmm.proto2.LabelInfo;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.NotificationDefaults;
import com.google.maps.gmm.proto2.PriorityLevel;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.gmm.proto2.ToggleState;
import com.google.maps.gmm.proto2.TypeInfo;
import com.google.protobuf.Parser;
import com.google.d.b.records.CompositeRecord;
import com.google.d.b.records.NamedValue;
import com.google.d.b.records.RecordList;

import dagger.Lazy;
import javax.inject.Inject;

public class CloudMessageNotifier implements CloudMessageHandler {
    private static final String TAG = CloudMessageNotifier.class.getSimpleName();
    /**
     * Public so IconLoadCallback can create drawables with it; showNotification also reads the
     * large icon dimensions from its Resources.
     */
    public final Application application;
    private final Lazy<AccountProvider> accountManagerProvider;
    /**
     * Despite its name, this is the NotificationPoster that supplies preferences by
     * NotificationType and posts the finished notification.
     */
    private final NotificationPoster categoryRegistry;
    private final Lazy<NotificationCategoryMap> channelRegistryProvider;
    /**
     * Supplies the large icon load counters and the circular bitmap conversion used by
     * showNotification.
     */
    private final NotificationChannels notificationMetrics;
    private final HandlerRegistry handlerRegistry;
    private final NotificationBuilderFactory notificationBuilderFactory;
    private final SerializedNotificationContentFactory notificationDataFactory;
    private final NotificationSuppressionChecker suppressionChecker;
    private final Lazy<TrafficNotificationHelper> trafficNotificationProvider;
    private final ResourceStore imageLoader;
    /**
     * Public, like tracer, because IconLoadCallback starts and stops both around each icon
     * conversion.
     */
    public final AnalyticsLogger performanceTracker;
    public final LifecycleTracker tracer;

    /**
     * The Lazy providers hold off creating the category map, account provider and traffic helper
     * until their first get().
     */
    @Inject
    public CloudMessageNotifier(Application application, Lazy<NotificationCategoryMap> channelRegistryProvider,
                                Lazy<AccountProvider> accountManagerProvider, NotificationPoster categoryRegistry,
                                NotificationChannels notificationMetrics,
                                ResourceStore imageLoader,
                                HandlerRegistry handlerRegistry, NotificationSuppressionChecker suppressionChecker,
                                SerializedNotificationContentFactory notificationDataFactory,
                                Lazy<TrafficNotificationHelper> trafficNotificationProvider,
                                NotificationBuilderFactory notificationBuilderFactory, AnalyticsLogger performanceTracker,
                                LifecycleTracker tracer) {
        this.application = application;
        this.channelRegistryProvider = channelRegistryProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.categoryRegistry = categoryRegistry;
        this.notificationMetrics = notificationMetrics;
        this.imageLoader = imageLoader;
        this.handlerRegistry = handlerRegistry;
        this.suppressionChecker = suppressionChecker;
        this.notificationDataFactory = notificationDataFactory;
        this.trafficNotificationProvider = trafficNotificationProvider;
        this.notificationBuilderFactory = notificationBuilderFactory;
        this.performanceTracker = performanceTracker;
        this.tracer = tracer;
    }

    /**
     * Casts the payload to Marker, so any other payload type throws ClassCastException. Returns
     * the category resolved for it, the same value showNotification passes to the builder factory
     * and uses as the metrics key.
     */
    @Override
    public final int getNotificationId(Object p) {
        Marker pp = (Marker) p;
        return this.channelRegistryProvider.get().resolveCategory(pp);
    }

    @Override
    public final void handleMessage(GunsNotificationData guns, CompositeRecord cr, Object p) {
        this.showNotification(guns, cr, (Marker) p);
    }

    /**
     * Accepts exactly one message type code; every other value returns false.
     */
    @Override
    public final boolean isSupportedType(int type) {
        return type == 114233125;
    }

    /**
     * Returns the Marker parser obtained from Marker's default instance; the raw cast narrows it
     * to Parser<Marker>.
     */
    @Override
    public final Parser<Marker> getParser() {
        return (Parser) Marker.DEFAULT_INSTANCE.a(br.d, null);
    }

    /**
     * Builds and posts at most one notification for the marker by mutating a single builder step
     * by step, so steps that run later, such as the traffic tag, can replace values set earlier,
     * such as the marker tag.
     */
    public final void showNotification(GunsNotificationData guns, CompositeRecord cr, Marker marker) {
        String obfuscatedGaiaId = guns.getObfuscatedGaiaId();
        AccountId accountId;
        // A null or empty account string leaves accountId null, and it is passed on as null to
        // recordShown and to the traffic intent helper.
        if (!Strings.isNullOrEmpty(obfuscatedGaiaId)) {
            accountId = this.accountManagerProvider.get().getAccount(obfuscatedGaiaId);
        } else {
            accountId = null;
        }
        // Suppression is decided before anything is built, so a suppressed message leaves no
        // builder, no metrics and no preference record behind.
        if (this.suppressionChecker.shouldSuppress(obfuscatedGaiaId, marker)) {
            return;
        }
        NotificationCategoryMap notificationCategoryMap = this.channelRegistryProvider.get();
        NotificationType notificationType;
        // Presence bit 1 marks that typeInfo was set; a null TypeInfo falls back to the default
        // instance's typeId.
        if ((marker.presenceBits & 1) != 0) {
            TypeInfo typeInfo = marker.typeInfo;
            int typeId = (typeInfo == null ? TypeInfo.DEFAULT_INSTANCE : typeInfo).typeId;
            CategoryMapping categoryMapping = notificationCategoryMap.categories.get(typeId);
            if (categoryMapping != null) {
                notificationType = categoryMapping.type;
            } else {
                notificationType = null;
            }
        } else {
            notificationType = null;
        }
        // A marker without type info, or one whose typeId has no CategoryMapping, stops here with
        // NullPointerException, so every posted notification has a type.
        if (notificationType == null) {
            throw new NullPointerException();
        }
        notificationType.name();
        // Preferences can be null for a type with no entry; the handler lookup and recordShown
        // below are then skipped.
        NotificationPreferenceBase preferences = (NotificationPreferenceBase) this.categoryRegistry.getPreferencesByType().get(notificationType);
        NotificationBuilder notificationBuilder = this.notificationBuilderFactory.create(marker.label, marker.description, this.channelRegistryProvider.get().resolveCategory(marker), preferences);
        notificationBuilder.cloudMessage = guns;
        String targetAccount = guns.getObfuscatedGaiaId();
        NotificationContent notificationContent = this.notificationDataFactory.createContent(cr, marker);
        Request intentProto = notificationContent.intentProto;
        // active feeds setOngoing and is also passed to every action added below.
        boolean booleanValue = intentProto.active;
        boolean forceToTargetAccount = intentProto.forceToTargetAccount;
        NotificationActionFactory notificationActionFactory = notificationBuilder.setTicker(notificationContent.getTitle()).setSubText(notificationContent.getDescription());
        Intent intent = notificationContent.getIntent();
        // Only null is checked here. A present account gets the intent wrapped by
        // EnsureLoginIntentHandler.withAccount, while a missing one only logs an error and keeps
        // the plain intent.
        if (forceToTargetAccount) {
            if (targetAccount == null) {
                Logger.logError("force_to_target_account_on_generic_intent is true but no account is specified");
            } else {
                intent = EnsureLoginIntentHandler.withAccount(notificationBuilder.application, targetAccount, intent);
            }
        }
        // The intent, wrapped or not, is used as the dismiss intent for an activity, and the
        // request's subtitle becomes the title.
        NotificationActionFactory withTitle = notificationActionFactory.setDismissIntent(intent, ComponentType.ACTIVITY).setTitle((CharSequence) notificationContent.intentProto.subtitle);
        // Bit 2 of flags marks an explicit color. For example, flags 6 has that bit set, so
        // colorProto.color is used.
        Request colorProto = notificationContent.intentProto;
        // Without an explicit color the blue brand color is used.
        int color = (colorProto.flags & 2) != 2
                ? notificationContent.application.getResources().getColor(R.color.quantum_googblue) : colorProto.color;
        NotificationActionFactory built = withTitle.setColor(color).setOngoing(booleanValue).build();

        // An unknown or unset priority comes back as 0 and falls back to PriorityLevel.DEFAULT.
        int level = PriorityLevel.forNumber(notificationContent.intentProto.priority);
        if (level == 0) {
            level = PriorityLevel.DEFAULT;
        }
        // levelIndex shifts the level down by one, so level 2 maps to priority 2, 3 to 1, 4 to -1
        // and 5 to -2, and every other level, level 1 included, maps to 0. For example, level 3
        // gives levelIndex 2 and priority 1, and all results stay within -2 to 2.
        int levelIndex = level - 1;
        if (level == 0) {
            throw null;
        }
        int priority;
        switch (levelIndex) {
            case 1:
                priority = 2;
                break;
            case 2:
                priority = 1;
                break;
            case 3:
                priority = -1;
                break;
            case 4:
                priority = -2;
                break;
            default:
                priority = 0;
                break;
        }
        NotificationActionFactory withPriority = built.setPriority(priority);

        // Collect the default flags (4, 1 and 2) that are switched on.
        NotificationDefaults lightsDefaults = notificationContent.intentProto.defaults;
        // Each toggle treats an unknown value (0) as ToggleState.DEFAULT, and only ENABLED turns
        // its bit on; a null defaults message is read from the default instance.
        int lightsState = ToggleState.forNumber((lightsDefaults == null ? NotificationDefaults.DEFAULT_INSTANCE : lightsDefaults).lights);
        int n;
        if ((lightsState == 0 ? ToggleState.DEFAULT : lightsState) == ToggleState.ENABLED) {
            n = 4;
        } else {
            n = 0;
        }
        NotificationDefaults soundDefaults = notificationContent.intentProto.defaults;
        int soundState = ToggleState.forNumber((soundDefaults == null ? NotificationDefaults.DEFAULT_INSTANCE : soundDefaults).sound);
        if ((soundState == 0 ? ToggleState.DEFAULT : soundState) == ToggleState.ENABLED) {
            n |= 1;
        }
        NotificationDefaults vibrateDefaults = notificationContent.intentProto.defaults;
        int vibrateState = ToggleState.forNumber((vibrateDefaults == null ? NotificationDefaults.DEFAULT_INSTANCE : vibrateDefaults).vibrate);
        // Example: with lights and vibrate ENABLED and sound not, n is 4, and the value passed is
        // 4 | 2 = 6.
        NotificationActionFactory withDefaults = withPriority.setDefaults((vibrateState == 0 ? ToggleState.DEFAULT : vibrateState) == ToggleState.ENABLED ? n | 2 : n);

        // The account name is only shown when more than one account is signed in.
        Optional optional;
        // All three conditions must hold: a non-empty target account, an enabled builder and more
        // than one account name from the login provider. An empty resolved name also leaves the
        // label absent.
        if (!Strings.isNullOrEmpty(targetAccount) && notificationBuilder.enabled && notificationBuilder.loginProvider.get().getAccountNames().size() > 1) {
            String accountName = AccountId.getAccountName(notificationBuilder.loginProvider.get().getAccount(targetAccount));
            if (!Strings.isNullOrEmpty(accountName)) {
                if (accountName == null) {
                    throw new NullPointerException();
                }
                optional = Optional.of(accountName);
            } else {
                optional = Optional.absent();
            }
        } else {
            optional = Optional.absent();
        }
        // orNull turns an absent label into null for setAccountLabel; autoCancel and localOnly are
        // copied straight from the request.
        NotificationActionFactory withAccount = withDefaults.setAccountLabel((CharSequence) optional.orNull()).setAutoCancel(notificationContent.intentProto.autoCancel).setLocalOnly(notificationContent.intentProto.localOnly);
        Request iconProto = notificationContent.intentProto;
        int feature;
        // Bit 1 of flags marks a small icon type. An unknown type number falls back to
        // IconType.DEFAULT before NotificationIconMapper turns it into a drawable resource;
        // without the bit, the white maps icon is used.
        if ((iconProto.flags & 1) != 0) {
            int iconType = IconType.forNumber(iconProto.smallIconType);
            feature = NotificationIconMapper.getIconResId(iconType == 0 ? IconType.DEFAULT : iconType);
        } else {
            feature = R.drawable.quantum_ic_maps_white_48;
        }
        withAccount.setSmallIcon(feature);

        CompositeRecord notificationProto = notificationContent.notificationProto;
        Optional styleOptional;
        // A style is set only when the record is present, its flags have bit 2 and its list has
        // bit 1; a null list or entry is read from the default instance. The entry's title is
        // passed in only with bit 2 and its text only with bit 1, so a style can get either, both
        // or neither.
        if (notificationProto != null && (notificationProto.flags & 2) == 2) {
            RecordList rl = notificationProto.list;
            if (((rl == null ? RecordList.DEFAULT_INSTANCE : rl).flags & 1) != 0) {
                RecordList entryList = notificationContent.notificationProto.list;
                NamedValue namedValue = (entryList == null ? RecordList.DEFAULT_INSTANCE : entryList).entry;
                if (namedValue == null) {
                    namedValue = NamedValue.DEFAULT_INSTANCE;
                }
                co coStyle = new co();
                if ((namedValue.flags & 2) == 2) {
                    coStyle.c(namedValue.title);
                }
                if ((namedValue.flags & 1) != 0) {
                    coStyle.a(namedValue.text);
                }
                styleOptional = Optional.of(coStyle);
            } else {
                styleOptional = Optional.absent();
            }
        } else {
            styleOptional = Optional.absent();
        }
        if (styleOptional.isPresent()) {
            notificationBuilder.setStyle((ct) styleOptional.get());
        }

        Request primaryProto = notificationContent.intentProto;
        Optional primaryOptional;
        // Bit 4 marks a primary action. If the bit is set but the field is null, the default
        // Action instance is used, so an action is still added.
        if ((primaryProto.flags & 4) == 4) {
            Action primaryAction = primaryProto.primaryAction;
            if (primaryAction == null) {
                primaryAction = Action.DEFAULT_INSTANCE;
            }
            if (primaryAction == null) {
                throw new NullPointerException();
            }
            primaryOptional = Optional.of(primaryAction);
        } else {
            primaryOptional = Optional.absent();
        }
        if (primaryOptional.isPresent()) {
            notificationBuilder.addAction(ActionPosition.PRIMARY, (Action) primaryOptional.get(), booleanValue);
        }

        Request secondaryProto = notificationContent.intentProto;
        Optional secondaryOptional;
        // Same rule as the primary action, with bit 8 for the secondary one.
        if ((secondaryProto.flags & 8) == 8) {
            Action secondaryAction = secondaryProto.secondaryAction;
            if (secondaryAction == null) {
                secondaryAction = Action.DEFAULT_INSTANCE;
            }
            if (secondaryAction == null) {
                throw new NullPointerException();
            }
            secondaryOptional = Optional.of(secondaryAction);
        } else {
            secondaryOptional = Optional.absent();
        }
        if (secondaryOptional.isPresent()) {
            notificationBuilder.addAction(ActionPosition.SECONDARY, (Action) secondaryOptional.get(), booleanValue);
        }

        Request featureProto = notificationContent.intentProto;
        Optional featureOptional;
        // Bit 0x10000000 marks a feature id string; a null result from FeatureId.parse throws
        // NullPointerException rather than being skipped.
        if ((featureProto.flags & 0x10000000) == 268435456) {
            FeatureId featureId = FeatureId.parse(featureProto.featureId);
            if (featureId == null) {
                throw new NullPointerException();
            }
            featureOptional = Optional.of(featureId);
        } else {
            featureOptional = Optional.absent();
        }
        if (featureOptional.isPresent()) {
            notificationBuilder.setFeatureId((FeatureId) featureOptional.get());
        }

        Request channelProto = notificationContent.intentProto;
        Optional channelOptional;
        // Bit 0x20000000 gates the channel id, and a set bit with a null string throws
        // NullPointerException.
        if ((channelProto.flags & 0x20000000) == 536870912) {
            String channelId = channelProto.channelId;
            if (channelId == null) {
                throw new NullPointerException();
            }
            channelOptional = Optional.of(channelId);
        } else {
            channelOptional = Optional.absent();
        }
        if (channelOptional.isPresent()) {
            notificationBuilder.setChannel((String) channelOptional.get());
        }

        Request groupProto = notificationContent.intentProto;
        Optional groupOptional;
        // Bit 0x40000000 gates the group, with the same null rule as the channel id.
        if ((groupProto.flags & 0x40000000) == 1073741824) {
            String group = groupProto.group;
            if (group == null) {
                throw new NullPointerException();
            }
            groupOptional = Optional.of(group);
        } else {
            groupOptional = Optional.absent();
        }
        if (groupOptional.isPresent()) {
            notificationBuilder.setGroup((String) groupOptional.get());
        }

        Request timestampProto = notificationContent.intentProto;
        Optional whenOptional;
        // 0x80000000 is the sign bit, so the masked value is either 0 or Integer.MIN_VALUE, and
        // the comparison tests that bit alone.
        if ((timestampProto.flags & 0x80000000) == Integer.MIN_VALUE) {
            Long timestamp = timestampProto.timestamp;
            whenOptional = Optional.of(timestamp);
        } else {
            whenOptional = Optional.absent();
        }
        if (whenOptional.isPresent()) {
            notificationBuilder.setWhen(((Long) whenOptional.get()).longValue());
        }

        // The per-type handler is found by the preferences' typeId and runs after all generic
        // fields are set but before the tag, traffic and icon steps. No handler means no
        // decoration.
        if (preferences != null) {
            NotificationHandler h = this.handlerRegistry.handlersByType.get(preferences.typeId);
            if (h != null) {
                h.decorate(notificationBuilder, guns, cr, marker);
            }
        }
        Request options = marker.options;
        // Bit 1 of options.moreFlags marks a notification tag carried by the marker; a null
        // options message is read from the default instance.
        if (((options == null ? Request.DEFAULT_INSTANCE : options).moreFlags & 1) != 0) {
            Request tagOptions = marker.options;
            notificationBuilder.notificationTag = (tagOptions == null ? Request.DEFAULT_INSTANCE : tagOptions).notificationTag;
        }
        // For the two traffic types this runs after the marker tag, so a non-empty traffic tag
        // replaces it. The helper's intent, built from an accountId that may be null, is then set
        // as a broadcast intent.
        if (notificationType == NotificationType.TRAFFIC_TO_PLACE
                || notificationType == NotificationType.TIME_TO_LEAVE) {
            TrafficNotificationHelper trafficNotificationHelper = this.trafficNotificationProvider.get();
            String trafficTag = trafficNotificationHelper.getTag(marker);
            if (!Strings.isNullOrEmpty(trafficTag)) {
                notificationBuilder.notificationTag = trafficTag;
            }
            notificationBuilder.setIntent(trafficNotificationHelper.getIntent(accountId, marker), ComponentType.BROADCAST);
        }

        Resources resources = this.application.getResources();
        Request imageOptions = marker.options;
        String imageUrl = (imageOptions == null ? Request.DEFAULT_INSTANCE : imageOptions).largeIconUrl;
        if (!Strings.isNullOrEmpty(imageUrl)) {
            // The target size comes from the platform's large icon width and height dimensions,
            // and IconLoadCallback produces a bitmap of exactly that size.
            int dimensionPixelSize = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
            int dimensionPixelSize2 = resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
            try {
                cx settableFuture = new cx<>();
                if (Strings.isNullOrEmpty(imageUrl)) {
                    settableFuture.b((Object) null);
                } else {
                    ResourceListener resourceListener = new IconLoadCallback(this,
                            dimensionPixelSize, dimensionPixelSize2, settableFuture);
                    // When the store reports the result ready at once, the listener runs here on
                    // this thread, so the callback has already passed its bitmap on before get()
                    // is read below.
                    ResourceResult resourceResult = this.imageLoader.requestResource(imageUrl, CloudMessageNotifier.TAG, resourceListener);
                    if (resourceResult.isReady()) {
                        resourceListener.onResourceLoaded(resourceResult);
                    }
                }
                // A null bitmap, from an unhandled status or a failed conversion, is counted as a
                // failed load, and the notification is posted without a large icon.
                Bitmap bitmap = (Bitmap) settableFuture.get();
                if (bitmap == null) {
                    NotificationChannels notificationChannels = this.notificationMetrics;
                    int resolveCategory = this.channelRegistryProvider.get().resolveCategory(marker);
                    com.google.android.gms.clearcut.i_2 clearcutLogger = ((ClearcutCounter) notificationChannels.metrics.get(NotificationMetrics.notificationsFailedToLoadLargeIcon)).counter;
                    // Each counter is increased by 1 under the resolved category, and only when
                    // its logger exists.
                    if (clearcutLogger != null) {
                        clearcutLogger.a(resolveCategory, 1L);
                    }
                } else {
                    Request shapeOptions = marker.options;
                    int shape = IconShape.forNumber((shapeOptions == null ? Request.DEFAULT_INSTANCE : shapeOptions).largeIconShape);
                    // Any shape other than ORIGINAL, including an unknown value read as
                    // IconShape.DEFAULT, goes through toCircularBitmap before being set.
                    notificationBuilder.setLargeIcon((shape == 0 ? IconShape.DEFAULT : shape) != IconShape.ORIGINAL ? this.notificationMetrics.toCircularBitmap(bitmap) : bitmap);
                    NotificationChannels notificationMetrics2 = this.notificationMetrics;
                    int categoryId = this.channelRegistryProvider.get().resolveCategory(marker);
                    com.google.android.gms.clearcut.i_2 clearcutLogger = ((ClearcutCounter) notificationMetrics2.metrics.get(NotificationMetrics.notificationsLoadedLargeIcon)).counter;
                    if (clearcutLogger != null) {
                        clearcutLogger.a(categoryId, 1L);
                    }
                }
            } catch (Exception obj9) {
                // Any exception while requesting, converting or reading the icon is counted the
                // same way as a null bitmap and does not stop the notification from being posted.
                NotificationChannels notificationMetrics3 = this.notificationMetrics;
                int categoryId2 = this.channelRegistryProvider.get().resolveCategory(marker);
                com.google.android.gms.clearcut.i_2 clearcutLogger = ((ClearcutCounter) notificationMetrics3.metrics.get(NotificationMetrics.notificationsFailedToLoadLargeIcon)).counter;
                if (clearcutLogger != null) {
                    clearcutLogger.a(categoryId2, 1L);
                }
            }
        }
        Request labelOptions = marker.options;
        LabelInfo labelInfo = (labelOptions == null ? Request.DEFAULT_INSTANCE : labelOptions).labelInfo;
        String l2 = (labelInfo == null ? LabelInfo.DEFAULT_INSTANCE : labelInfo).text;
        // The shown state is recorded only when the type has preferences, and always before
        // posting.
        if (preferences != null) {
            preferences.recordShown(accountId, marker);
        }
        // build() is called once, after every setter and decoration, and its result is handed to
        // the poster.
        this.categoryRegistry.post(notificationBuilder.build());
    }

}
