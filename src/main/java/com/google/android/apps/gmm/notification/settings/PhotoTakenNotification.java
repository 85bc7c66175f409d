/*
 * Declares the photo-taken notification type and filters the server responses meant for it.
 * Whether it is shown depends on the triggers ClientNotificationSource reports as enabled, and
 * persistence comes from the server's photo-taken parameters. createNotification reuses the static
 * channel only when shouldShow passes. handleResponse runs a marker through ordered checks:
 * trigger enabled, a parsable feature id, an itinerary, matching photo URIs, and the trigger not
 * disabled. Each exit records a distinct FlingJankLevel index in the filter-status counter, and
 * only the last path returns false.
 */
package com.google.android.apps.gmm.notification.settings;

import android.app.Application;
import android.net.Uri;

import com.google.ag.ce;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.channel.ChannelConfig;
import com.google.android.apps.gmm.notification.channel.ChannelInfo;
import com.google.android.apps.gmm.notification.channel.ChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.ChannelLogging;
import com.google.android.apps.gmm.notification.channel.NotificationEventSpec;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.channel.NotificationWindowSpec;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogTarget;
import com.google.android.apps.gmm.notification.channel.SimpleChannelLogging;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoDataStore;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.ClientNotificationSource;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.PhotoNotificationBuilder;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.PhotoNotificationUris;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.FlingJankLevel;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.au.proto.Flags;
import com.google.au.proto.Waypoint2;
import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;
import com.google.common.logging.LogLevel;
import com.google.common.logging.proto.ej;
import com.google.maps.gmm.proto2.Itinerary;
import com.google.maps.gmm.proto2.LocationRef;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.gmm.proto2.TimeRange;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Set;

public final class PhotoTakenNotification extends NotificationPreferenceBase {
    /**
     * Built once when the class loads and reused by every createNotification call. It uses
     * importance 3, takes its ID from NotificationTypeIds.photoTaken, and takes its name from the
     * settings title.
     */
    public static final ChannelInfo photoTakenChannel = ChannelInfo.builderForImportance(3).setChannelId(Integer.toString(NotificationTypeIds.photoTaken)).setNameResourceId(R.string.PHOTO_TAKEN_NOTIFICATION_SETTINGS_TITLE).build();
    private final Lazy<AnalyticsLogger> analyticsLogger;
    private final ServerParameters serverParameters;
    private final Application application;
    public final PreferenceStore preferences;
    /**
     * Both Lazy providers put off building the source and the data store until the first get call,
     * so constructing this preference does not create them.
     */
    private final Lazy<ClientNotificationSource> photoTakenStoreProvider;
    private final Lazy<PhotoDataStore> photoUriProvider;

    @f.b.a_2
    public PhotoTakenNotification(Lazy<AnalyticsLogger> analyticsLogger, ServerParameters serverParameters, Application application, PreferenceStore preferences, Lazy<ClientNotificationSource> photoTakenStoreProvider, Lazy<PhotoDataStore> photoUriProvider) {
        // The opt-out spec built inline here has exactly the same arguments as the one
        // createOptOutPreference returns.
        super(NotificationType.PHOTO_TAKEN, true, new NotificationWindowSpec(SettingKey.photoTakenNotifications, R.string.PHOTO_TAKEN_NOTIFICATION_SETTINGS_TITLE, R.string.PHOTO_TAKEN_NOTIFICATION_SETTINGS_SUMMARY, true, EventCode.PHOTO_TAKEN_NOTIFICATION_SETTING), NotificationTypeIds.photoTaken, new NotificationEventSpec(SettingKey.photoTakenNotificationsOptOutShownCount, true, R.string.PHOTO_TAKEN_NOTIFICATION_OPT_OUT_TITLE, R.string.PHOTO_TAKEN_NOTIFICATION_OPT_OUT_MESSAGE, EventCode.PHOTO_TAKEN_OPT_OUT_DIALOG, EventCode.PHOTO_TAKEN_OPT_OUT_CONFIRM, EventCode.PHOTO_TAKEN_OPT_OUT_CANCEL, EventCode.PHOTO_TAKEN_OPT_OUT_DISMISS), serverParameters);
        this.analyticsLogger = analyticsLogger;
        this.serverParameters = serverParameters;
        this.application = application;
        this.preferences = preferences;
        this.photoTakenStoreProvider = photoTakenStoreProvider;
        this.photoUriProvider = photoUriProvider;
    }

    @Override
    public final boolean shouldShow() {
        // One enabled trigger is enough to show the type. An empty trigger set hides it and makes
        // createNotification return ChannelConfig.EMPTY.
        return !this.photoTakenStoreProvider.get().getEnabledTriggers().isEmpty();
    }

    @Override
    public final ChannelLogTarget getPreferenceSection() {
        return new SimpleChannelLogTarget(LogLevel.PHOTO_TAKEN, LogEventType.PHOTO_TAKEN);
    }

    /**
     * Static, so callers can get the photo-taken opt-out spec without an instance; it matches the
     * spec passed to the base class.
     */
    static NotificationEventSpec createOptOutPreference() {
        return new NotificationEventSpec(SettingKey.photoTakenNotificationsOptOutShownCount, true, R.string.PHOTO_TAKEN_NOTIFICATION_OPT_OUT_TITLE, R.string.PHOTO_TAKEN_NOTIFICATION_OPT_OUT_MESSAGE, EventCode.PHOTO_TAKEN_OPT_OUT_DIALOG, EventCode.PHOTO_TAKEN_OPT_OUT_CONFIRM, EventCode.PHOTO_TAKEN_OPT_OUT_CANCEL, EventCode.PHOTO_TAKEN_OPT_OUT_DISMISS);
    }

