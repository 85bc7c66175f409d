/*
 * Decides, for one incoming notification marker, whether it is dropped, and records one Clearcut
 * counter increment naming the reason whenever it is. shouldShow resolves a category id for
 * logging first, then runs a fixed chain of checks: the marker's kind bits, a category lookup,
 * resolvable intents, device type, signed-in and target account, inactivity, expiry, location
 * permission and the category's own preference handler. The first check that fails bumps its own
 * dropped counter and ends the chain, and a marker yields false only by passing them all. Several
 * collaborators are wrapped in Lazy so they are obtained only when a check reaches them.
 */
package com.google.android.apps.gmm.notification.delivery;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.apps.gmm.notification.api.NotificationChannels;
import com.google.android.apps.gmm.notification.channel.CategoryMapping;
import com.google.android.apps.gmm.notification.channel.NotificationCategoryMap;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationRegistry;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.delivery.filter.NotificationSuppressionChecker;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.intents.IntentBuilder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Strings;
import com.google.maps.gmm.proto2.LatLngPoint;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.gmm.proto2.Route;
import com.google.maps.proto.IntentProto;

import dagger.Lazy;

import f.meta.RuntimeMarker;
import f.provide.Inject;

import java.util.concurrent.TimeUnit;

/**
 * Decides whether an incoming notification is dropped, logging the reason of every drop.
 */
public class NotificationSuppressionCheckerImpl implements NotificationSuppressionChecker {
    /**
     * Supplies the default account and looks up accounts by name; used by the shadow,
     * target-account and current-account checks.
     */
    private final Lazy<AccountManager2> accountsProvider;
    /**
     * Holds per-category preference objects, keyed by NotificationType, that receive onDismissed
     * and get the last say through handleResponse.
     */
    private final Lazy<NotificationRegistry> channelManager;
    /**
     * Resolves the logging category of a marker and maps a location's longitudeE6 to a
     * CategoryMapping.
     */
    private final Lazy<NotificationCategoryMap> channelRegistry;
    /**
     * Consulted only for the fine-location check on expanded requests.
     */
    private final Lazy<PermissionChecker> permissionManager;
    /**
     * Provides the clearcutManager from which every dropped counter is fetched.
     */
    private final NotificationChannels notificationServices;
    /**
     * Read for the last-used time behind the inactivity check.
     */
    private final PreferenceStore prefsStore;
    /**
     * Source of the current time in milliseconds for the inactivity and expiry checks.
     */
    private final Clock clock;
    /**
     * Gives the PackageManager for intent resolution and the context passed to AppFlags.
     */
    private final Application application;

    @Inject
    public NotificationSuppressionCheckerImpl(
            Lazy<AccountManager2> accountsProvider,
            Lazy<NotificationRegistry> channelManager,
            Lazy<NotificationCategoryMap> channelRegistry,
            Lazy<PermissionChecker> permissionManager,
            NotificationChannels notificationServices,
            PreferenceStore prefsStore,
            Clock clock,
            Application application) {
        this.accountsProvider = accountsProvider;
        this.channelManager = channelManager;
        this.channelRegistry = channelRegistry;
        this.permissionManager = permissionManager;
        this.notificationServices = notificationServices;
        this.prefsStore = prefsStore;
        this.clock = clock;
        this.application = application;
    }

