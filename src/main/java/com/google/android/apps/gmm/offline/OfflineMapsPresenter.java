/*
 * Presenter that links the offline maps UI to the offline region manager. It opens offline
 * fragments, shows upgrade and rename dialogs, and starts, queues or updates region downloads.
 * Small helper callbacks and tasks in this package hold a reference back to it and call its fields
 * and package-private methods. Results from the manager arrive on those callbacks, fragment and
 * toast work is posted to uiExecutor, and downloadOrQueueRegion runs on ioExecutor. onStart
 * registers for bus events and schedules onUiStarted, and onStop schedules onUiStopped and
 * unregisters, so most entry points check isStarted or isResumed first.
 */
package com.google.android.apps.gmm.offline;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.ag.q;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.api.geometry.LatLngBox;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.api.backend.ConnectivityProvider;
import com.google.android.apps.gmm.offline.api.backend.ConnectivityState;
import com.google.android.apps.gmm.offline.api.backend.OfflineHelper;
import com.google.android.apps.gmm.offline.api.backend.OfflineRegionIndex;
import com.google.android.apps.gmm.offline.api.backend.OfflineRegionStore;
import com.google.android.apps.gmm.offline.autodownload.AutoDownloadParams;
import com.google.android.apps.gmm.offline.dialogs.AppUpgradeCancelListener;
import com.google.android.apps.gmm.offline.dialogs.AppUpgradeNegativeListener;
import com.google.android.apps.gmm.offline.dialogs.AppUpgradePositiveListener;
import com.google.android.apps.gmm.offline.dialogs.OfflineDialogs;
import com.google.android.apps.gmm.offline.dialogs.RenameCancelListener;
import com.google.android.apps.gmm.offline.dialogs.RenameDismissListener;
import com.google.android.apps.gmm.offline.dialogs.RenameSaveListener;
import com.google.android.apps.gmm.offline.dialogs.RenameTextWatcher;
import com.google.android.apps.gmm.offline.events.OfflineEventBase;
import com.google.android.apps.gmm.offline.events.OfflineEventMarker;
import com.google.android.apps.gmm.offline.events.OfflineEventTag;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.apps.gmm.offline.loginui.OfflineLoginFragment;
import com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment;
import com.google.android.apps.gmm.offline.management.OfflineSettingsFragment;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingFragment;
import com.google.android.apps.gmm.offline.region.HomeRegionCache;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.settingsui.OfflineMapsSettingsFragment;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.intents.ActivityStarter;
import com.google.android.apps.gmm.shared.intents.StartActivityTask;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.startup.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ResultFutureCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.ToastTask;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.RegionBounds;

import java.util.concurrent.Executor;

public class OfflineMapsPresenter extends VeneerBase implements OfflineProvider {
    /**
     * Runs the onUiStarted and onUiStopped notices that onStart and onStop schedule.
     */
    public final Executor backgroundExecutor;
    public final AutoDownloadParams autoDownloader;
    /**
     * Shows the warning and upgrade dialogs. showOfflineMaps and showRenameDialog also use its
     * context directly to build dialogs.
     */
    public final OfflineDialogs dialogs;
    /**
     * Read on each updateAutoUpdateSettings call to get the store whose auto-updates are switched
     * on or off.
     */
    private final f.b.b_2<OfflineRegionStore> offlineStateProvider;
    /**
     * Home region cache. downloadHomeRegion reads it, and OfflineRegionUpdateTask clears it when
     * the ids match.
     */
    public final HomeRegionCache regionStore;
    /**
     * Executor for toasts, fragment tasks and the version-check result posted from callbacks.
     */
    public final Executor uiExecutor;
    public final dagger.Lazy<OfflineHelper> offlineSettingsProvider;
    public final BaseFragmentActivity activity;
    private final EventBus eventBus;
    /**
     * Lazy handle to the region manager. Download, update, load and lifecycle calls all go through
     * get(), both here and in the helper classes.
     */
    public final dagger.Lazy<OfflineRegionIndex> offlineManagerProvider;
    /**
     * Records home-region downloads and builds the map view URI that downloadRegion uses.
     */
    private final OfflineStorageManager offlineStats;
    /**
     * Executor on which downloadOrQueueRegion runs, both directly and through
     * OfflineRegionUpdateTask.
     */
    public final Executor ioExecutor;
    public final EventLogger eventLogger;
    private final ServerParameters serverParameters;
    private final AccountManager2 accountManager;
    public final PreferenceStore preferences;
    /**
     * Supplies the lazy flag that lets signed-out users select regions, plus the auto-update and
     * Wi-Fi-only preferences.
     */
    private final OfflineSwitch offlineUtils;
    /**
     * Read on every downloadOrQueueRegion call, so the connectivity at that moment decides between
     * updating and queueing.
     */
    private final cu<ConnectivityProvider> connectivityState;
    /**
     * Source of the update-timeout metric that handleAction bumps.
     */
    private final AnalyticsLogger clearcutProvider;
    /**
     * Delays the UI start and stop notices until startup is fully complete.
     */
    private final BackgroundExecutor startupWatcher;