    @Override
    public final ChannelLogging getAction() {
        ej loggingEvent = ej.PHOTO_TAKEN;
        // The extractor supplies the transfer schedule of a Route3, or its default instance.
        ao photoTakenExtractor = PhotoTakenExtractor.instance;
        return new SimpleChannelLogging(loggingEvent, photoTakenExtractor);
    }

    @Override
    protected final boolean isPersistent() {
        // Unlike shouldShow, this reads the server parameters rather than the trigger store.
        return this.serverParameters.getPhotoTakenNotificationParameters().persistent;
    }

    @Override
    public final ChannelConfig createNotification() {
        if (!shouldShow()) {
            return ChannelConfig.EMPTY;
        }
        return ChannelConfig.create(new ChannelInfo[]{photoTakenChannel});
    }

    @Override
    public final boolean handleResponse(Marker marker, AccountId accountId) {
        // First check: if SERVER_TRIGGERED_SLF is not among the enabled triggers, the response is
        // filtered at once with index TWO, and none of the later lookups run.
        if (!this.photoTakenStoreProvider.get().getEnabledTriggers().contains(Flags.SERVER_TRIGGERED_SLF)) {
            ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.get().getCounter(PhotoAndPlaceMetrics.genericPhotoTakenNotificationFilterStatus);
            int index = FlingJankLevel.toIndex(FlingJankLevel.TWO);
            // When the logger is null the count is not recorded; the return value is the same
            // either way.
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(index, 1L);
            }
            ce<Waypoint2> waypoints = this.serverParameters.getPhotoTakenNotificationParameters().waypoints;
            return true;
        }
        // A null options value is replaced by Request.defaultInstance, so the version and payload
        // reads below need no null checks.
        Request request = marker.options;
        if (request == null) {
            request = Request.defaultInstance;
        }
        // request.name is parsed only when the single bit 268435456 (2^28) is set in
        // request.version. With that bit clear, featureId is null and the response leaves at index
        // THREE.
        FeatureId featureId = (request.version & 268435456) == 268435456 ? FeatureId.parse(request.name) : null;
        if (featureId == null) {
            ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.get().getCounter(PhotoAndPlaceMetrics.genericPhotoTakenNotificationFilterStatus);
            int index = FlingJankLevel.toIndex(FlingJankLevel.THREE);
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(index, 1L);
            }
            return true;
        }
        int payloadCase = request.payloadCase;
        // Payload case 28 carries the itinerary.
        Itinerary itinerary = payloadCase == 28 ? payloadCase == 28 ? (Itinerary) request.payload : Itinerary.defaultInstance : null;
        // Any payload case other than 28 leaves itinerary null, so the response is filtered with
        // index FOUR.
        if (itinerary == null) {
            ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.get().getCounter(PhotoAndPlaceMetrics.genericPhotoTakenNotificationFilterStatus);
            int index = FlingJankLevel.toIndex(FlingJankLevel.FOUR);
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(index, 1L);
            }
            return true;
        }
        // The itinerary's end location and its time range are each replaced by a default when
        // null, so the photo lookups always receive a non-null locationRef and time range.
        LocationRef locationRef = itinerary.end;
        if (locationRef == null) {
            locationRef = LocationRef.defaultInstance;
        }
        TimeRange timeRange = locationRef.timeRange;
        if (timeRange == null) {
            timeRange = TimeRange.defaultInstance;
        }
        org.b.a.v interval = new org.b.a.v(timeRange.endMillis, timeRange.startMillis);
        // Two URI sets come from the same locationRef. uris, from getUris, decides the outcome
        // below; filterUris, the candidate URIs narrowed by the interval, is only counted.
        Set<Uri> uris = PhotoNotificationUris.getUris(this.photoTakenStoreProvider.get(), this.photoUriProvider.get(), this.application.getContentResolver(), locationRef);
        Set<Uri> filterUris = PhotoNotificationBuilder.filterUris(PhotoNotificationUris.getCandidateUris(this.photoUriProvider.get(), this.application.getContentResolver(), locationRef, new ArrayList()), en.a(interval), this.application.getContentResolver());
        // The size of filterUris goes to the missing-database-photo counter before the branch
        // below, so every response that reaches this point records it, whether it is later
        // filtered or not.
        ClearcutCounter sizeCounter = (ClearcutCounter) this.analyticsLogger.get().getCounter(PhotoAndPlaceMetrics.genericPhotoTakenNotificationMissingDatabasePhotoCount);
        int size = filterUris.size();
        i_2 sizeLogger = sizeCounter.logger;
        if (sizeLogger != null) {
            sizeLogger.a(size, 1L);
        }
        // An empty uris set filters the response with index FIVE.
        if (uris.isEmpty()) {
            ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.get().getCounter(PhotoAndPlaceMetrics.genericPhotoTakenNotificationFilterStatus);
            int index = FlingJankLevel.toIndex(FlingJankLevel.FIVE);
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(index, 1L);
            }
            return true;
        } else if (this.photoTakenStoreProvider.get().getDisabledTriggers().contains(Flags.SERVER_TRIGGERED_SLF)) {
            ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.get().getCounter(PhotoAndPlaceMetrics.genericPhotoTakenNotificationFilterStatus);
            int index = FlingJankLevel.toIndex(FlingJankLevel.SEVEN);
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(index, 1L);
            }
            return true;
        } else {
            // The only path that returns false: the trigger is enabled and not disabled, and there
            // is a feature id, an itinerary and at least one URI. It is recorded as index SIX.
            ClearcutCounter counter = (ClearcutCounter) this.analyticsLogger.get().getCounter(PhotoAndPlaceMetrics.genericPhotoTakenNotificationFilterStatus);
            int index = FlingJankLevel.toIndex(FlingJankLevel.SIX);
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(index, 1L);
            }
            return false;
        }
    }
}
