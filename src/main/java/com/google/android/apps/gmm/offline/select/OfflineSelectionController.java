/*
 * Drives the offline-area selection screen: it builds the viewfinder view with its size label and
 * hint animation, keeps an OfflineDownload for the area inside the viewfinder, and turns a
 * confirmed tap into a download. refreshDownloadTask replaces that download when the gesture
 * listener or downloadRegion asks; DownloadProgressListener and DownloadSizeToggleTask then set
 * loaded, loading and refreshPending, which the SelectAreaModel getters read. secondaryText waits
 * for storage settings, downloadRegion encodes the bounds and asks the manager, and
 * ConfirmedDownloadCallback queues or starts the download. downloadStarted is set in
 * downloadWithOptions and cleared by the tasks DownloadListener posts; these public flags are
 * written from tasks on the executor.
 */
package com.google.android.apps.gmm.offline.select;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.bt;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.state.CameraPosition;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.offline.download.ManagerFactory;
import com.google.android.apps.gmm.offline.manager.OfflineDownload;
import com.google.android.apps.gmm.offline.manager.OfflineDownloadFactory;
import com.google.android.apps.gmm.offline.manager.OfflineManager;
import com.google.android.apps.gmm.offline.queue.OfflineTaskQueue;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.storage2.OfflineSettingsSource;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener;
import com.google.android.apps.gmm.passiveassist.api.RequestOptions;
import com.google.android.apps.gmm.passiveassist.api.TriggerListener;
import com.google.android.apps.gmm.passiveassist.api.UpdateMetadata;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.StorageSizes;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.help.HelpLinkSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.c.en;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.au.proto.AreaInfo;
import com.google.au.a.a.messages.Coordinates;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.PayloadBuilder;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.SegmentBuilder;
import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Executor;

public class OfflineSelectionController implements SelectAreaModel, PassiveAssistListener {
    /**
     * Asks passive assist only for the area summary on the offline region selection surface;
     * onResult reads its label as the region name.
     */
    private static final RequestOptions ASSIST_REQUEST = RequestOptions.builder()
            .setSurfaceIds(en.a("offline_region_selection"))
            .setContentTypes(new DataType[]{DataType.EXPLORE_AREA_SUMMARY}).build();
    /**
     * A SizeEstimateTask; hideSizeText reposts it 500 ms after each call, so the size estimate
     * runs only after the calls stop.
     */
    public final Runnable hideSizeTask;
    public final DownloadSizeTextView sizeTextView;
    public final Activity activity;
    private final OfflineDownloadFactory regionDownloader;
    private final cc<OfflineSettingsSource> settingsFuture;
    public final BaseFragment fragment;
    private final PreferenceStore prefs;
    public final OfflineTaskQueue offlineTaskQueue;
    public final GestureStateListener assistTrigger;
    private final OfflineManager downloadService;
    /**
     * Server limit in bytes at 1,000,000 bytes per megabyte: a limit of 250 gives 250,000,000.
     */
    public final long maxSizeBytes;
    public final cu<Integer> screenSizeSupplier;
    /**
     * Storage space in 1,048,576-byte units rounded up, not bytes: 1,572,864 bytes gives 2.
     */
    public final long downloadSizeBytes;
    public final ManagerFactory sizeEstimator;
    public final Lazy<TriggerListener> assistProvider;
    private final SpannableHelper sizeFormatter;
    public final ServerParameters networkConfig;
    public final MapController viewport;
    private final HelpContext eventLogger;
    public final HintOverlay animationHost;
    public final FragmentStack fragmentHelper;
    public final EventBus appState;
    public final SelectionOverlayShape viewfinderDrawable;
    public final Executor executor;
    /**
     * Set by ShowSizeTextTask when the size label is made visible.
     */
    public boolean sizeShown = false;
    /**
     * False until the first OfflineDownload reports onLoaded; isVisible reads it.
     */
    public boolean loaded = false;
    /**
     * Replaced and started by refreshDownloadTask, which cancels the previous one first;
     * downloadRegion and secondaryText act only when it reports ready.
     */
    @f.a.a_2
    public OfflineDownload currentDownload = null;
    /**
     * Filled from the assist label in onResult and overwritten by downloadRegion;
     * downloadWithOptions throws if it is still null.
     */
    @f.a.a_2
    public String regionName = null;
    /**
     * Flipped only by DownloadSizeToggleTask; while true, hideSizeText schedules a new size
     * estimate.
     */
    public boolean loading = false;
    /**
     * True from downloadWithOptions until a DownloadListener task runs for an active fragment; it
     * blanks the title and drives isLoading.
     */
    public boolean downloadStarted = false;
    /**
     * Raised on every size-label reset; isErrorVisible needs it together with loading and a ready
     * manager.
     */
    public boolean refreshPending = true;
    public boolean dismissed = false;
    public final Lazy<MapCamera> mapViewProvider;
    public final ScaleCalculator viewfinderHolder;
    public final OfflineViewfinderView viewfinderView;
    public final CacheSizeLimits storageSettings;

