/*
 * Starts offline region downloads and turns their results into events, listener calls and logs.
 * startDownload folds any still-pending updates into a new request and builds a DownloadConfig
 * from settings, connectivity and the request. It then registers the items in regions under an
 * index and sends the task with a DownloadListener keyed by that index. The listener later calls
 * sendDownloadEvent on a raw response, treated as success, or collectRegions on an OfflineResults,
 * treated as failure, and both remove the index first. listeners and regions are the state these
 * paths share, and sendDownloadEvent and logRegionEvent flush dispatchQueue after sending their
 * log event.
 */
package com.google.android.apps.gmm.offline;

import android.app.ActivityManager;
import android.net.NetworkInfo;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.offline.api.OfflineItem;
import com.google.android.apps.gmm.offline.api.UpdateListener;
import com.google.android.apps.gmm.offline.api.request.DownloadRequest;
import com.google.android.apps.gmm.offline.appindex.AppIndexingManager;
import com.google.android.apps.gmm.offline.appindex.OfflineAppIndexer;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.download.OfflineDownloadManager;
import com.google.android.apps.gmm.offline.events.UpdateFailedEvent;
import com.google.android.apps.gmm.offline.events.UpdateStartedEvent;
import com.google.android.apps.gmm.offline.events.UpdateSucceededEvent;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.UpdateStatus;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.PackageInfoReader;
import com.google.android.apps.gmm.shared.util.PackageNotFoundException;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.EnumMapping6A;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.au.proto.PlaceRequest2;
import com.google.au.proto.TimedEvent;
import com.google.au.a.a.messages.Coordinates;
import com.google.common.c.en;
import com.google.maps.gmm.proto3.DownloadConfig;
import com.google.maps.gmm.proto3.DownloadConfigBuilder;
import com.google.maps.gmm.proto3.DownloadSettings;
import com.google.maps.gmm.proto3.DownloadTask;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.LocationHint;
import com.google.maps.gmm.proto3.LocationHintBuilder;
import com.google.maps.gmm.proto3.ModeType;
import com.google.maps.gmm.proto3.OfflineResults;
import com.google.maps.gmm.proto3.OfflineResultsBuilder;
import com.google.maps.gmm.proto3.RegionDownloadConfig;
import com.google.maps.gmm.proto3.RegionDownloadConfigBuilder;
import com.google.maps.gmm.proto3.RegionInfo;
import com.google.maps.gmm.proto3.Route2;
import com.google.maps.gmm.proto3.SectionType;
import com.google.maps.gmm.proto3.SyncProgress;
import com.google.maps.gmm.proto3.SyncProgressBuilder;
import com.google.maps.gmm.proto3.Timing;
import com.google.maps.gmm.proto3.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineRegionManager {
    public static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/offline/dm");
    /**
     * Supplies the instance id, fresh request ids, routing state, log events and download tasks
     * used throughout; the same object is also passed to both helpers built in the constructor.
     */
    public final OfflineBackend backends;
    @f.a.a_2
    public final OfflineAppIndexer appIndexer;
    @f.a.a_2
    public final AppIndexingManager appIndexHelper;
    private final ConnectivityState connectivity;
    private final EventBusHolder backgroundExecutor;
    /**
     * Flushed right after sendDownloadEvent and logRegionEvent send their log events.
     */
    public final OfflineSyncController dispatchQueue;
    private final ManagerHolder metrics;
    /**
     * Sink for every log event built here; startDownload calls cancel() on it when the backend
     * config flag is set.
     */
    public final ServiceBundle eventSender;
    /**
     * Links each request id from backends.nextRequestId() to its OfflineItem, so logged events can
     * refer to items by id.
     */
    public final ActiveRequestRegistry idMapper;
    public final OfflineDownloadManager downloadConfig;
    private final PackageInfoReader processInfo;
    /**
     * Its networkClient sends the download task in startDownload.
     */
    private final OfflineEventRecorder regionServices;
    /**
     * Told the outcome of the in-flight download and then cleared, so each registration gets one
     * call.
     */
    public final List<UpdateListener> listeners = new ArrayList<>();
    /**
     * Pending updates keyed by the int that register returns. startDownload drains it and adds one
     * entry, the completion paths remove by index, and isEmpty tells whether another update is
     * still outstanding.
     */
    public final PendingUpdateRegistry regions = new PendingUpdateRegistry();

    /**
     * Builds dispatchQueue and regionServices from the provider fields of the two factories.
     * checkNotNull receives a position number with each value, and offlineBackend is shared by
     * both helpers and kept as backends.
     */
    public OfflineRegionManager(ConnectivityState connectivityState, EventBusHolder backgroundExecutor, ManagerHolder managerHolder, @f.a.a_2 OfflineAppIndexer offlineAppIndexer, @f.a.a_2 AppIndexingManager appIndexingManager, OfflineServices offlineServices, OfflineDownloadManager downloadConfig, PackageInfoReader packageInfoReader, OfflineComponentFactory2 offlineComponentFactory2, ServiceBundle serviceBundle, ActiveRequestRegistry idMapper, OfflineBackend offlineBackend) {
        this.connectivity = connectivityState;
        this.backgroundExecutor = backgroundExecutor;
        this.metrics = managerHolder;
        this.appIndexer = offlineAppIndexer;
        this.appIndexHelper = appIndexingManager;
        this.dispatchQueue = new OfflineSyncController(OfflineServices.checkNotNull(offlineServices.storage.a(), 1), OfflineServices.checkNotNull(offlineServices.stateStore.a(), 2), OfflineServices.checkNotNull(offlineServices.executor.a(), 3), OfflineServices.checkNotNull(offlineBackend, 4));
        this.downloadConfig = downloadConfig;
        this.processInfo = packageInfoReader;
        this.regionServices = new OfflineEventRecorder(OfflineComponentFactory2.checkNotNull(offlineComponentFactory2.downloadQueue.a(), 1), OfflineComponentFactory2.checkNotNull(offlineComponentFactory2.prefs.a(), 2), OfflineComponentFactory2.checkNotNull(offlineComponentFactory2.regionStore.a(), 3), OfflineComponentFactory2.checkNotNull(offlineComponentFactory2.networkClient.a(), 4), OfflineComponentFactory2.checkNotNull(offlineComponentFactory2.settingsStore.a(), 5), OfflineComponentFactory2.checkNotNull(offlineBackend, 6));
        this.eventSender = serviceBundle;
        this.idMapper = idMapper;
        this.backends = offlineBackend;
    }

    /**
     * Success path for the download at regionIndex: notifies and clears listeners, logs a
     * RegionDownloadConfig describing the response, posts an UpdateSucceededEvent and flushes
     * dispatchQueue. Nothing at all happens when remove yields null.
     */
    final void sendDownloadEvent(int regionIndex, TimedEvent timedEvent, int flags) {
        PendingUpdate update = this.regions.remove(regionIndex);
        if (update != null) {
            // Settings come from the request's field c, falling back to the default instance when
            // unset.
            DownloadSettings node = update.request.c;
            if (node == null) {
                node = DownloadSettings.DEFAULT_INSTANCE;
            }
            // Listeners hear of success before the log event is built, and are cleared so they are
            // not called again for a later download.
            Iterator<UpdateListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onDownloadSucceeded();
            }
            this.listeners.clear();
            // Fields are set one at a time, each after G() on the builder: bounds (bit 1),
            // settings (bit 2), level (bit 8), enabled (bit 4, only when the process is found) and
            // entries.
            RegionDownloadConfigBuilder regionDownloadConfigBuilder = (RegionDownloadConfigBuilder) (bl) RegionDownloadConfig.DEFAULT_INSTANCE.a(br.e, null);
            regionDownloadConfigBuilder.G();
            RegionDownloadConfig messageBuilder = (RegionDownloadConfig) regionDownloadConfigBuilder.b_3;
            // A null timedEvent throws here, after the entry has already been removed and
            // listeners told of success.
            if (timedEvent == null) {
                throw new NullPointerException();
            }
            messageBuilder.bounds = timedEvent;
            messageBuilder.bitField0 |= 1;
            regionDownloadConfigBuilder.G();
            RegionDownloadConfig regionDownloadConfig = (RegionDownloadConfig) regionDownloadConfigBuilder.b_3;
            if (node == null) {
                throw new NullPointerException();
            }
            regionDownloadConfig.settings = node;
            regionDownloadConfig.bitField0 |= 2;
            regionDownloadConfigBuilder.G();
            RegionDownloadConfig regionDownloadConfig2 = (RegionDownloadConfig) regionDownloadConfigBuilder.b_3;
            regionDownloadConfig2.bitField0 |= 8;
            regionDownloadConfig2.level = flags;
            // Finds the first running process whose name contains the package name. A null process
            // list or no match throws PackageNotFoundException, which is caught so only the
            // enabled field stays unset. For package "pkg", both "pkg" and "pkg:sync" match, and
            // whichever comes first in the list decides.
            processCheck: {
                try {
                    PackageInfoReader packageInfoReader = this.processInfo;
                    ActivityManager systemService = (ActivityManager) packageInfoReader.context.getSystemService("activity");
                    String packageName = packageInfoReader.context.getPackageName();
                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = systemService.getRunningAppProcesses();
                    processSearch: {
                        if (runningAppProcesses != null) {
                            Iterator<ActivityManager.RunningAppProcessInfo> activeProcesses = runningAppProcesses.iterator();
                            ActivityManager.RunningAppProcessInfo info;
                            do {
                                if (!activeProcesses.hasNext()) {
                                    break processSearch;
                                }
                                info = activeProcesses.next();
                            } while (!info.processName.contains(packageName));
                            // Importance 100 or 200 (IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE
                            // in RunningAppProcessInfo) counts as foreground; 300, for example,
                            // gives false.
                            boolean isForeground = info.importance != 100 ? info.importance == 200 : true;
                            regionDownloadConfigBuilder.G();
                            RegionDownloadConfig regionDownloadConfig3 = (RegionDownloadConfig) regionDownloadConfigBuilder.b_3;
                            regionDownloadConfig3.bitField0 |= 4;
                            regionDownloadConfig3.enabled = isForeground;
                            break processCheck;
                        }
                    }
                    throw new PackageNotFoundException("Process not found in running list");
                } catch (PackageNotFoundException e) {
                    // Foreground state unknown; the field stays unset.
                }
            }
            // Each item gets a fresh request id, registered in idMapper and appended to entries,
            // so the log carries one id per item in list order.
            for (OfflineItem offlineItem : update.entries) {
                long i = this.backends.nextRequestId();
                this.idMapper.register(i, offlineItem);
                regionDownloadConfigBuilder.G();
                RegionDownloadConfig regionDownloadConfig4 = (RegionDownloadConfig) regionDownloadConfigBuilder.b_3;
                if (!regionDownloadConfig4.entries.a()) {
                    regionDownloadConfig4.entries = bk.a(regionDownloadConfig4.entries);
                }
                regionDownloadConfig4.entries.a(i);
            }
            EventBusHolder eventBusHolder = this.backgroundExecutor;
            this.backends.instance.a();
            // Checked after this entry's removal, so the second argument is true only while
            // another update is still pending; with two pending and this one done, it is true.
            boolean isEmpty = this.regions.isEmpty();
            UpdateStatus updateStatus = UpdateStatus.create(this.backends.getState(0L, 0), !isEmpty);
            UpdateSucceededEvent updateEvent = new UpdateSucceededEvent(updateStatus);
            // The event is dispatched on the bus executor through DispatchTask, not delivered
            // inline.
            eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, updateEvent));
            this.eventSender.send(this.backends.createLogEvent((RegionDownloadConfig) (bk) regionDownloadConfigBuilder.L()));
            this.dispatchQueue.flush();
        }
    }

    /**
     * Handles a pending update that ends without a successful download. With onDeleteTrigger false
     * (a failure reported through DownloadListener), its items are marked failed, an
     * UpdateFailedEvent is posted, the response is logged, listeners get onDownloadFinished(false)
     * and are cleared, and en.c() is returned. With true (startDownload folding it into a new
     * request), only the response is logged and the update's own entries are returned for reuse. A
     * null update returns en.c() without logging.
     */
    final List<OfflineItem> collectRegions(@f.a.a_2 PendingUpdate pendingUpdate, OfflineResults offlineResultsResponse, boolean onDeleteTrigger) {
        List<OfflineItem> list;
        if (pendingUpdate != null) {
            if (!onDeleteTrigger) {
                for (OfflineItem offlineItem : pendingUpdate.entries) {
                    offlineItem.markFailed();
                }
                EventBusHolder eventBusHolder = this.backgroundExecutor;
                OfflineInstanceId instanceId = this.backends.instance.a();
                // The caller has already removed this update, so isEmpty reflects only the others
                // still pending.
                boolean isEmpty = this.regions.isEmpty();
                UpdateStatus updateStatus = UpdateStatus.create(this.backends.getState(0L, 0), !isEmpty);
                UpdateFailedEvent updateEvent = new UpdateFailedEvent(instanceId, updateStatus);
                eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, updateEvent));
            }
            // Logged in both modes, but unlike sendDownloadEvent no flush follows.
            this.eventSender.send(this.backends.createLogEvent(offlineResultsResponse));
            if (!onDeleteTrigger) {
                Iterator<UpdateListener> it = this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onDownloadFinished(false);
                }
                this.listeners.clear();
                list = en.c();
            } else {
                list = pendingUpdate.entries;
            }
        } else {
            list = en.c();
        }
        return list;
    }

    /**
     * Logs a SyncProgress event and flushes dispatchQueue. With an item, a fresh request id is
     * registered for it in idMapper and stored in the field named timeMillis (bit 2); with null
     * that field stays unset. The active field (bit 1) gets the same foreground test as
     * sendDownloadEvent and is left unset when the process is not found.
     */
    public final void logRegionEvent(@f.a.a_2 OfflineItem offlineItem) {
        SyncProgressBuilder syncProgressBuilder = (SyncProgressBuilder) (bl) SyncProgress.DEFAULT_INSTANCE.a(br.e, null);
        if (offlineItem != null) {
            long i = this.backends.nextRequestId();
            this.idMapper.register(i, offlineItem);
            syncProgressBuilder.G();
            SyncProgress syncProgress = (SyncProgress) syncProgressBuilder.b_3;
            syncProgress.bitField0 |= 2;
            syncProgress.timeMillis = i;
        }
        processCheck: {
            try {
                PackageInfoReader packageInfoReader = this.processInfo;
                ActivityManager systemService = (ActivityManager) packageInfoReader.context.getSystemService("activity");
                String packageName = packageInfoReader.context.getPackageName();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = systemService.getRunningAppProcesses();
                processSearch: {
                    if (runningAppProcesses != null) {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                        ActivityManager.RunningAppProcessInfo info;
                        do {
                            if (!it.hasNext()) {
                                break processSearch;
                            }
                            info = it.next();
                        } while (!info.processName.contains(packageName));
                        boolean isForeground = info.importance == 100 || info.importance == 200;
                        syncProgressBuilder.G();
                        SyncProgress syncProgress2 = (SyncProgress) syncProgressBuilder.b_3;
                        syncProgress2.bitField0 |= 1;
                        syncProgress2.active = isForeground;
                        break processCheck;
                    }
                }
                throw new PackageNotFoundException("Process not found in running list");
            } catch (PackageNotFoundException e) {
                // Foreground state unknown; the field stays unset.
            }
        }
        this.eventSender.send(this.backends.createLogEvent((SyncProgress) (bk) syncProgressBuilder.L()));
        this.dispatchQueue.flush();
    }

    /**
     * Starts a download for region, first folding every still-pending update into it. Items from
     * those updates plus queuedItem form the new request's list, and a metric bucket is counted
     * from the routing mode, whether an update was pending, and flags. A DownloadConfig is built
     * from settings, connectivity and regionNameExtractor. Then, unless the backend config flag
     * cancels everything, the task is registered in regions and sent with a DownloadListener for
     * its index, and a location hint is reported when the request has a location.
     */
    public final void startDownload(int autodownloadServerMode, int flags, DownloadRequest regionNameExtractor, @f.a.a_2 OfflineItem queuedItem, RegionInfo region, int priority) {
        boolean importance;
        List<OfflineItem> allRegions = new ArrayList<>();
        // Read before the drain below: true means an earlier update was still pending, which
        // selects the metric bucket and suppresses UpdateStartedEvent.
        boolean hasRegions = !this.regions.isEmpty();
        Route2 routingContext = this.backends.getState(0L, 0);
        ManagerHolder managerHolder = this.metrics;
        // Mode comes from the width field of the routing state's extra Timing, which defaults to
        // the default instance; a mode of 0 is treated as MODE_ONE.
        Timing timing = routingContext.extra == null ? Timing.DEFAULT_INSTANCE : routingContext.extra;
        int valueTwo = EnumMapping6A.valueTwo;
        int valueSix = ModeType.forNumber(timing.width);
        if (valueSix == 0) {
            valueSix = ModeType.MODE_ONE;
        }
        // With MODE_ONE and nothing pending, LEVEL_ONE gives valueThree, LEVEL_THREE gives
        // valueFive and any other flags give valueOne; otherwise they give valueFour, valueSix and
        // valueTwo. For example, MODE_ONE with no pending update and LEVEL_THREE counts under
        // valueFive.
        if (valueSix != ModeType.MODE_ONE || hasRegions) {
            valueTwo = flags == Level2.LEVEL_ONE ? EnumMapping6A.valueFour : flags == Level2.LEVEL_THREE ? EnumMapping6A.valueSix : valueTwo;
        } else if (flags == Level2.LEVEL_ONE) {
            valueTwo = EnumMapping6A.valueThree;
        } else if (flags == Level2.LEVEL_THREE) {
            valueTwo = EnumMapping6A.valueFive;
        } else {
            valueTwo = EnumMapping6A.valueOne;
        }
        // Adds 1 at the bucket's ordinal; the count is skipped when the inner counter is null.
        ClearcutCounter clearcutCounter = (ClearcutCounter) managerHolder.delegate.a(OfflineStats.DOWNLOAD_TRIGGER);
        int valueOf = EnumMapping6A.ordinalOf(valueTwo);
        if (clearcutCounter.counter != null) {
            clearcutCounter.counter.a(valueOf, 1L);
        }
        List<OfflineItem> enumList = new ArrayList<>();
        // Each drained update is closed with an OfflineResults carrying its settings and the
        // header section, and collectRegions logs it in fold mode. Its items are returned and
        // carried into this request's item list.
        Iterator<PendingUpdate> it = this.regions.drain().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PendingUpdate next = it.next();
            OfflineResultsBuilder offlineResultsRequestBuilder = (OfflineResultsBuilder) (bl) OfflineResults.DEFAULT_INSTANCE.a(br.e, null);
            DownloadSettings downloadSettings = next.request.c;
            if (downloadSettings == null) {
                downloadSettings = DownloadSettings.DEFAULT_INSTANCE;
            }
            offlineResultsRequestBuilder.G();
            OfflineResults messageBuilder = (OfflineResults) offlineResultsRequestBuilder.b_3;
            if (downloadSettings == null) {
                throw new NullPointerException();
            }
            messageBuilder.settings = downloadSettings;
            messageBuilder.bitField0 |= 1;
            int section = SectionType.headerSection;
            offlineResultsRequestBuilder.G();
            OfflineResults offlineResultsRequestBuilder2 = (OfflineResults) offlineResultsRequestBuilder.b_3;
            if (section == 0) {
                throw new NullPointerException();
            }
            offlineResultsRequestBuilder2.bitField0 |= 4;
            // Section values are stored one lower than their value, so 1 becomes 0, and 0 is
            // rejected with an exception. The same rule applies to autodownloadServerMode and the
            // chunk size value below.
            int sectionValue = section - 1;
            if (section == 0) {
                throw null;
            }
            offlineResultsRequestBuilder2.sectionType = sectionValue;
            enumList.addAll(collectRegions(next, (OfflineResults) (bk) offlineResultsRequestBuilder.L(), true));
        }
        allRegions.addAll(enumList);
        // queuedItem comes last, after the drained items.
        if (queuedItem != null) {
            allRegions.add(queuedItem);
        }
        OfflineInstanceId instanceId = this.backends.instance.a();
        OfflineBackend offlineBackend = this.backends;
        OfflineDownloadManager offlineDownloadManager = this.downloadConfig;
        ConnectivityState connectivityState = this.connectivity;
        // importance here means online: not in offline mode, and an active network that reports
        // connected. isConnected narrows it to type 1, TYPE_WIFI in ConnectivityManager, so it is
        // false on mobile data or offline.
        if (!connectivityState.offlineMode.a()) {
            NetworkInfo activeNetwork = connectivityState.activeNetworkInfo;
            importance = activeNetwork != null ? activeNetwork.isConnected() : false;
        } else {
            importance = false;
        }
        boolean isConnected;
        if (importance) {
            NetworkInfo activeNetwork = this.connectivity.activeNetworkInfo;
            isConnected = activeNetwork != null && activeNetwork.getType() == 1 && activeNetwork.isConnected();
        } else {
            isConnected = false;
        }
        DownloadConfigBuilder downloadConfigBuilder = (DownloadConfigBuilder) (bl) DownloadConfig.DEFAULT_INSTANCE.a(br.e, null);
        OfflineSwitch offlineSwitch = offlineDownloadManager.storage;
        AccountId account = instanceId.getAccount();
        PreferenceStore preferenceStore2 = offlineSwitch.preferences;
        // wifiOnly takes the per-account offlineAutodownload setting, read under the account key,
        // with a default of true, which also stands when the key is not persisted.
        SettingKey settingKey = SettingKey.offlineAutodownload;
        boolean isEnabled = true;
        if (settingKey.isPersisted()) {
            isEnabled = preferenceStore2.getBoolean(PreferenceStore.accountKey(settingKey, account), isEnabled);
        }
        downloadConfigBuilder.G();
        DownloadConfig downloadConfig = (DownloadConfig) downloadConfigBuilder.b_3;
        downloadConfig.bitField0 |= 1;
        downloadConfig.wifiOnly = isEnabled;
        // resumable is true exactly when the instance id carries a tag.
        boolean hasTag = instanceId.getTag() != null;
        downloadConfigBuilder.G();
        DownloadConfig downloadConfig2 = (DownloadConfig) downloadConfigBuilder.b_3;
        downloadConfig2.bitField0 |= 2;
        downloadConfig2.resumable = hasTag;
        // metadata comes from the request factory; a null result throws.
        PlaceRequest2 placeRequest = offlineDownloadManager.requestFactoryProvider.a().a();
        downloadConfigBuilder.G();
        DownloadConfig downloadConfig3 = (DownloadConfig) downloadConfigBuilder.b_3;
        if (placeRequest == null) {
            throw new NullPointerException();
        }
        downloadConfig3.metadata = placeRequest;
        downloadConfig3.bitField0 |= 4;
        downloadConfigBuilder.G();
        DownloadConfig downloadConfig4 = (DownloadConfig) downloadConfigBuilder.b_3;
        // autodownloadServerMode must be nonzero; timeoutSeconds holds it minus one, so mode 3 is
        // stored as 2.
        if (autodownloadServerMode == 0) {
            throw new NullPointerException();
        }
        downloadConfig4.bitField0 |= 8;
        int serverModeValue = autodownloadServerMode - 1;
        if (autodownloadServerMode == 0) {
            throw null;
        }
        downloadConfig4.timeoutSeconds = serverModeValue;
        downloadConfigBuilder.G();
        DownloadConfig downloadConfig5 = (DownloadConfig) downloadConfigBuilder.b_3;
        if (region == null) {
            throw new NullPointerException();
        }
        downloadConfig5.regionInfo = region;
        downloadConfig5.bitField0 |= 0x200;
        // chunkSize is UNIT_TWO when offlineDownloadWifiOnly is on (defaulting to
        // offlineSwitch.enabled) and UNIT_THREE otherwise, stored minus one.
        int autodownloadServerMode2 = offlineSwitch.preferences.getBoolean(SettingKey.offlineDownloadWifiOnly, offlineSwitch.enabled) ? Unit.UNIT_TWO : Unit.UNIT_THREE;
        downloadConfigBuilder.G();
        DownloadConfig downloadConfig6 = (DownloadConfig) downloadConfigBuilder.b_3;
        if (autodownloadServerMode2 == 0) {
            throw new NullPointerException();
        }
        downloadConfig6.bitField0 |= 0x10;
        int chunkSizeValue = autodownloadServerMode2 - 1;
        if (autodownloadServerMode2 == 0) {
            throw null;
        }
        downloadConfig6.chunkSize = chunkSizeValue;
        downloadConfigBuilder.G();
        DownloadConfig downloadConfig7 = (DownloadConfig) downloadConfigBuilder.b_3;
        downloadConfig7.bitField0 |= 0x20;
        // notifyOnComplete is true only on a connected Wi-Fi network, as computed above.
        downloadConfig7.notifyOnComplete = isConnected;
        // label is set only for a non-null name; otherwise the field and bit 0x40 stay unset.
        String b = regionNameExtractor.getName();
        if (b != null) {
            downloadConfigBuilder.G();
            DownloadConfig downloadConfig8 = (DownloadConfig) downloadConfigBuilder.b_3;
            if (b == null) {
                throw new NullPointerException();
            }
            downloadConfig8.bitField0 |= 0x40;
            downloadConfig8.label = b;
        }
        ServerParameters serverParameters = offlineDownloadManager.settings;
        instanceId.getAccount();
        boolean offlineMapsParameters = serverParameters.getOfflineMapsParameters().l;
        DownloadTask downloadTask = offlineBackend.createDownloadTask((DownloadConfig) (bk) downloadConfigBuilder.L());
        OfflineBackend offlineBackend2 = this.backends;
        // When the backend config flag is TRUE, the request is not sent. eventSender is cancelled,
        // every collected item is marked canceled, including ones drained from earlier updates,
        // and nothing is registered in regions.
        if (Boolean.TRUE.equals(offlineBackend2.config.a.a.b())) {
            this.eventSender.cancel();
            int size = allRegions.size();
            for (int i = 0; i < size; i++) {
                allRegions.get(i).markCanceled();
            }
        } else {
            // Only the first of overlapping downloads posts UpdateStartedEvent, with its second
            // argument true.
            if (!hasRegions) {
                EventBusHolder eventBusHolder = this.backgroundExecutor;
                UpdateStartedEvent updateEvent = new UpdateStartedEvent(instanceId, UpdateStatus.create(routingContext, true));
                eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, updateEvent));
            }
            EditableLocation location = regionNameExtractor.getLocation();
            // The returned index is how DownloadListener later finds this update again.
            int register = this.regions.register(downloadTask, allRegions);
            OfflineEventRecorder offlineEventRecorder = this.regionServices;
            // priority becomes the listener's flags and so the level logged by sendDownloadEvent,
            // while flags goes to RegionDownloadListener.
            DownloadListener downloadListener = new DownloadListener(this, register, priority);
            OfflineInstanceId instanceId2 = offlineEventRecorder.backend.instance.a();
            offlineEventRecorder.networkClient.a(downloadTask, instanceId2, location, new RegionDownloadListener(offlineEventRecorder, downloadTask, flags, instanceId2, location, downloadListener));
            // With a location, a LocationHint holding that single point is reported to the backend
            // for region.
            if (location != null) {
                LatLng2 latLng = new LatLng2(location.getLatitude(), location.getLongitude());
                OfflineBackend offlineBackend3 = this.backends;
                LocationHintBuilder locationHintBuilder = (LocationHintBuilder) (bl) LocationHint.DEFAULT_INSTANCE.a(br.e, null);
                Coordinates coordinates = latLng.toProto();
                locationHintBuilder.G();
                LocationHint locationHint = (LocationHint) locationHintBuilder.b_3;
                if (coordinates == null) {
                    throw new NullPointerException();
                }
                if (!locationHint.points.a()) {
                    locationHint.points = bk.a(locationHint.points);
                }
                locationHint.points.add(coordinates);
                offlineBackend3.reportLocation(region, (LocationHint) (bk) locationHintBuilder.L());
            }
        }
    }
}
