/*
 * Tracks the photo uploads of the offerings flow until each one resolves to a server key or to
 * failure. enqueue schedules an UploadBatchTask on the executor, which adds PendingUpload entries
 * to pendingUploads and registers a progress receiver. Broadcasts and observer callbacks then
 * lead, through UploadRemovalTask, to updateUploads, which completes each entry's future from
 * PhotoManager's state and drops finished entries. The receiver is unregistered as soon as the
 * pending list becomes empty, and these steps read and change the list under this object's lock.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.a.j_2;
import android.text.TextUtils;

import com.google.ag.b_2;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.cf;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.geophotouploader.UploadProgress;
import com.google.android.libraries.geophotouploader.UploadProgressBuilder;
import com.google.android.libraries.runtime.config.LibraryConfig;
import com.google.common.base.Optional;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.cx;
import com.google.common.util.a.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PhotoUploadController {

    private final BaseFragmentActivity activity;
    private final LibraryConfig config;

    /**
     * UploadBatchTask adds entries and removePending removes them, both under this controller's
     * lock.
     */
    public final List<PendingUpload> pendingUploads = new ArrayList<>();

    /**
     * UploadBatchTask and UploadRemovalTask run on this executor; the constructor receives it as
     * mainExecutor.
     */
    public final Executor executor;

    /**
     * Present exactly while a receiver is registered, which prevents registering or unregistering
     * twice.
     */
    private Optional<UploadProgressReceiver> progressReceiver = (Optional<UploadProgressReceiver>) (Optional) Optional.absent();

    /**
     * Source of the client-to-upload key mapping, the upload status and the server keys read by
     * updateUploads.
     */
    private final dagger.b_2<PhotoManager> uploadStateStore;

    @f.b.a_2
    public PhotoUploadController(BaseFragmentActivity activity, LibraryConfig libraryConfig,
        Executor mainExecutor, dagger.b_2<PhotoManager> lazyApiContext) {
        this.activity = activity;
        this.config = libraryConfig;
        this.executor = mainExecutor;
        this.uploadStateStore = lazyApiContext;
    }

    /**
     * @param uploadKeys must be non-empty and must not contain empty keys
     */
    public final void enqueue(List<String> uploadKeys, ResultCallback<List<String>> listener) {
        // The check runs on the caller's thread before anything is scheduled. For example, ["a",
        // ""] is rejected because of the empty key.
        if (uploadKeys.isEmpty() || uploadKeys.stream().anyMatch(TextUtils::isEmpty)) {
            throw new IllegalArgumentException();
        }
        // Tracking starts later on the executor. The listener gets the successful keys once every
        // future in the batch is done.
        executor.execute(new UploadBatchTask(this, uploadKeys, listener));
    }

    /**
     * Also unregisters the receiver through removePending, so no further progress updates are
     * handled for the cancelled uploads.
     */
    public final synchronized void cancelAll() {
        List<PendingUpload> uploads = this.pendingUploads;
        cr fluentUploads;
        if (uploads instanceof cr) {
            fluentUploads = (cr) uploads;
        } else {
            fluentUploads = new cs(uploads, uploads);
        }
        ao extractor = UploadFutureExtractor.INSTANCE;
        Iterable iterable = (Iterable) fluentUploads.a.or(fluentUploads);
        if (iterable == null) {
            throw new NullPointerException();
        }
        if (extractor == null) {
            throw new NullPointerException();
        }
        // Copied before the pending list is cleared, since the transformed view is lazy.
        Iterable<cx<Optional<String>>> futures = en.a((Iterable) new gz(iterable, extractor));
        // Removing the list from itself empties it, and the empty list triggers
        // unregisterReceiver.
        removePending(pendingUploads);
        for (cx<Optional<String>> future : futures) {
            future.cancel(true);
        }
    }

    /**
     * For each entry, it uses a stored upload key or looks one up from the client key, then reads
     * that upload's status. Two statuses complete the future and any other keeps the entry waiting
     * with its key stored. Entries whose future is done are removed from pendingUploads.
     */
    final synchronized void updateUploads(List<PendingUpload> uploadsToResolve) {
        // The loop must not walk pendingUploads directly, because removePending changes it inside
        // the loop when UploadRemovalTask passes the whole list.
        List<PendingUpload> uploadsToResolveCopy = en.a(uploadsToResolve);
        uploadsToResolveCopy.size();
        this.config.check();
        for (PendingUpload uploadToResolve : uploadsToResolveCopy) {
            String pendingKey = uploadToResolve.key;
            Optional resolvedKey;
            // A key stored by an earlier round skips the lookup.
            if (uploadToResolve.resolvedKey.isPresent()) {
                resolvedKey = uploadToResolve.resolvedKey;
            } else {
                // A null result means PhotoManager has no upload for this client key yet, so the
                // entry stays pending unchanged.
                String gmsKey = uploadStateStore.a().getUploadKey(pendingKey);
                if (gmsKey != null) {
                    resolvedKey = Optional.of(gmsKey);
                } else {
                    resolvedKey = Optional.absent();
                }
            }
            if (resolvedKey.isPresent()) {
                int uploadStatus = uploadStateStore.a().getUploadStatus((String) resolvedKey.get());
                // Status 0 throws NullPointerException before the switch is reached.
                if (uploadStatus == 0) {
                    throw new NullPointerException();
                }
                // The switch is on the status minus one. Status 3 completes the future with
                // absent, which SuccessfulKeysCollector skips. Status 4 completes it with the
                // value from getServerKey, and every other status stores the key for the next
                // round.
                switch (uploadStatus - 1) {
                    case 2:
                        resolvedKey.get();
                        uploadToResolve.future.b((Optional<String>) (Optional) Optional.absent());
                        break;
                    case 3:
                        // getServerKey must return non-null here; a null throws before the future
                        // is completed.
                        String errorMessage = uploadStateStore.a().getServerKey((String) resolvedKey.get());
                        errorMessage.getClass();
                        resolvedKey.get();
                        d_2 uploadFuture = uploadToResolve.future;
                        errorMessage.getClass();
                        uploadFuture.b(Optional.of(errorMessage));
                        break;
                    default:
                        resolvedKey.get();
                        uploadToResolve.resolvedKey = resolvedKey;
                        break;
                }
            }
            // Any entry whose future is done, including one completed in an earlier round, leaves
            // the pending list here.
            if (uploadToResolve.future.isDone()) {
                removePending(en.a(uploadToResolve));
            }
        }
        pendingUploads.size();
    }

    /**
     * Removal uses equals, which PendingUpload does not override, so only the same instances are
     * removed.
     */
    final synchronized void removePending(List<PendingUpload> uploadsToRemove) {
        pendingUploads.removeAll(uploadsToRemove);
        if (pendingUploads.isEmpty()) {
            unregisterReceiver();
        }
    }

    /**
     * A receiver is created only when none is present. It is registered for the upload progress
     * broadcast action and added as a PhotoManager upload observer.
     */
    final synchronized void registerReceiver() {
        if (!progressReceiver.isPresent()) {
            UploadProgressReceiver receiver = new UploadProgressReceiver(new UploadProgressListener(this));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("geo.uploader.upload_progress_broadcast_action");
            j_2.a(activity).a(receiver, intentFilter);
            uploadStateStore.a().addUploadObserver(receiver);
            progressReceiver = Optional.of(receiver);
        }
    }

    /**
     * Clearing progressReceiver lets a later registerReceiver create a fresh receiver.
     */
    private final synchronized void unregisterReceiver() {
        if (progressReceiver.isPresent()) {
            j_2.a(activity).a(progressReceiver.get());
            progressReceiver = (Optional<UploadProgressReceiver>) (Optional) Optional.absent();
        }
    }

    /**
     * Decodes the upload progress bytes carried by a progress broadcast. Intents with a different
     * action, and payloads that fail to parse, yield absent.
     */
    static Optional<UploadProgress> parseUploadState(Intent intent) {
        if (!"geo.uploader.upload_progress_broadcast_action"
            .equals(intent.getAction())) {
            return (Optional<UploadProgress>) (Optional) Optional.absent();
        }
        try {
            b_2 builder = (UploadProgressBuilder) (bl) UploadProgress.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            byte[] uploadStateBytes = intent.getByteArrayExtra("geo.uploader.upload_state_key");
            UploadProgress uploadProgress = (UploadProgress) (bk) ((UploadProgressBuilder) builder.a(uploadStateBytes,
                uploadStateBytes.length)).L();
            if (uploadProgress == null) {
                throw new NullPointerException();
            }
            return Optional.of(uploadProgress);
        } catch (cf e) {
            // An unparseable upload state is treated as absent.
        }
        return (Optional<UploadProgress>) (Optional) Optional.absent();
    }
}