    @f.b.a_2 public OfflineSelectionController(Activity activity, OfflineManager offlineManager, HelpContext event, OfflineDownloadFactory offlineDownloadFactory, cc<OfflineSettingsSource> pendingResult, FragmentStack fragmentStack,
            android.support.v4.app.k_2 supportFragmentHost, PreferenceStore preferenceStore, EventBus eventBus, OfflineTaskQueue offlineTaskQueue, Executor executor, MapController viewport, Lazy<MapCamera> mapViewProvider, ServerParameters networkConfig,
            DefaultBase defaultBase, Lazy<TriggerListener> triggerProvider, EventLogger eventRecorder, ScaleCalculator viewfinderHolder, CacheSizeLimits storageSettings, HintOverlay animationHost, ManagerFactory sizeEstimator,
            ExternalStorage externalStorage, Lazy<AccountManager2> accountProvider) {
        this.activity = activity;
        this.downloadService = offlineManager;
        this.eventLogger = event;
        this.regionDownloader = offlineDownloadFactory;
        this.fragmentHelper = fragmentStack;
        this.fragment = (BaseFragment) supportFragmentHost;
        this.settingsFuture = pendingResult;
        this.prefs = preferenceStore;
        this.appState = eventBus;
        this.offlineTaskQueue = offlineTaskQueue;
        this.executor = executor;
        this.viewport = viewport;
        this.mapViewProvider = mapViewProvider;
        this.networkConfig = networkConfig;
        this.assistProvider = triggerProvider;
        this.viewfinderHolder = viewfinderHolder;
        this.storageSettings = storageSettings;
        this.animationHost = animationHost;
        this.sizeEstimator = sizeEstimator;
        // GestureStateListener gets refreshDownloadTask as its callback, so it can replace the
        // current download.
        this.assistTrigger = new GestureStateListener(eventRecorder, this::refreshDownloadTask);
        this.sizeFormatter = new SpannableHelper(activity.getResources());
        this.maxSizeBytes = networkConfig.getOfflineMapsParameters().maxSizeMegabytes * 1000000L;
        this.hideSizeTask = new SizeEstimateTask(this);
        // Creates the shared AppStyleConfig on first use, then reports the screen size as an int
        // for the viewfinder and the overlay shape.
        this.screenSizeSupplier = () -> {
            if (AppStyleConfig.instance == null) {
                AppStyleConfig.instance = new AppStyleConfig(false);
            }
            return (int) AppStyleConfig.instance.getScreenSize(activity);
        };
        this.viewfinderView = new OfflineViewfinderView(activity, viewfinderHolder, this.screenSizeSupplier);
        // Checked before Optional.of so a missing overlay fails in the constructor.
        if (animationHost == null) {throw new NullPointerException();}
        Optional hostHolder = Optional.of(animationHost);
        Optional optional = ProviderHelper.provide(hostHolder, 1);
        ScaleCalculator scaleCalc = ProviderHelper.provide(viewfinderHolder, 2);
        Context context = ProviderHelper.provide(activity, 4);
        cu<Integer> sizeSupplier = ProviderHelper.provide(this.screenSizeSupplier, 5);
        this.viewfinderDrawable = new SelectionOverlayShape(optional, scaleCalc, this.maxSizeBytes, context, sizeSupplier);
        this.viewfinderView.setBackground(new ShapeDrawable(viewfinderDrawable));
        AccountId account = accountProvider.get().getSelectedAccount();
        SettingKey storageKey = SettingKey.offlineStorageInternal;
        // isSyncable is true only when the key is syncable and the stored boolean for the selected
        // account is false (default true); true picks external storage and is also passed to the
        // size label.
        boolean isSyncable = !(storageKey.isSyncable() ? prefs.getBoolean(PreferenceStore.scopedKey(storageKey, account), true) : true);
        double size = isSyncable ? StorageSizes.externalStorageBytes(activity) : StorageSizes.internalStorageBytes(activity);
        this.downloadSizeBytes = (long) Math.ceil(size / 1048576.0);
        this.sizeTextView = new DownloadSizeTextView(activity, this.downloadSizeBytes, isSyncable, prefs);
        // White, centred text that starts hidden (GONE) and is laid out wrap-content in both
        // directions below.
        sizeTextView.setTextSize(14);
        sizeTextView.setTextColor(-1);
        sizeTextView.setGravity(17);
        sizeTextView.setVisibility(8);
        this.viewfinderView.sizeTextView = sizeTextView;
        viewfinderView.addView(sizeTextView, new ViewGroup.LayoutParams(-2, -2));
        View view = this.viewfinderView;
        // Hint animation: nudge the viewfinder up, down and back.
        if (animationHost.enabled) {
            // Tapping the viewfinder goes to HintClickListener, and the three animators run 0 to
            // 200, 200 to -200, then -200 to 0 in sequence.
            animationHost.targetView = view;
            view.setOnClickListener(new HintClickListener(animationHost));
            HintUpdateListener updateListener = new HintUpdateListener(animationHost, view);
            ValueAnimator raise = animationHost.createAnimator(0, 200, updateListener);
            ValueAnimator lower = animationHost.createAnimator(200, -200, updateListener);
            ValueAnimator settle = animationHost.createAnimator(-200, 0, updateListener);
            animationHost.animatorSet.playSequentially(raise, lower, settle);
            animationHost.animatorSet.addListener(new HintAnimationListener(animationHost, view));
        }
        // Viewfinder changes reach ViewfinderRedrawTask, which posts the reset that hides the size
        // label and redraws.
        viewfinderHolder.listener = new ViewfinderRedrawTask(this);
    }

