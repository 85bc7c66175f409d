/*
 * Collects location-sharing debug entries grouped by content type and tag. Construction hands a
 * PruneStaleEntriesTask to the injected executor. That task adds entries younger than a day to
 * debugEntries while holding this manager's lock, passes the same list to pendingReports, and then
 * posts a UiThreadCheckTask to the UI executor. The DebugHooks methods throw IllegalStateException
 * on every call, so this class can only collect entries, not switch debugging on or off.
 */
package com.google.android.apps.gmm.locationsharing.debug;

import f.provide.Inject;

import com.google.android.apps.gmm.cache.storage.Storage;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.en;
import com.google.common.util.a.cx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class DebugManager implements DebugHooks {
    /**
     * Lists all nine DebugContentType constants in their declaration order.
     */
    private static final DebuggingConfiguration defaultConfiguration = new AutoValue_DebuggingConfiguration_Builder().setEnabledContent(en.a(DebugContentType.LOCATION_REPORT_STATUS, DebugContentType.ACTIVITY_DETECTED, DebugContentType.BACKGROUND_COLLECTION_RATE, DebugContentType.BACKGROUND_COLLECTION_JUSTIFICATIONS, DebugContentType.OVENFRESH_ID, DebugContentType.REPORTING_ACCOUNTS, DebugContentType.SHARING_ACCOUNTS, DebugContentType.ACTIVITY_DETECTED_UNFILTERED, DebugContentType.ACTIVITY_RECOGNITION_RATE)).build();
    /**
     * Maps each content type to its entries keyed by tag. EnumMap is not synchronized, and
     * PruneStaleEntriesTask writes here while holding this manager's monitor, so other access
     * should hold it too.
     */
    public final Map<DebugContentType, Map<String, StringWithTimestamp>> debugEntries = new EnumMap(DebugContentType.class);
    public final Clock clock;
    private final Executor executor;
    public final ExecutorProvider executors;
    private final DateFormat dateFormat;
    /**
     * Receives the list of entries that survive pruning, passed in by PruneStaleEntriesTask.
     */
    public final cx<List<ReportEntry>> pendingReports;

    @Inject
    public DebugManager(Clock clock, Executor executor, NotificationManager3 notificationManager, NotificationBuilderFactory notificationBuilderFactory, PreferenceStore preferenceStore, Storage configManager, ExecutorProvider executors) {
        // The injected entry point, which supplies the default configuration enabling every
        // content type.
        this(clock, executor, notificationManager, notificationBuilderFactory, preferenceStore, configManager, executors, defaultConfiguration);
    }

    private DebugManager(Clock clock, Executor executor, NotificationManager3 notificationManager, NotificationBuilderFactory notificationBuilderFactory, PreferenceStore preferenceStore, Storage configManager, ExecutorProvider executors, DebuggingConfiguration configuration) {
        this.clock = clock;
        // Uses a 24-hour hours:minutes:seconds pattern with US formatting symbols, shown in the
        // device's default time zone.
        this.dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getDefault());
        this.pendingReports = new cx();
        this.executor = executor;
        this.executors = executors;
        // This runs last so that pendingReports and the other fields are assigned before the task,
        // running on the injected executor, reads them through the manager.
        this.executor.execute(new PruneStaleEntriesTask(this, configManager, clock, executors));
    }

    @Override
    public final void enable() {
        // Both hooks throw unconditionally, so callers must not invoke them on this
        // implementation.
        String str = "Should only be called in location sharing debug builds.";
        throw new IllegalStateException(String.valueOf(str));
    }

    @Override
    public final void disable() {
        String str = "Should only be called in location sharing debug builds.";
        throw new IllegalStateException(String.valueOf(str));
    }
}
