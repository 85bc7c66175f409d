/*
 * Decides whether the area traffic notification is offered, builds its single channel, and reacts
 * to setting changes and server responses. Whether the feature is on comes from the traffic
 * manager judging the area traffic upload settings in the server parameters. Both
 * createNotification and onVisibilityChanged consult that check. A toggle clears traffic state and
 * notifications, writes the preference keys and pushes the opt-in state to the places store.
 * handleResponse evaluates route payloads and counts why one should not render.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.notification.metrics.api.NotificationEnabledChecker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.notification.api.TrafficEvent;
import com.google.android.apps.gmm.traffic.notification.api.TrafficEventRecorder;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationCodes;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifier;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.Counters;
import com.google.au.proto.MetricValue;
import com.google.au.proto.UploadSettings;
import com.google.common.logging.UiElement;
import com.google.common.logging.proto.ej;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.gmm.proto2.RoutePreferences;
import com.google.maps.proto.NotificationOptInState;
import dagger.Lazy;

/**
 * Configuration for the area traffic notification.
 */
public final class AreaTrafficNotification extends NotificationPreferenceBase {

    /**
     * Built once with importance 1. Its id is the decimal string of the area traffic type id, so
     * an id of 42 would give "42".
     */
    private static final ChannelInfo CHANNEL = ChannelInfo.builderForImportance(1)
        .setChannelId(Integer.toString(NotificationTypeIds.areaTraffic))
        .setTitle(R.string.AREA_TRAFFIC_NOTIFICATION_SETTINGS_TITLE)
        .setSummary(R.string.AREA_TRAFFIC_NOTIFICATION_SETTINGS_SUMMARY)
        .build();
    /**
     * Kept so that shouldShow and isPersistent read the notifications parameters at call time; the
     * constructor reads them only once, to pick the setting key.
     */
    private final ServerParameters networkConfig;
    /**
     * With Dagger Lazy, each dependency is created on its first get() and then reused, so
     * constructing this object builds none of these services.
     */
    private final Lazy<TrafficNotificationManager> trafficPolicyProvider;
    private final Lazy<TrafficEventRecorder> trafficEventProvider;
    private final Lazy<NotificationEnabledChecker> notificationSenderProvider;
    private final Lazy<PersonalPlacesStore2> personalPlacesProvider;
    private final Lazy<PersonalPlacesProvider> personalPlacesLoader;
    private final Lazy<TrafficNotifier> trafficNotificationRecorder;
    private final Lazy<AnalyticsLogger> metricsProvider;
    private final PreferenceStore preferences;

    public AreaTrafficNotification(ServerParameters networkConfig,
        Lazy<TrafficNotificationManager> trafficPolicyProvider,
        Lazy<TrafficEventRecorder> trafficEventProvider,
        Lazy<PersonalPlacesStore2> personalPlacesProvider,
        Lazy<PersonalPlacesProvider> personalPlacesLoader,
        Lazy<TrafficNotifier> trafficNotificationRecorder,
        Lazy<NotificationEnabledChecker> notificationSenderProvider,
        Lazy<AnalyticsLogger> metricsProvider, PreferenceStore preferences) {
        // The setting key is fixed here. If the area traffic upload settings are enabled, the
        // cloud key is used; otherwise the local key is used. A null areaTraffic block is replaced
        // by its default instance first, so the flag is never read from null.
        super(NotificationType.AREA_TRAFFIC, false,
            new NotificationWindowSpec(
                (networkConfig.getNotificationsParameters().areaTraffic == null
                    ? UploadSettings.DEFAULT_INSTANCE
                    : networkConfig.getNotificationsParameters().areaTraffic).enabled
                    ? SettingKey.areaTrafficNotificationCloudSetting
                    : SettingKey.areaTrafficNotification,
                R.string.AREA_TRAFFIC_NOTIFICATION_SETTINGS_TITLE,
                R.string.AREA_TRAFFIC_NOTIFICATION_SETTINGS_SUMMARY, false,
                UiElement.AREA_TRAFFIC_NOTIFICATION_SETTING),
            NotificationTypeIds.areaTraffic, null, networkConfig);
        this.networkConfig = networkConfig;
        this.trafficPolicyProvider = trafficPolicyProvider;
        this.notificationSenderProvider = notificationSenderProvider;
        this.trafficEventProvider = trafficEventProvider;
        this.personalPlacesProvider = personalPlacesProvider;
        this.personalPlacesLoader = personalPlacesLoader;
        this.trafficNotificationRecorder = trafficNotificationRecorder;
        this.metricsProvider = metricsProvider;
        this.preferences = preferences;
    }