    @Override
    public final Boolean isVisible() { return loading || !loaded; }

    @Override
    public final CharSequence getMessage() {
        // Builds the area-unavailable message with an underlined Learn more link whose click span
        // is a HelpLinkSpan for android_offline_maps; the link is the argument formatted into the
        // message.
        String text = activity.getString(R.string.LEARN_MORE);
        HelpContext event = eventLogger;
        HelpLinkSpan helpLink = new HelpLinkSpan(event, "android_offline_maps", true);
        SpannableHelper spanHelper = sizeFormatter;
        SpanFormatter formatter = new SpanFormatter(spanHelper, spanHelper.resources.getString(R.string.OFFLINE_AREA_UNAVAILABLE));
        SpannableHelper helper2 = this.sizeFormatter;
        SpanBuilder spanBuilder = new SpanFormatter(helper2, text);
        SpanStyles spanStyles = spanBuilder.styles;
        List listT = spanStyles.spans;
        UnderlineSpan span = new UnderlineSpan();
        listT.add(span);
        spanBuilder.styles = spanStyles;
        Object object = spanBuilder.clickSpan;
        // A span may carry only one click listener, so an existing one aborts with
        // IllegalStateException.
        if (object != null) {
            throw new IllegalStateException(String.valueOf("Cannot add multiple click listeners to the same span."));
        }
        spanBuilder.clickSpan = helpLink;
        Object[] param = new Object[]{spanBuilder};
        return formatter.format(param).build("%s");
    }

