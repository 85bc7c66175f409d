/*
 * Runs uploads one at a time. enqueue adds a runner to a FIFO queue, and startNext moves the head
 * into currentUpload and starts it on a single executor. Runners report back through
 * onUploadStateChanged, which updates the id sets, drops a duplicate of a finished upload and
 * starts the next task. updateNotification and onCountsChanged turn those sets into notification
 * text. finishAll cancels everything, first restoring stored tasks if the queue is empty. Queue
 * and id-set changes are made while holding the static LOCK; Java monitors are reentrant, so
 * methods holding it can call each other.
 */
package com.google.android.libraries.geophotouploader;

import android.app.PendingIntent;
import android.app.Service;
import android.content.res.Resources;
import android.support.v4.app.cl;
import android.support.v4.app.cp;

import com.google.android.apps.maps.R;
import com.google.android.libraries.geophotouploader.auth.AuthTokenFetcher;
import com.google.android.libraries.geophotouploader.clearcut.LogEventReporter;
import com.google.android.libraries.geophotouploader.clearcut.LoggingContext;
import com.google.android.libraries.geophotouploader.config.GpuConfig;
import com.google.android.libraries.geophotouploader.config.NetworkPolicy;
import com.google.android.libraries.geophotouploader.fingerprint.CategorizedStrings;
import com.google.android.libraries.geophotouploader.fingerprint.UriFileCopier;
import com.google.android.libraries.geophotouploader.fingerprint.UriInspector;
import com.google.android.libraries.geophotouploader.metadata.TaskStore;
import com.google.android.libraries.geophotouploader.metadata.UploadTask;
import com.google.android.libraries.geophotouploader.request.RequestInfo;
import com.google.android.libraries.geophotouploader.request.UploadSource;
import com.google.android.libraries.geophotouploader.settings.UploadSettings;
import com.google.android.libraries.geophotouploader.task.UploadTaskBuilder;
import com.google.android.libraries.geophotouploader.task.UploadTaskEvent;
import com.google.android.libraries.geophotouploader.task.UploadTaskFactory;
import com.google.android.libraries.geophotouploader.task.UploadTaskListener;
import com.google.android.libraries.geophotouploader.task.UploadTaskRunner;
import com.google.common.c.cr;
import com.google.common.c.en;
import com.google.photos.upload.UploadOptions;
import com.google.o.source.MediaType;
import com.google.uploader.client.ProgressListener;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class UploadManager implements UploadTaskListener {
    /**
     * One monitor shared by every UploadManager instance; it guards currentUpload, pendingUploads
     * and uploadState.
     */
    public static final Object LOCK = new Object();
    /**
     * Ids recorded by add go into typeOneStrings or typeTwoStrings and stay there until
     * cancellation or finishAll. Ids of uploaded or imported tasks go into allStrings.
     */
    public final CategorizedStrings uploadState = new CategorizedStrings();
    public NotificationHelper notificationHelper;
    public GpuConfig config;
    public UploadSettings settings;
    public ProgressListener progressListener;
    private final Service service;
    private final AuthTokenFetcher helperFactory;
    public final UriInspector transferHelper;
    private final QueueEmptyCallback queueCallback;
    /**
     * Not final because startNext replaces it with a new single-thread executor whenever the
     * current one has been shut down.
     */
    private ExecutorService executor;
    /**
     * At most one runner runs at a time; null means nothing is running.
     */
    private UploadTaskRunner currentUpload;
    /**
     * FIFO: enqueue and enqueueMediaItems add at the tail, and startNext polls from the head.
     */
    private final Queue<UploadTaskRunner> pendingUploads = new ArrayDeque();
    public TaskStore taskStore;
    private final LoggingContext eventSink;

    @Override
    public final void onUploadStateChanged(UploadTaskEvent paramUploadTaskEvent, TaskStatus paramTaskStatus) {
        synchronized (LOCK) {
            // Uploaded and imported ids count as done for the notification position. A cancelled
            // id leaves both typed sets, which lowers the total.
            if ((paramTaskStatus.equals(TaskStatus.UPLOADED))
                    || (paramTaskStatus.equals(TaskStatus.IMPORTED))) {
                CategorizedStrings localCategorizedStrings1 = this.uploadState;
                String str = paramUploadTaskEvent.getMediaId();
                localCategorizedStrings1.allStrings.add(str);
            } else if (paramTaskStatus.equals(TaskStatus.CANCELLED)) {
                CategorizedStrings localCategorizedStrings2 = this.uploadState;
                String str = paramUploadTaskEvent.getMediaId();
                localCategorizedStrings2.typeOneStrings.remove(str);
                localCategorizedStrings2.typeTwoStrings.remove(str);
            }
            // The duplicate check runs only for an UPLOADED status while the current runner
            // reports finished. It looks for an unfinished pending runner equal to the event.
            if ((paramTaskStatus.equals(TaskStatus.UPLOADED))
                    && (this.currentUpload != null)
                    && (this.currentUpload.isFinished())) {
                UploadTaskEvent localUploadTaskEvent = findQueued(paramUploadTaskEvent);
                if (localUploadTaskEvent != null) {
                    String str = localUploadTaskEvent.getMediaId();
                    synchronized (LOCK) {
                        // If the duplicate's media id differs from the current runner's, the first
                        // pending runner with that id is logged, removed, cancelled and dropped
                        // from the counts. The logged queue size is taken before removal, so it
                        // still includes that runner.
                        if ((this.currentUpload == null)
                                || (!str.equals(this.currentUpload.getMediaId()))) {
                            // Drop the queued duplicate of the uploaded item.
                            Iterator<UploadTaskRunner> localIterator = this.pendingUploads.iterator();
                            while (localIterator.hasNext()) {
                                UploadTaskRunner localUploadTaskRunner = localIterator.next();
                                if (str.equals(localUploadTaskRunner.getMediaId())) {
                                    LogEventReporter reporter = new LogEventReporter(this.eventSink,
                                            localUploadTaskRunner.getRequestInfo(),
                                            localUploadTaskRunner.getLoggingInfo());
                                    Object option = localUploadTaskRunner.getUploadOption();
                                    reporter.event.setUploadOption(option instanceof UploadOption ? (UploadOption) option : null);
                                    reporter.event.setQueueSize(getPendingCount()).log(UploadOptions.DUPLICATE_REMOVED);
                                    localIterator.remove();
                                    localUploadTaskRunner.cancel(true);
                                    CategorizedStrings localCategorizedStrings3 = this.uploadState;
                                    String id = localUploadTaskRunner.getMediaId();
                                    localCategorizedStrings3.typeOneStrings.remove(id);
                                    localCategorizedStrings3.typeTwoStrings.remove(id);
                                    break;
                                }
                            }
                        } else {
                            // When the duplicate shares the current runner's media id, the current
                            // runner itself is logged and cancelled and the executor is shut down.
                            // currentUpload stays set until the check below.
                            UploadTaskRunner current = this.currentUpload;
                            if (current == null) {
                                throw new NullPointerException();
                            }
                            LogEventReporter reporter = new LogEventReporter(this.eventSink,
                                    current.getRequestInfo(), current.getLoggingInfo());
                            Object option = current.getUploadOption();
                            reporter.event.setUploadOption(option instanceof UploadOption ? (UploadOption) option : null);
                            reporter.event.setQueueSize(getPendingCount()).log(UploadOptions.DUPLICATE_REMOVED);
                            current.cancel(true);
                            shutdownExecutor();
                        }
                    }
                }
            }
            // Only an event from the current runner frees the slot; events from other runners
            // leave the queue as it is. startNext then runs the next pending runner or reports an
            // empty queue.
            if (paramUploadTaskEvent.equals(this.currentUpload)) {
                this.currentUpload = null;
                startNext();
            }
        }
    }

    @Override
    public final void updateNotification(UploadProgress uploadProgress) {
        NotificationHelper helper = this.notificationHelper;
        if (helper == null) {
            return;
        }
        if (TaskStatus.fromNumber(uploadProgress.statusNumber) == TaskStatus.IN_PROGRESS) {
            helper.progress = uploadProgress;
            // counts is the total of both typed sets, and position is the number done plus one;
            // both are 1 when there is no strings object. With two ids in typeOneStrings, one in
            // typeTwoStrings and one in allStrings, the text gets position 2 and count 3.
            int counts = 1;
            if (helper.strings != null) {
                counts = helper.strings.typeOneStrings.size() + helper.strings.typeTwoStrings.size();
            }
            int position = 1;
            if (helper.strings != null) {
                position = helper.strings.allStrings.size() + 1;
            }
            int titleId;
            // Any id in typeTwoStrings switches the title to the photo-and-video plural form.
            if ((helper.strings != null)
                    && (helper.strings.typeTwoStrings.size() > 0)) {
                titleId = R.plurals.PHOTO_AND_VIDEO_UPLOAD_IN_PROGRESS_TITLE;
            } else {
                titleId = R.plurals.PHOTO_UPLOAD_IN_PROGRESS_TITLE;
            }
            Resources resources = helper.context.getResources();
            String str = resources.getQuantityString(titleId, counts, new Object[] { Integer.valueOf(counts) });
            cp builder = helper.createBuilder(str)
                    .b(helper.context.getResources()
                            .getQuantityString(R.plurals.UPLOAD_IN_PROGRESS_TEXT,
                                    counts,
                                    new Object[] { Integer.valueOf(position),
                                            Integer.valueOf(counts) }));
            NetworkPolicy policy = helper.service.networkPolicy;
            // A null networkPolicy falls back to NetworkPolicy.DEFAULT_INSTANCE for both action
            // checks.
            if ((policy == null ? NetworkPolicy.DEFAULT_INSTANCE : policy).showCancelAction) {
                str = helper.context.getApplication()
                        .getString(android.R.string.cancel);
                PendingIntent localPendingIntent = helper
                        .createActionIntent("geo.uploader.cancel_upload_action", 1);
                builder.a.add(new cl(0,
                        str,
                        localPendingIntent));
            }
            policy = helper.service.networkPolicy;
            // The wait-for-Wi-Fi action is added only when the policy allows it,
            // connectivity.isConnected(true) returns false and the service is not active.
            if (((policy == null ? NetworkPolicy.DEFAULT_INSTANCE : policy).showWaitForWifiAction)
                    && (!helper.connectivity.isConnected(true))
                    && (!helper.service.active)) {
                str = helper.context.getApplication()
                        .getString(R.string.WAIT_FOR_WIFI);
                PendingIntent localPendingIntent = helper
                        .createActionIntent("geo.uploader.wait_for_wifi_action", 2);
                builder.a.add(new cl(0,
                        str,
                        localPendingIntent));
            }
            // A fraction of zero or more is scaled to a whole number out of 100, so 0.426 gives 42
            // with the flag false. A negative fraction instead sets both numbers to zero and the
            // flag to true.
            double d = uploadProgress.fraction;
            if (!(d < 0.0D)) {
                builder.w = 100;
                builder.u = (int) (100.0D * d);
                builder.v = false;
            } else {
                builder.w = 0;
                builder.u = 0;
                builder.v = true;
            }
            helper.notifications.notify(116741324, builder.a());
        }
    }

    @Override
    public final void onCountsChanged() {
        if (this.notificationHelper != null) {
            CategorizedStrings state = this.uploadState;
            this.notificationHelper.update(state.typeOneStrings.size() + state.typeTwoStrings.size(),
                    this.uploadState.typeTwoStrings.size());
        }
    }

    @Override
    public final GpuConfig getConfig() {
        return this.config;
    }

    /**
     * taskStore, settings, config, progressListener and notificationHelper are not set here. They
     * must be assigned before newUploadTask or enqueueMediaItems reads them.
     */
    public UploadManager(Service paramService,
            LoggingContext paramLoggingContext,
            QueueEmptyCallback paramQueueEmptyCallback,
            AuthTokenFetcher paramHelperFactory,
            ExecutorService paramExecutorService,
            UriInspector paramUriInspector) {
        this.service = paramService;
        this.eventSink = paramLoggingContext;
        this.queueCallback = paramQueueEmptyCallback;
        this.helperFactory = paramHelperFactory;
        new UriFileCopier(paramService);
        this.executor = paramExecutorService;
        this.transferHelper = paramUriInspector;
    }

    /**
     * Rebuilds runners for stored tasks whose media id is neither running nor pending. A null
     * upload option becomes UploadOption.defaultInstance. A mime type starting with "video/" gives
     * VIDEO; any other type, including null, gives PHOTO. Each new runner goes to the tail, is
     * recorded in uploadState and is logged as restored. Unlike enqueue, this method neither calls
     * onEnqueued nor starts the next upload. The return value counts every stored task: a store of
     * three with one already queued adds two and returns 3.
     */
    final int enqueueMediaItems() {
        synchronized (LOCK) {
            en localEn = this.taskStore.getTasks();
            Iterator localIterator = localEn.iterator();
            while (localIterator.hasNext()) {
                UploadTask localUploadTask = (UploadTask) localIterator.next();
                if (!isQueued(localUploadTask.getGpuMediaId())) {
                    RequestInfo localInfo = localUploadTask.getRequestInfo();
                    UploadOption localUploadOption = localUploadTask.getUploadRequest().uploadOption;
                    UploadOption option = localUploadOption == null ? UploadOption.defaultInstance : localUploadOption;
                    MediaType mediaType = MediaType.PHOTO;
                    String mimeType = localUploadTask.getMimeType();
                    if (mimeType != null && mimeType.startsWith("video/")) {
                        mediaType = MediaType.VIDEO;
                    }
                    UploadSource localUploadSource = UploadSource.create(option, mediaType);
                    UploadTaskRunner localTask = newUploadTask(localInfo).createTask(localUploadSource,
                            this.transferHelper,
                            this.progressListener,
                            this.taskStore);
                    synchronized (LOCK) {
                        this.pendingUploads.add(localTask);
                    }
                    this.uploadState.add(localUploadTask.getGpuMediaId(), mediaType);
                    LogEventReporter reporter = new LogEventReporter(this.eventSink,
                            localTask.getRequestInfo(), localTask.getLoggingInfo());
                    Object taskOption = localTask.getUploadOption();
                    reporter.event.setUploadOption(taskOption instanceof UploadOption ? (UploadOption) taskOption : null);
                    reporter.event.log(UploadOptions.RESTORED_FROM_STORE);
                }
            }
            return localEn.size();
        }
    }

    /**
     * True when the id matches the current runner or any pending runner; with nothing running and
     * an empty queue it returns false.
     */
    public final boolean isQueued(String paramString) {
        synchronized (LOCK) {
            if ((this.currentUpload == null) || (!paramString.equals(this.currentUpload.getMediaId()))) {
                Iterator<UploadTaskRunner> localIterator = this.pendingUploads.iterator();
                while (localIterator.hasNext()) {
                    if (paramString.equals(localIterator.next().getMediaId())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Returns the runner that will carry this upload. That is the current runner if it is equal
     * and unfinished, else an equal unfinished pending runner. Otherwise the argument is queued,
     * marked enqueued and counted, and then returned. startNext is reached only for a new runner,
     * and it starts the head only when nothing is running.
     */
    final UploadTaskEvent enqueue(UploadTaskRunner paramUploadTaskRunner) {
        synchronized (LOCK) {
            if ((this.currentUpload != null)
                    && (paramUploadTaskRunner.hashCode() == this.currentUpload.hashCode())
                    && (paramUploadTaskRunner.equals(this.currentUpload))
                    && (!this.currentUpload.isFinished())) {
                UploadTaskRunner current = this.currentUpload;
                if (current == null) {
                    throw new NullPointerException();
                }
                return current;
            }
            UploadTaskEvent localUploadTaskEvent = findQueued(paramUploadTaskRunner);
            if (localUploadTaskEvent != null) {
                return localUploadTaskEvent;
            }
            this.pendingUploads.add(paramUploadTaskRunner);
            paramUploadTaskRunner.onEnqueued();
            this.uploadState.add(paramUploadTaskRunner.getMediaId(), paramUploadTaskRunner.getMediaType());
        }
        startNext();
        return paramUploadTaskRunner;
    }

    private final UploadTaskEvent findQueued(UploadTaskEvent paramUploadTaskEvent) {
        synchronized (LOCK) {
            Iterator<UploadTaskRunner> localIterator = this.pendingUploads.iterator();
            while (localIterator.hasNext()) {
                UploadTaskRunner localUploadTaskRunner = localIterator.next();
                // hashCode is compared first as a quick filter, but equals must also match, and a
                // finished runner is skipped. So a request equal only to a finished pending runner
                // gets null and is queued again.
                if ((paramUploadTaskEvent.hashCode() == localUploadTaskRunner.hashCode())
                        && (localUploadTaskRunner.equals(paramUploadTaskEvent))
                        && (!localUploadTaskRunner.isFinished())) {
                    return localUploadTaskRunner;
                }
            }
            return null;
        }
    }

    /**
     * Cancels the running and pending runners and empties the queue and all three id sets. The
     * cancelled flag selects logging CANCELLED_BY_USER for each runner and is also passed to
     * cancel.
     */
    public final void finishAll(boolean cancelled) {
        synchronized (LOCK) {
            int i = getPendingCount();
            // With nothing in memory, stored tasks are restored first so they are cancelled too.
            // The count is taken again so the logged queue size includes them.
            if (i == 0) {
                enqueueMediaItems();
                i = getPendingCount();
            }
            UploadTaskRunner current = this.currentUpload;
            for (UploadTaskRunner localUploadTaskRunner : current != null
                    ? cr.a(en.a(current), this.pendingUploads) : this.pendingUploads) {
                if (cancelled) {
                    LogEventReporter reporter = new LogEventReporter(this.eventSink,
                            localUploadTaskRunner.getRequestInfo(),
                            localUploadTaskRunner.getLoggingInfo());
                    Object option = localUploadTaskRunner.getUploadOption();
                    reporter.event.setUploadOption(option instanceof UploadOption ? (UploadOption) option : null);
                    reporter.event.setQueueSize(i).log(UploadOptions.CANCELLED_BY_USER);
                }
                localUploadTaskRunner.cancel(cancelled);
            }
            this.pendingUploads.clear();
            CategorizedStrings state = this.uploadState;
            state.typeOneStrings.clear();
            state.typeTwoStrings.clear();
            state.allStrings.clear();
            // currentUpload is not cleared here. With nothing running, startNext finds the empty
            // queue and calls onQueueEmpty, and the method returns without shutting down the
            // executor. Otherwise the helper leaves the foreground if it was there, and the
            // executor is shut down once the lock block ends.
            if (this.currentUpload == null) {
                startNext();
                return;
            }
            NotificationHelper helper = this.notificationHelper;
            if ((helper != null) && (helper.foreground)) {
                helper.foreground = false;
                helper.context.stopForeground(true);
            }
        }
        shutdownExecutor();
    }

    /**
     * Tries awaitShutdown up to 10 times with a 5 second wait each, so it can block for about 50
     * seconds. It stops early when the executor terminates, or on interruption, which sets the
     * thread's interrupt flag again.
     */
    private final void shutdownExecutor() {
        int i = 0;
        while (i < 10) {
            try {
                if (!awaitShutdown()) {
                    i++;
                    continue;
                }
            } catch (InterruptedException localInterruptedException) {
                Thread.currentThread().interrupt();
            }
            break;
        }
    }

    /**
     * Counts the pending runners plus one if a runner is current: three queued and one running
     * gives 4.
     */
    final int getPendingCount() {
        synchronized (LOCK) {
            int i = this.pendingUploads.size();
            int j;
            if (this.currentUpload == null) {
                j = 0;
            } else {
                j = 1;
            }
            i += j;
            return i;
        }
    }

    /**
     * Does nothing while a runner is current. Otherwise the head is polled and, if present,
     * started on the executor, which is recreated if an earlier shutdown left it shut down; if the
     * queue is empty, the callback fires.
     */
    final void startNext() {
        synchronized (LOCK) {
            if (this.currentUpload == null) {
                this.currentUpload = ((UploadTaskRunner) this.pendingUploads.poll());
                if (this.currentUpload != null) {
                    if (this.executor.isShutdown()) {
                        this.executor = Executors.newSingleThreadExecutor();
                    }
                    this.currentUpload.start(this.executor);
                } else {
                    this.queueCallback.onQueueEmpty();
                }
            }
        }
    }

    /**
     * Each factory gets this manager as its listener, so the status, progress and count callbacks
     * of the tasks it builds come back here.
     */
    final UploadTaskFactory newUploadTask(RequestInfo paramInfo) {
        return new UploadTaskBuilder().setService(this.service)
                .setSettings(this.settings)
                .setAuthTokenFetcher(this.helperFactory)
                .setListener(this)
                .setRequestInfo(paramInfo)
                .setLoggingContext(this.eventSink);
    }

    /**
     * Calls shutdownNow, cancels the current runner with the flag false, and then waits up to 5
     * seconds. It returns whether the executor terminated within that time.
     */
    private final boolean awaitShutdown() throws InterruptedException {
        this.executor.shutdownNow();
        synchronized (LOCK) {
            if (this.currentUpload != null) {
                this.currentUpload.cancel(false);
            }
        }
        return this.executor.awaitTermination(5, TimeUnit.SECONDS);
    }

    /**
     * Logs one event per current and pending runner, with the queue size taken once before the
     * loop. The switch tests paramInt minus one: each of the two handled cases logs its own event,
     * and any other value logs nothing.
     */
    public final void onAction(int paramInt) {
        synchronized (LOCK) {
            switch (paramInt - 1) {
                case 59: {
                    int k = getPendingCount();
                    UploadTaskRunner current = this.currentUpload;
                    for (UploadTaskEvent localEvent : current != null
                            ? cr.a(en.a(current), this.pendingUploads) : this.pendingUploads) {
                        LogEventReporter reporter = new LogEventReporter(this.eventSink,
                                localEvent.getRequestInfo(), localEvent.getLoggingInfo());
                        Object option = localEvent.getUploadOption();
                        reporter.event.setUploadOption(option instanceof UploadOption ? (UploadOption) option : null);
                        reporter.event.setQueueSize(k).log(UploadOptions.WAIT_FOR_WIFI);
                    }
                    break;
                }
                case 60: {
                    int k = getPendingCount();
                    UploadTaskRunner current = this.currentUpload;
                    for (UploadTaskEvent localEvent : current != null
                            ? cr.a(en.a(current), this.pendingUploads) : this.pendingUploads) {
                        LogEventReporter reporter = new LogEventReporter(this.eventSink,
                                localEvent.getRequestInfo(), localEvent.getLoggingInfo());
                        Object option = localEvent.getUploadOption();
                        reporter.event.setUploadOption(option instanceof UploadOption ? (UploadOption) option : null);
                        reporter.event.setQueueSize(k).log(UploadOptions.UPLOAD_PAUSED);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