    @Override
    public final boolean shouldShow() {
        // The manager is asked afresh on each call, with the default settings substituted when the
        // server block is absent.
        TrafficNotificationManager trafficPolicy = this.trafficPolicyProvider.get();
        UploadSettings areaTraffic = networkConfig.getNotificationsParameters().areaTraffic;
        return trafficPolicy.isEnabled(
            areaTraffic == null ? UploadSettings.DEFAULT_INSTANCE : areaTraffic);
    }

    @Override
    public final void onVisibilityChanged(boolean settingVisible) {
        // The toggled-on event is recorded and logged only when the setting turns on while the
        // feature is shown; turning it off logs nothing.
        if (settingVisible && shouldShow()) {
            this.trafficEventProvider.get().record(TrafficEvent.NOTIFICATION_TOGGLED_ON);
            this.notificationSenderProvider.get().logToggledOn(getAction().getLoggingEvent());
        }
        // This runs on every change, on or off, after any toggled-on event above has been
        // recorded.
        this.trafficEventProvider.get().reset();
        this.trafficNotificationRecorder.get().clearNotifications();
        SettingKey areaTrafficKey = SettingKey.areaTrafficNotification;
        // Both keys receive the new value, each only if it is backed by shared preferences.
        // apply() updates memory at once and disk in the background.
        if (areaTrafficKey.isSharedPreference()) {
            this.preferences.sharedPreferences.edit()
                .putBoolean(areaTrafficKey.toString(), settingVisible).apply();
        }
        SettingKey cloudSettingKey = SettingKey.areaTrafficNotificationCloudSetting;
        if (cloudSettingKey.isSharedPreference()) {
            this.preferences.sharedPreferences.edit()
                .putBoolean(cloudSettingKey.toString(), settingVisible).apply();
        }
        // true gives ENABLED and false gives DISABLED, and the update built from that state goes
        // to the places store.
        int updatedAgention =
            settingVisible ? NotificationOptInState.ENABLED : NotificationOptInState.DISABLED;
        this.personalPlacesProvider.get().update(
            this.personalPlacesLoader.get().createUpdate(updatedAgention));
    }

    @Override
    public final ChannelLogging getAction() {
        // A new logging object is built per call. onVisibilityChanged uses its logging event when
        // the setting is turned on.
        return new SimpleChannelLogging(ej.AREA_TRAFFIC,
            AreaTrafficExtractor.INSTANCE);
    }

    @Override
    protected final boolean isPersistent() {
        // Returns the hidden flag of the metric value nested in the area traffic settings, with a
        // default instance at each level when a message is unset.
        UploadSettings areaTraffic = networkConfig.getNotificationsParameters().areaTraffic;
        MetricValue visibility =
            (areaTraffic == null ? UploadSettings.DEFAULT_INSTANCE : areaTraffic).networkConfig;
        return (visibility == null ? MetricValue.DEFAULT_INSTANCE : visibility).hidden;
    }

    @Override
    public final ChannelConfig createNotification() {
        // The channel is offered only while shouldShow holds; otherwise EMPTY is returned.
        if (shouldShow()) {
            return ChannelConfig.create(new ChannelInfo[] {CHANNEL});
        }
        return ChannelConfig.EMPTY;
    }

    @Override
    public final boolean handleResponse(Marker marker, AccountId accountId) {
        // A marker without options is treated as the default request. Only payload case 17 is then
        // examined, with its payload read as RoutePreferences.
        Request options = marker.options == null
            ? Request.DEFAULT_INSTANCE : marker.options;
        if (options.payloadCase == 17) {
            int renderCode = trafficEventProvider.get().evaluate(
                options.payloadCase == 17
                    ? (RoutePreferences) options.payload
                    : RoutePreferences.DEFAULT_INSTANCE);
            // Any result other than SHOULD_RENDER adds 1 to the histogram bucket from
            // toMetricBucket and returns true. SHOULD_RENDER falls through to false, like a
            // non-route payload.
            if (renderCode != TrafficNotificationCodes.SHOULD_RENDER) {
                ClearcutCounter shouldNotRenderNotification =
                    (ClearcutCounter) metricsProvider.get().getCounter(
                        NotificationMetrics.areaTrafficNotificationShouldNotRenderReason);
                int reason = TrafficNotificationCodes.toMetricBucket(renderCode);
                Counters.IntegerHistogram histogram = shouldNotRenderNotification.counter;
                // If the counter has no histogram, the count is skipped but true is still
                // returned.
                if (histogram != null) {
                    histogram.incrementBy(reason, 1L);
                }
                return true;
            }
        }
        return false;

    }
}