    @Override
    public final CharSequence getTitle() {return downloadStarted ? "" : activity.getString(R.string.OFFLINE_DOWNLOAD);}

    @Override
    public final Boolean isErrorVisible() { return downloadService.isReady() && loading && refreshPending; }

    @Override
    public final DefaultInstanceHolder primaryText() {
        // Pops the selection fragment only when it is active; the return value is the same either
        // way.
        if (fragment.active) {FragmentStack.popTopFragment(fragment);}
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder secondaryText() {
        OfflineDownload download = this.currentDownload;
        // Does nothing until the current download is ready; then DownloadStatusCallback receives
        // the storage settings on the executor and continues to downloadRegion or the settings
        // dialog.
        if (download != null && download.isReady()) {
            cc<OfflineSettingsSource> pendingTask = settingsFuture;
            DownloadStatusCallback downloadStatusCallback = new DownloadStatusCallback(this);
            Executor exec = executor;
            CallbackWrapper callbackWrapper = new CallbackWrapper(downloadStatusCallback);
            pendingTask.a(new bl<>(pendingTask, callbackWrapper), exec);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isLoading() { return downloadStarted;}

    @Override
    @f.a.a_2
    public final RequestOptions getOptions() {return OfflineSelectionController.ASSIST_REQUEST;}

    @Override
    public final void onResult(CacheView cache, UpdateMetadata metadata) {
        // A missing summary yields an empty label, which replaces any earlier name.
        Optional summary = cache.get(DataType.EXPLORE_AREA_SUMMARY);
        String label = summary.isPresent() ? ((AreaInfo) summary.get()).label : "";
        this.regionName = label;
    }

    /**
     * Also called from the storage dialog's retry, so readiness is checked here; without a ready
     * download it starts a fresh one and returns without asking the manager.
     */
    final void downloadRegion(@f.a.a_2 String name) {
        OfflineDownload download;
        if (fragment.active) {
            download = currentDownload;
            if (download == null || !download.isReady()) {
                refreshDownloadTask();
                return;
            }
            // When bf.a(name) holds, the name comes from the stored unlabeled-area counter,
            // default 1: a stored 3 yields the name for 3 and, for a syncable key, stores 4.
            if (!bf.a(name)) {
                regionName = name;
            } else {
                int oldValue = prefs.getInt(SettingKey.offlineUnlabeledAreaNumber, 1);
                Context context = activity.getApplicationContext();
                regionName = OfflineUtils.formatUnlabeledName(context, oldValue);
                SettingKey counterKey = SettingKey.offlineUnlabeledAreaNumber;
                if (counterKey.isSyncable()) {
                    prefs.sharedPreferences.edit().putInt(counterKey.toString(), oldValue + 1).apply();
                }
            }
            LatLngBounds2 latLngBounds = download.getBounds();
            SegmentBuilder segmentBuilder = (SegmentBuilder) Segment.DEFAULT_INSTANCE.a(br.e, null);
            // The end takes northWest.first with southEast.second and the start takes
            // southEast.first with northWest.second: northWest (10, -5) and southEast (8, 3) give
            // end (10, 3) and start (8, -5).
            Coordinates coords = new LatLng2(latLngBounds.northWest.first, latLngBounds.southEast.second).toCoordinates();
            segmentBuilder.G();
            Segment segment = (Segment) segmentBuilder.b_3;
            if (coords == null) {throw new NullPointerException();}
            segment.end = coords;
            // Bit 1 of version is set together with end, bit 2 together with start.
            segment.version |= 1;
            Coordinates coords2 = new LatLng2(latLngBounds.southEast.first, latLngBounds.northWest.second).toCoordinates();
            segmentBuilder.G();
            Segment seg2 = (Segment) segmentBuilder.b_3;
            if (coords2 == null) {throw new NullPointerException();}
            seg2.start = coords2;
            seg2.version |= 2;
            Segment builtSegment = (Segment) segmentBuilder.L();
            PayloadBuilder payloadBuilder = (PayloadBuilder) Payload2.DEFAULT_INSTANCE.a(br.e, null);
            payloadBuilder.G();
            Payload2 pl = (Payload2) payloadBuilder.b_3;
            if (builtSegment == null) {throw new NullPointerException();}
            pl.payload = builtSegment;
            // Mode 1 stores the segment as the payload; the serializer below reads it back only
            // under mode 1 and otherwise falls back to the default Segment.
            pl.mode = 1;
            Payload2 payload2 = (Payload2) payloadBuilder.L();
            // Serialize the bounds segment and encode the bytes.
            com.google.ag.q segmentBytes = (payload2.mode == 1 ? (Segment) payload2.payload : Segment.DEFAULT_INSTANCE).F();
            com.google.common.m.a_2 encoding = com.google.common.m.a_2.d;
            int size = segmentBytes.a();
            byte[] buf;
            // An empty serialization skips the copy and takes bt.a.
            if (size == 0) {
                buf = bt.a;
            } else {
                buf = new byte[size];
                segmentBytes.b(buf, 0, 0, size);
            }
            int length = buf.length;
            // The encoded bytes later key the task queue and go, with the Payload2, to
            // ConfirmedDownloadCallback, which receives the getDownloads result on the executor.
            com.google.ag.q wrap = com.google.ag.q.a(encoding.a(buf, length));
            cc pendingResult = downloadService.getDownloads();
            ConfirmedDownloadCallback confirmedDownloadCallback = new ConfirmedDownloadCallback(this, wrap, payload2);
            Executor exec = executor;
            CallbackWrapper callbackWrapper = new CallbackWrapper(confirmedDownloadCallback);
            pendingResult.a(new bl<>(pendingResult, callbackWrapper), exec);
        }
    }

    final void tryDownload(com.google.ag.q pb, Payload2 manifest) {
        // The encoded bounds are the queue key; when enqueueKeyed returns false the download
        // starts at once with fromQueue false.
        ChartRenderer pendingDownload = new ChartRenderer(this, pb, manifest);
        if (!offlineTaskQueue.enqueueKeyed(pendingDownload, pb)) {
            this.downloadWithOptions(pb, manifest, false);
        }
    }

    final void downloadWithOptions(com.google.ag.q pb, Payload2 manifest,
                              boolean fromQueue) {
        OfflineManager offlineManager = downloadService;
        // The region name must be set by now; a null throws before the manager is called, leaving
        // downloadStarted false.
        String region = regionName;
        if (region == null) {throw new NullPointerException();}
        DownloadListener downloadListener = new DownloadListener(this);
        offlineManager.startDownload(pb, manifest, region, fromQueue, downloadListener);
        // Set after startDownload returns; the DownloadListener tasks clear it again.
        downloadStarted = true;
    }

    /**
     * Synchronized so calls from the gesture listener and from downloadRegion do not interleave;
     * each call cancels the old download before building a new one.
     */
    final synchronized void refreshDownloadTask() {
        if (fragment.active) {
            if (currentDownload != null) {
                currentDownload.cancel();
            }
            DownloadProgressListener progressListener = new DownloadProgressListener(this);
            LatLngBounds2 searchBounds = viewfinderDrawable.computeSearchBounds(viewport);
            // With no search bounds no new download is created, and currentDownload keeps the
            // cancelled one.
            if (searchBounds != null) {
                CameraPosition cameraPosition = mapViewProvider.get().position;
                // Built from the viewfinder bounds and the camera zoom, with a fresh progress
                // listener so its load and error events update this controller.
                currentDownload = regionDownloader.create(searchBounds, cameraPosition.zoom, progressListener, false);
                currentDownload.start();
            }
        }
    }

    /**
     * Each call cancels any pending SizeEstimateTask and, while loading, posts it again 500 ms
     * out; calls 100 ms apart therefore run the estimate once, 500 ms after the last one.
     */
    final void hideSizeText() {
        refreshPending = true;
        sizeTextView.setVisibility(8);
        sizeTextView.removeCallbacks(hideSizeTask);
        if (loading) {
            sizeTextView.postDelayed(hideSizeTask, 500);
        }
    }
}