    /**
     * Returns true when the marker is dropped and false when it may be shown, which the interface
     * describes as suppression. Every drop path increments exactly one counter keyed by the
     * marker's category id; a counter lookup that yields null is skipped without changing the
     * result.
     */
    @Override
    public final boolean shouldShow(@RuntimeMarker String accountName,@RuntimeMarker Marker marker) {
        ThreadType.UI_THREAD.checkThread(false);
        boolean dropped;
        final int logType;
        NotificationType uiKey;
        boolean isAppropriateActivity;

        if (marker != null) {
            // Resolved before any check so every counter below, whatever the drop reason, is keyed
            // by the same category id.
            logType = channelRegistry.get().resolveCategory(marker);
            // Bit 16 of kind must be set; without it the marker is dropped under the generic
            // counter with no further checks. For example kind 17 passes here while kind 1 is
            // dropped.
            if ((marker.kind & 16) != 16) {
                i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedCounts)).counter;
                if (counter != null) {
                    counter.a(logType, 1L);
                }
                dropped = true;
            } else {
                NotificationCategoryMap notificationCategoryMap = channelRegistry.get();
                // Without bit 1 of kind there is nothing to look up, so uiKey stays null and the
                // marker is dropped just below.
                if ((marker.kind & 1) == 0) {
                    uiKey =  null ;
                } else {
                    // A missing location falls back to the default instance, so the lookup uses
                    // that instance's longitudeE6 instead of failing on null.
                    LatLngPoint latLngPoint = marker.location;
                    if (latLngPoint == null) latLngPoint = LatLngPoint.defaultInstance;
                    CategoryMapping categoryMapping =notificationCategoryMap. categoryById.get(latLngPoint.longitudeE6);
                    uiKey = categoryMapping != null ? categoryMapping.category : null;
                }
                // No category, whether from the missing kind bit or a missing mapping, means the
                // generic drop counter.
                if (uiKey == null) {
                    i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedCounts)).counter;
                    if (counter != null) {
                        counter.a(logType, 1L);
                    }
                    dropped = true;
                } else {
                    // onDismissed runs here, before the remaining checks, so it happens for every
                    // marker that has a category even if a later check drops it.
                    NotificationPreferenceBase notificationPreferenceBase = (NotificationPreferenceBase) channelManager.get().getPreferences().get(uiKey);
                    if (notificationPreferenceBase != null) {
                        notificationPreferenceBase.onDismissed();
                    }
                    PackageManager packageManager = application.getPackageManager();
                    // When bit 0x2000 of options.version is set, the origin intent must resolve to
                    // at least one activity; otherwise this requirement counts as met. A null
                    // options falls back to Request.defaultInstance throughout.
                    if (((marker.options == null ? Request.defaultInstance : marker.options).version&0x2000)== 8192){
                        IntentProto originIntent= (marker.options == null ? Request.defaultInstance : marker.options).origin;
                        if (originIntent == null) {
                            originIntent = IntentProto.defaultInstance;
                        }
                        Intent buildIntent = IntentBuilder.buildIntent(originIntent);
                        isAppropriateActivity = !packageManager.queryIntentActivities(buildIntent, 0).isEmpty();
                        if (!isAppropriateActivity) {
                            buildIntent.getComponent();
                            buildIntent.getAction();
                        }
                    } else {
                        isAppropriateActivity = true;
                    }
                    Request request = marker.options == null ? Request.defaultInstance : marker.options;
                    if (((request.route == null ? Route.defaultInstance : request.route).count & 16)== 16) {
                        Request request2 = marker.options == null ? Request.defaultInstance : marker.options;
                        IntentProto routeIntent =(( request2.route == null ? Route.defaultInstance : request2.route).position);
                        if (routeIntent == null) {
                            routeIntent = IntentProto.defaultInstance;
                        }
                        // With bit 16 of route.count set, the route intent must resolve too; the
                        // result is ANDed in, so one unresolvable intent is enough to fail.
                        boolean hasRouteActivity = !packageManager.queryIntentActivities(IntentBuilder.buildIntent(routeIntent), 0).isEmpty();
                        isAppropriateActivity = isAppropriateActivity ? hasRouteActivity : false;
                    }
                    Request request3 = marker.options == null ? Request.defaultInstance : marker.options;
                    if (((request3.alternate == null ? Route.defaultInstance : request3.alternate).count & 16)== 16) {
                        Request request4 = (marker.options == null ? Request.defaultInstance : marker.options);
                        IntentProto alternateIntent = (request4.alternate == null ? Route.defaultInstance : request4. alternate) .position;
                        if (alternateIntent == null) {
                            alternateIntent = IntentProto.defaultInstance;
                        }
                        // Same rule for the alternate route's intent: if the origin resolves but
                        // this one does not, isAppropriateActivity ends false.
                        boolean hasAlternateActivity = !packageManager.queryIntentActivities(IntentBuilder.buildIntent(alternateIntent), 0).isEmpty();
                        isAppropriateActivity = isAppropriateActivity ? hasAlternateActivity : false;
                    }
                    // Only markers whose flagged intents all resolve go on; the rest fall to the
                    // generic drop counter in the else branch.
                    if (isAppropriateActivity) {
                        Request request5 = marker.options == null ? Request.defaultInstance : marker.options;
                        // Dirty requests are dropped on tablets. The tablet flag is read from
                        // AppFlags once and cached in a static field shared by later calls.
                        if (request5.dirty) {
                            Application application = this.application;
                            if (AppFlags.cachedIsTablet == null) {
                                AppFlags.cachedIsTablet = AppFlags.from(application).isTablet;
                            }

                            if (AppFlags.cachedIsTablet) {
                                i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedTargetDeviceIsTablet)).counter;
                                if (counter != null) {
                                    counter.a(logType, 1L);
                                }
                                return true;
                            }
                        }
                        // A hasShadow request needs some default account; with none, the user is
                        // counted as not logged in.
                        if (request5.hasShadow && accountsProvider.get().getDefaultAccount() == null) {
                            i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedNotLoggedInCounts)).counter;
                            if (counter != null) {
                                counter.a(logType, 1L);
                            }
                            dropped = true;
                        } else {
                            // The account is looked up only for a non-empty name; a null or empty
                            // name leaves accountId null.
                            AccountId accountId = !Strings.isNullOrEmpty(accountName) ? accountsProvider.get().getAccount(accountName) : null;
                            // Visible or archived requests target an account, which must be named
                            // and present on the device.
                            boolean requiresAccount = request5.visible || request5.archived;
                            if (requiresAccount) {
                                if (Strings.isNullOrEmpty(accountName)) {
                                    i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedTargetAccountNotSet)).counter;
                                    if (counter != null) {
                                        counter.a(logType, 1L);
                                    }
                                    return true;
                                }
                                // An accountId whose account is null throws
                                // UnsupportedOperationException rather than counting as absent; a
                                // found account counts only if its name is non-null.
                                boolean accountOnDevice = false;
                                if (accountId != null) {
                                    Account account = accountId.account;
                                    if (account == null) {
                                        throw new UnsupportedOperationException();
                                    }
                                    accountOnDevice = account.name != null;
                                }
                                if (!accountOnDevice) {
                                    i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedTargetAccountNotOnDevice)).counter;
                                    if (counter != null) {
                                        counter.a(logType, 1L);
                                    }
                                    return true;
                                }
                            }
                            // Passes when the request is not visible, no account was resolved, or
                            // the resolved account equals the default account; a visible request
                            // for another account is dropped in the else branch.
                            if (!request5.visible || accountId == null || accountId.equals(accountsProvider.get().getDefaultAccount())) {
                                // With bit 1024 of version set, startTime is an allowed inactivity
                                // in seconds. Example: startTime 86400 gives 86,400,000 ms, so a
                                // last use 25 hours ago drops the marker while 23 hours ago
                                // passes. When the setting key is unavailable the last-used time
                                // counts as 0, making the gap the whole current time.
                                if ((request5.version & 1024)== 1024 ) {
                                    long startTimeSeconds = request5.startTime;
                                    long now = clock.currentTimeMillis();
                                    SettingKey lastUsedKey = SettingKey.gmmLastUsed;
                                    // Time since the app was last used, compared with the allowed inactivity.
                                    if (now - (lastUsedKey.isAvailable() ? prefsStore.getLong(lastUsedKey.toString(), 0L) : 0L) >= TimeUnit.SECONDS.toMillis(startTimeSeconds)) {
                                        i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedNotActiveCounts)).counter;
                                        if (counter != null) {
                                            counter.a(logType, 1L);
                                        }
                                        return true;
                                    }
                                }
                                // With bit 65536 set, createdAt is compared as a millisecond time:
                                // any value earlier than now, such as 1,000 ms behind it, means
                                // the notification expired before it was received.
                                if ((request5.version & 65536)== 65536 && request5.createdAt < clock.currentTimeMillis()) {
                                    i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedExpiredOnReceipt)).counter;
                                    if (counter != null) {
                                        counter.a(logType, 1L);
                                    }
                                    dropped = true;
                                } else if (request5.expanded && !permissionManager.get().isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                                    i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedNoLocationPermission)).counter;
                                    if (counter != null) {
                                        counter.a(logType, 1L);
                                    }
                                    dropped = true;
                                } else if (notificationPreferenceBase != null && notificationPreferenceBase.handleResponse(marker, accountId)) {
                                    i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedGenericType)).counter;
                                    if (counter != null) {
                                        counter.a(logType, 1L);
                                    }
                                    dropped = true;
                                } else {
                                    // The only path that yields false.
                                    dropped = false;
                                }
                            } else {
                                i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedTargetAccountDifferentFromCurrent)).counter;
                                if (counter != null) {
                                    counter.a(logType, 1L);
                                }
                                dropped = true;
                            }
                        }
                    } else {
                        i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedCounts)).counter;
                        if (counter != null) {
                            counter.a(logType, 1L);
                        }
                        dropped = true;
                    }
                }
            }
        } else {
            // A null marker has no category to resolve, so the generic unknown type id keys the
            // counter.
            i_2 counter = ((ClearcutCounter) notificationServices.clearcutManager.getCounter(NotificationMetrics.notificationsDroppedCounts)).counter;
            if (counter != null) {
                counter.a(NotificationTypeIds.genericUnknown, 1L);
            }
            dropped = true;
        }

        return  dropped;

    }
}