    /**
     * Injected constructor that only stores its dependencies. No subscription or manager call
     * happens until onStart.
     */
    @f.b.a_2
    public OfflineMapsPresenter(BaseFragmentActivity activity, EventBus eventBus, EventLogger eventLogger, ServerParameters serverParameters, AccountManager2 accountManager, Executor uiExecutor, Executor backgroundExecutor, Executor ioExecutor, dagger.Lazy<OfflineRegionIndex> offlineManagerProvider, OfflineStorageManager offlineStorageManager, PreferenceStore preferenceStore, OfflineSwitch offlineUtils, OfflineDialogs offlineDialogs, f.b.b_2<OfflineRegionStore> offlineStateProvider, dagger.Lazy<OfflineHelper> offlineSettingsProvider, AutoDownloadParams autoDownloadParams, cu<ConnectivityProvider> connectivityState, HomeRegionCache homeRegionCache, AnalyticsLogger clearcutProvider, BackgroundExecutor startupWatcher) {
        // The listener instance is not kept.
        new OfflineEventListener(this);
        this.activity = activity;
        this.eventBus = eventBus;
        this.eventLogger = eventLogger;
        this.serverParameters = serverParameters;
        this.accountManager = accountManager;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.ioExecutor = ioExecutor;
        this.offlineManagerProvider = offlineManagerProvider;
        this.offlineStats = offlineStorageManager;
        this.preferences = preferenceStore;
        this.offlineUtils = offlineUtils;
        this.dialogs = offlineDialogs;
        this.offlineStateProvider = offlineStateProvider;
        this.offlineSettingsProvider = offlineSettingsProvider;
        this.autoDownloader = autoDownloadParams;
        this.connectivityState = connectivityState;
        this.regionStore = homeRegionCache;
        this.clearcutProvider = clearcutProvider;
        this.startupWatcher = startupWatcher;
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus eventBus = this.eventBus;
        // Four event classes each get a subscriber with its own index. OfflineEventTag and
        // AppEvent are tagged for the UI thread, and the other two get no thread type.
        fn builder = new gf<>();
        builder.a(OfflineEventTag.class, new EventSubscriber(0, OfflineEventTag.class, this, ThreadType.UI_THREAD));
        builder.a(AppEvent.class, new EventSubscriber(1, AppEvent.class, this, ThreadType.UI_THREAD));
        builder.a(OfflineEventBase.class, new EventSubscriber(2, OfflineEventBase.class, this));
        builder.a(OfflineEventMarker.class, new EventSubscriber(3, OfflineEventMarker.class, this));
        eventBus.register(this, (ge) builder.a());
        // The manager is told the UI started only after startup fully completes, and on the
        // background executor rather than on the calling thread.
        this.startupWatcher.runAfter(new OfflineInitTask(this), this.backgroundExecutor, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
    }

    @Override
    public final void onStop() {
        // Scheduled before unregistering. The startup gate still applies, so a stop during startup
        // is reported only after startup ends.
        this.startupWatcher.runAfter(new OfflineResumeTask(this), this.backgroundExecutor, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
        this.eventBus.unregister(this);
        super.onStop();
    }

    @Override
    public final void startRegionSelection() {
        // With no camera and no area name, selection opens without a preset target or name.
        startRegionSelection(null, null);
    }

    @Override
    public final void startRegionSelection(@f.a.a_2 CameraPosition cameraPosition, @f.a.a_2 String areaName) {
        // Does nothing unless the presenter is resumed.
        if (this.isResumed.get()) {
            // Signed-in users, and any user when the lazy flag is set, go straight to the
            // region-limit check. OfflineRegionCheckCallback then shows a toast or the selection
            // screen. Other users get the login fragment, which carries the same camera and area
            // name.
            if (this.accountManager.isSignedIn() || this.offlineUtils.getLazyFlag()) {
                this.offlineManagerProvider.get().checkRegionLimit(new OfflineRegionCheckCallback(this, cameraPosition, areaName));
                return;
            }
            BaseFragmentActivity baseFragmentActivity = this.activity;
            FragmentHost offlineLoginFragment = new OfflineLoginFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("camera", cameraPosition);
            bundle.putString("area_name", areaName);
            offlineLoginFragment.f(bundle);
            baseFragmentActivity.showFragment(offlineLoginFragment, offlineLoginFragment.I());
        }
    }

    @Override
    public final void showOfflineMaps() {
        // When the server parameters demand an app upgrade, the upgrade dialog replaces the list.
        if (!this.serverParameters.getOfflineMapsParameters().requiresAppUpgrade) {
            // The list is not pushed again if it is on top of the stack or anywhere in the
            // activity.
            if (!(this.activity.fragmentStack.peek() instanceof OfflineSettingsFragment)
                    && this.activity.findFragmentByClass(OfflineSettingsFragment.class) == null) {
                BaseFragmentActivity baseFragmentActivity = this.activity;
                OfflineSettingsFragment offlineSettingsFragment = new OfflineSettingsFragment();
                baseFragmentActivity.showFragment(offlineSettingsFragment, offlineSettingsFragment.I());
            }
        } else {
            OfflineDialogs offlineDialogs = this.dialogs;
            // A null key means this action is tied to no region.
            OfflineEventListener2 action = new OfflineEventListener2(this, null);
            new AlertDialog.Builder(offlineDialogs.context).setTitle(R.string.OFFLINE_APP_UPGRADE_TITLE)
                    .setMessage(R.string.OFFLINE_APP_UPGRADE_CONTENT)
                    .setPositiveButton(R.string.OFFLINE_APP_UPGRADE_ACTION,
                    new AppUpgradePositiveListener(offlineDialogs, action))
                    .setNegativeButton(R.string.CANCEL_BUTTON, new AppUpgradeNegativeListener(action))
                    .setOnCancelListener(new AppUpgradeCancelListener(action)).show();
        }
    }

    @Override
    public final void showOfflineSettings() {
        // Only the top of the stack is checked here, unlike showOfflineMaps, so a copy lower in
        // the stack does not block a new one.
        if (!(this.activity.fragmentStack.peek() instanceof OfflineMapsSettingsFragment)) {
            BaseFragmentActivity baseFragmentActivity = this.activity;
            FragmentHost offlineMapsSettingsFragment = new OfflineMapsSettingsFragment();
            baseFragmentActivity.showFragment(offlineMapsSettingsFragment, offlineMapsSettingsFragment.I());
        }
    }

    @Override
    public final void showRegionDetails(OfflineRegion offlineRegion) {
        BaseFragmentActivity baseFragmentActivity = this.activity;
        OfflineRegionManagementFragment fragment = OfflineRegionManagementFragment.newInstance(offlineRegion);
        // A null fragment fails fast with a NullPointerException before it reaches showFragment.
        if (fragment == null) {
            throw new NullPointerException();
        }
        baseFragmentActivity.showFragment(fragment, fragment.I());
    }

    @Override
    public final void showRegionGeometry(Payload2 geometry) {
        BaseFragmentActivity baseFragmentActivity = this.activity;
        OfflineRegionManagementFragment fragment = new OfflineRegionManagementFragment();
        Bundle bundle = new Bundle();
        // The geometry proto travels in the bundle as serialized bytes under the geometry key.
        bundle.putByteArray("geometry", geometry.G());
        fragment.f(bundle);
        baseFragmentActivity.showFragment(fragment, fragment.I());
    }

    @Override
    public final void showRegion(q regionId, boolean showListFirst) {
        // Loading is asynchronous. The callback skips null regions and posts the rest to the UI
        // thread.
        this.offlineManagerProvider.get().loadRegion(regionId, new OfflineAreaLoadCallback(this, showListFirst));
    }

    @Override
    public final void requestRegionUpdate(OfflineRegion offlineRegion) {
        // Ignored unless started. The version-check future's Boolean is delivered on uiExecutor to
        // ConfirmDownloadCallback, which calls startRegionUpdate or shows the upgrade dialog.
        if (this.isStarted.get()) {
            cc future = this.offlineManagerProvider.get().isAppVersionSupported();
            ConfirmDownloadCallback callback = new ConfirmDownloadCallback(this, offlineRegion);
            Executor executor = this.uiExecutor;
            ResultFutureCallback futureCallback = new ResultFutureCallback<>(callback);
            future.a(new bl<>(future, futureCallback), executor);
        }
    }

    @Override
    public final void requestAllRegionsUpdate() {
        if (this.isStarted.get()) {
            EnableAutoDownloadAction enableAutoDownloadAction = new EnableAutoDownloadAction(this);
            // If showWarningIfNeeded returns false, every region is updated at once with false. If
            // it returns true, the update is left to EnableAutoDownloadAction, which passes true
            // when the user confirms.
            if (!this.dialogs.showWarningIfNeeded(enableAutoDownloadAction, null)) {
                this.offlineManagerProvider.get().updateAllRegions(false);
            }
        }
    }

    @Override
    public final void showRenameDialog(OfflineRegion offlineRegion) {
        OfflineDialogs offlineDialogs = this.dialogs;
        // The action carries this region's payload key for the rename listeners.
        OfflineEventListener2 action = new OfflineEventListener2(this, offlineRegion.getProto().payload);
        View view = ((LayoutInflater) offlineDialogs.context.getSystemService("layout_inflater"))
                .inflate(R.layout.offlinecache_rename_internal, null);
        EditText text = (EditText) view.findViewById(R.id.rename_textbox);
        text.setText(offlineRegion.getProto().name);
        // Puts the cursor after the current name.
        text.setSelection(offlineRegion.getProto().name.length());
        // Caps names at 50 characters. For example, pasting 60 characters into an empty box keeps
        // the first 50.
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        AlertDialog dialog = new AlertDialog.Builder(offlineDialogs.context).setTitle(R.string.OFFLINE_MAPS_RENAME_AREA_TITLE)
                .setView(view)
                .setPositiveButton(R.string.SAVE, new RenameSaveListener(action, offlineRegion, text))
                .setNegativeButton(R.string.CANCEL_BUTTON, new RenameCancelListener(action))
                .setOnCancelListener(new RenameDismissListener(action)).show();
        // The watcher needs the dialog that show() returns, so it can only be attached after the
        // dialog exists.
        text.setSelectAllOnFocus(true);
        text.addTextChangedListener(new RenameTextWatcher(text, dialog));
    }

    /**
     * Reached from ConfirmDownloadCallback once the app version is supported.
     */
    final void startRegionUpdate(q regionId) {
        ConfirmRetryAction confirmRetryAction = new ConfirmRetryAction(this, regionId, regionId);
        // Same pattern as requestAllRegionsUpdate: with no warning, the update runs now with
        // false, and otherwise ConfirmRetryAction runs it with true on confirmation.
        if (!this.dialogs.showWarningIfNeeded(confirmRetryAction, regionId)) {
            this.offlineManagerProvider.get().updateRegion(regionId, false);
        }
    }

    @Override
    public final void downloadHomeRegion() {
        // When the manager is not ready, nothing happens, including no recording or logging.
        if (this.offlineManagerProvider.get().isReady()) {
            OfflineRegionStatus homeRegion = this.regionStore.getHomeRegion();
            // With no home region cached, a toast says so. Otherwise prepareRegion hands off to
            // ConnectivityCallback, which clears the cache and downloads or queues the region.
            if (homeRegion == null) {
                this.uiExecutor.execute(new ToastTask(this.activity, this.activity.getString(R.string.OFFLINE_ONBOARDING_DOWNLOAD_FROM_NOTIFICATION_TOAST_NO_REGION), 1));
            } else {
                this.offlineManagerProvider.get().prepareRegion(homeRegion.payload, new ConnectivityCallback(this, homeRegion));
            }
            // The attempt is recorded and logged even when no home region was found.
            this.offlineStats.recordHomeRegionDownload();
            EventLogger eventLogger = this.eventLogger;
            aq veType = aq.Ja;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = veType;
            Ue3LoggingParams params = builder.build();
            // This only warns and the params are still logged. Here clientLeafVe was just set, so
            // the condition is false and no warning fires.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.warn("Attempted to build invalid UE3 params.");
            }
            eventLogger.logParams(params);
        }
    }

    @Override
    public final void downloadRegion(q regionId, Payload2 geometry, String areaName) {
        if (this.offlineManagerProvider.get().isReady()) {
            // Preparation is asynchronous, and OfflineDownloadCallback later updates or queues the
            // region. The map view below opens immediately, not after preparation.
            this.offlineManagerProvider.get().prepareRegion(regionId, new OfflineDownloadCallback(this, regionId, geometry, areaName));
            // Only geometryCase 1 holds RegionBounds. Any other case falls back to the default
            // bounds instance.
            LatLngBox bounds = OfflineUtils.toLatLngBox(geometry.geometryCase == 1
                    ? (RegionBounds) geometry.geometry : RegionBounds.DEFAULT_INSTANCE);
            BaseFragmentActivity baseFragmentActivity = this.activity;
            // Points the main maps activity at the region's bounds.
            Intent intent = new Intent().setComponent(new ComponentName(baseFragmentActivity, "com.google.android.maps.MapsActivity"))
                    .setAction("android.intent.action.VIEW").setData(this.offlineStats.buildViewUri(bounds));
            BaseFragmentActivity starterActivity = this.activity;
            ActivityStarter activityStarter = new ActivityStarter(starterActivity);
            if (intent != null) {
                activityStarter.start(new StartActivityTask(activityStarter, intent), intent);
            }
        }
    }

    @Override
    public final FragmentHost createOnboardingFragment() {
        return new OfflineOnboardingFragment();
    }

    /**
     * Posts to the UI executor because callers such as downloadOrQueueRegion run on the I/O
     * executor.
     */
    private final void showToast(int messageId) {
        this.uiExecutor.execute(new ToastTask(this.activity, this.activity.getString(messageId), 1));
    }

    final void downloadOrQueueRegion(q regionId, Payload2 geometry, String areaName) {
        // Any state other than HAS_CONNECTIVITY queues the region, asks the manager to schedule
        // downloads and tells the user it will download later. With connectivity, the region is
        // updated now with false.
        if (!(this.connectivityState.a().getConnectivityState() == ConnectivityState.HAS_CONNECTIVITY)) {
            this.offlineManagerProvider.get().queueDownload(regionId, geometry, areaName);
            this.offlineManagerProvider.get().scheduleDownloads();
            showToast(R.string.OFFLINE_DOWNLOAD_WHEN_CONNECTIVITY_RETURNS_TOAST);
            return;
        }
        this.offlineManagerProvider.get().updateRegion(regionId, false);
        showToast(R.string.OFFLINE_ONBOARDING_DOWNLOAD_FROM_NOTIFICATION_TOAST);
    }

    final void updateAutoUpdateSettings() {
        OfflineRegionStore offlineRegionStore = this.offlineStateProvider.a();
        // Automatic updates count as on when the setting is absent. When on, the Wi-Fi-only
        // setting is passed to enableAutoUpdates, falling back to the switch's wifiOnlyDefault.
        if (this.offlineUtils.preferences.getBoolean(SettingKey.offlineAutomaticUpdates, true)) {
            OfflineSwitch offlineSwitch = this.offlineUtils;
            offlineRegionStore.enableAutoUpdates(offlineSwitch.preferences.getBoolean(SettingKey.offlineDownloadWifiOnly, offlineSwitch.wifiOnlyDefault));
        } else {
            offlineRegionStore.disableAutoUpdates();
        }
    }

    @Override
    public final void handleAction(int action) {
        // Zero is rejected with a NullPointerException before the switch runs.
        if (action == 0) {
            throw new NullPointerException();
        }
        switch (action) {
            // 25 bumps the update-timeout metric and then tells the manager. 50 forwards a
            // download action. Every other value is ignored.
            case 25: {
                com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) this.clearcutProvider.getMetric(OfflineStats.areasUpdateTimeoutCount)).builder;
                // When the metric has no builder, only the counting step is skipped and the
                // manager call still runs.
                if (counter != null) {
                    counter.a(0L, 1L);
                }
                this.offlineManagerProvider.get().onUpdateTimeoutAction();
                break;
            }
            case 50:
                this.offlineManagerProvider.get().onDownloadAction();
                break;
            default:
                break;
        }
    }

    final synchronized void onRegionsChanged() {}
}
