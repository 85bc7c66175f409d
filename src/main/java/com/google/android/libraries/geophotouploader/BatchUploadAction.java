/*
 * Starts a batch upload outside the UploadManager queue. apply shows an in-progress title sized by
 * the item list and builds one upload task from the service's settings, token fetcher, tracker and
 * event sink. It then hands that task, together with the item list, to the tracker's executor. The
 * service's tracker is both the task's listener and the owner of that executor and its pending
 * count.
 */
package com.google.android.libraries.geophotouploader;

import com.google.android.apps.maps.R;
import com.google.android.libraries.geophotouploader.request.RequestInfo;
import com.google.android.libraries.geophotouploader.task.UploadTaskBuilder;
import com.google.android.libraries.geophotouploader.task.UploadTaskFactory;
import com.google.android.libraries.geophotouploader.task.UploadTaskRunnable;

import java.util.List;

final class BatchUploadAction
implements UploadAction {
    private final RequestInfo mediaItem;
    private final List items;

    @Override
    public final void apply(UploadService service) {
        RequestInfo requestInfo = this.mediaItem;
        List list = this.items;
        // The list size chooses the plural form and is also the format argument, so three items
        // pick the plural form and show 3.
        service.notificationHelper
                .showTitle(service
                        .getResources()
                        .getQuantityString(
                                R.plurals.PHOTO_UPLOAD_IN_PROGRESS_TITLE,
                                list.size(), new Object[]{Integer.valueOf(list
                                        .size())}), false);
        UploadTaskTracker uploadTaskTracker = service.tracker;
        UploadTaskFactory uploadTaskFactory = new UploadTaskBuilder()
                .setService(service).setSettings(service.settings)
                .setAuthTokenFetcher(service.transferHelper)
                .setListener(service.tracker)
                .setRequestInfo(requestInfo)
                .setLoggingContext(service.eventSink);
        UploadTaskRunnable uploadTaskRunnable =
                new UploadTaskRunnable(uploadTaskFactory.build(), list);
        // Submitting the runnable and raising pendingCount both happen under
        // UploadTaskTracker.LOCK, so each submission adds one to the count as a single locked
        // step.
        synchronized (UploadTaskTracker.LOCK) {
            uploadTaskTracker.executor
                    .execute(uploadTaskRunnable);
            uploadTaskTracker.pendingCount += 1;
        }
    }

    BatchUploadAction(RequestInfo mediaItem, List items) {
        this.mediaItem = mediaItem;
        this.items = items;
    }
}
