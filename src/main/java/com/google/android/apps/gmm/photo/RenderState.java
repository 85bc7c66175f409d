/*
 * BroadcastReceiver that decodes upload progress from an intent's byte-array extra. If a handler
 * is registered in the manager's stateHandlers for that progress's uploadId, it runs the handler
 * on the manager's executor through StateUpdateRunnable. Broadcasts with no extra, bytes that fail
 * to parse, or no matching handler are dropped without any callback.
 */
package com.google.android.apps.gmm.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.ag.cf;
import com.google.android.libraries.geophotouploader.UploadProgress;
import com.google.android.libraries.geophotouploader.UploadProgressBuilder;
import com.google.common.base.Optional;

/**
 * Aggregates upload notifications, if they correspond to an active upload job.
 */
final class RenderState extends BroadcastReceiver {
  public final UploadManager manager;

  RenderState(UploadManager manager) {
    this.manager = manager;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Optional<UploadProgress> stateOptional = readProgress(intent);
    if (stateOptional.isPresent()) {
      UploadProgress state = stateOptional.get();
      String uploadId = state.uploadId;
      // The lookup happens here on the receiving thread; matches and the removal of finished
      // handlers happen later on the executor.
      UploadStateFilter handler = manager.stateHandlers.get(uploadId);
      if (handler != null) {
        // Handle the state change.
        manager.executor.execute(new StateUpdateRunnable(this, handler, state, uploadId));
      }
    }
  }

  private static Optional<UploadProgress> readProgress(Intent intent) {
    // A missing extra under this key yields null and therefore an absent result.
    byte[] bytes = intent.getByteArrayExtra("geo.uploader.upload_state_key");
    Optional<UploadProgress> result;
    if (bytes != null) {
      try {
        // The bytes are parsed through the default instance's builder, and a cf thrown during
        // parsing is caught below.
        UploadProgress state =
            (UploadProgress)
                ((UploadProgressBuilder)
                        ((UploadProgressBuilder) UploadProgress.DEFAULT_INSTANCE.a(com.google.ag.br.e, null))
                            .a(bytes, bytes.length))
                    .L();
        result = Optional.of(state);
      } catch (cf e) {
        // An unparsable state is treated as absent.
        result = Optional.absent();
      }
    } else {
      result = Optional.absent();
    }
    return result;
  }
}
