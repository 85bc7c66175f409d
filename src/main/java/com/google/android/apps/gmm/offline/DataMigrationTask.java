/*
 * Moves a leftover offline database file into the native backends for one instance, then starts
 * that instance's session. The run prepares and locks the instance and builds a SnapshotBuilder
 * only to find the database file. Only when that file exists does it build a snapshot from the
 * paint, search and routing adapters and pass it to the session backend's native migrate call. A
 * failed migrate is counted and logged, and it sets the backend state flag that
 * OfflineManagerImpl.isOfflineEnabled reads. The file is deleted either way, and afterwards the
 * instance is finished and initialize and refresh tasks are queued on the session.
 */
package com.google.android.apps.gmm.offline;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.gmm.map.util.jni.NativeException;
import com.google.android.apps.gmm.offline.backends.BackendAdapter;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.OfflineHelper3;
import com.google.android.apps.gmm.offline.data.OfflineHelperParams;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineStatus;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.offline.instance.OfflineInstance;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.gms.clearcut.i_2;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.ev;

import java.io.File;

/**
 * Holds the manager, the instance to migrate and the status source, and each run performs the
 * whole sequence once.
 */
final class DataMigrationTask implements Runnable {
    private final OfflineManager2 manager;
    private final OfflineInstance instance;
    private final OfflineStatus source;

    DataMigrationTask(final OfflineManager2 manager, final OfflineInstance instance, final OfflineStatus source) {
        this.manager = manager;
        this.instance = instance;
        this.source = source;
    }

    @Override
    public final void run() {
        final OfflineManager2 manager = this.manager;
        final OfflineInstance instance = this.instance;
        final OfflineStatus source = this.source;
        try {
            // The instance is prepared and locked with its own token before any file or backend is
            // touched.
            instance.prepare();
            instance.lock.acquire(instance.token);
            final OfflineInstanceId instanceId = instance.instanceId;
            final SnapshotBuilderFactory builderFactory = manager.headerProvider.a();
            // The builder is needed only for its databaseFile, and each argument passes through
            // checkNotNull with its position 1 to 3.
            final SnapshotBuilder builder = new SnapshotBuilder(
                    SnapshotBuilderFactory.checkNotNull(builderFactory.contextProvider.a(), 1),
                    SnapshotBuilderFactory.checkNotNull(builderFactory.settingsProvider.a(), 2),
                    SnapshotBuilderFactory.checkNotNull(instanceId, 3));
            final File databaseFile = builder.databaseFile;
            // A leftover legacy database is migrated into the native backends and then deleted.
            if (databaseFile != null && databaseFile.exists()) {
                // The session, and through it the backends, comes from the same OfflineManager2
                // that supplies the session used for the queued tasks below.
                final OfflineManager session = manager.getOfflineSession(instanceId, source);
                final OfflineHelper3 paramsFactory = manager.offlineStateProvider.a();
                final OfflineHelperParams params = new OfflineHelperParams(
                        OfflineHelper3.checkNotNull(paramsFactory.contextProvider.a(), 1),
                        OfflineHelper3.checkNotNull(paramsFactory.settingsProvider.a(), 2),
                        OfflineHelper3.checkNotNull(instanceId, 3));
                final BackendAdapter paintAdapter = manager.getPaintInstance(instanceId, source);
                final BackendAdapter searchAdapter = manager.getSearchInstance(instanceId, source);
                final BackendAdapter routingAdapter = manager.getRoutingInstance(instanceId, source);
                // The snapshot is built from the OfflineHelperParams, the three adapters gathered
                // as the values of a map keyed by each adapter's key, and the source's RegionInfo.
                final com.google.ag.a_2 snapshot = SnapshotBuilder.buildSnapshot(params,
                        en.a((ef) ev.a(paintAdapter.key(), paintAdapter, searchAdapter.key(), searchAdapter,
                                routingAdapter.key(), routingAdapter).values()),
                        source.getRegionInfo());
                OfflineBackend backend = session.backends;
                try {
                    backend.nativeApi.migrate(backend.handle, snapshot.G());
                } catch (Exception e) {
                    // Both a NativeException and any other exception add a call with first
                    // argument 0 to the failure counter. A NativeException with a nonzero code
                    // adds a second call carrying that code, so code 7 gives calls (0, 1) and (7,
                    // 1). A missing counter skips its call.
                    if (e instanceof NativeException) {
                        ManagerHolder holder = backend.holder;
                        int code = ((NativeException) e).code;
                        i_2 clearcutLogger = ((ClearcutCounter) holder.delegate.get(OfflineStats.nativeInfrastructureFailureCount)).counter;
                        if (clearcutLogger != null) {
                            clearcutLogger.a(0L, 1L);
                        }
                        if (code != 0) {
                            i_2 codeLogger = ((ClearcutCounter) holder.delegate.get(OfflineStats.nativeInfrastructureFailureCount)).counter;
                            if (codeLogger != null) {
                                codeLogger.a(code, 1L);
                            }
                        }
                    } else {
                        i_2 clearcutLogger2 = ((ClearcutCounter) backend.holder.delegate.get(OfflineStats.nativeInfrastructureFailureCount)).counter;
                        if (clearcutLogger2 != null) {
                            clearcutLogger2.a(0L, 1L);
                        }
                    }
                    Logger.logMessage("Unexpected exception from the native infrastructure in %s: %s", "migrateData", e);
                    // Setting this flag to TRUE is what makes OfflineManagerImpl.isOfflineEnabled
                    // return false for this session.
                    backend.stateHolder.state.value.set(Boolean.TRUE);
                }
                // Deletion comes after the try/catch, so the database file is removed whether or
                // not migrate threw.
                File migratedFile = builder.databaseFile;
                if (migratedFile != null) {
                    SQLiteDatabase.deleteDatabase(migratedFile);
                }
            }
            // finish runs whether or not a database file was found.
            instance.finish();
            OfflineManager offlineSession = manager.getOfflineSession(instanceId, source);
            // InitializeSessionTask is submitted before RefreshSessionTask, both through the
            // session instance with the session executor.
            offlineSession.instance.execute(new InitializeSessionTask(offlineSession), offlineSession.executor);
            offlineSession.instance.execute(new RefreshSessionTask(offlineSession), offlineSession.executor);
        } catch (RuntimeException e) {
            Logger.report(e);
        }
    }
}
