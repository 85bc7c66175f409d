/*
 * Handles the answer to an offline-region delete prompt. On confirm it logs
 * OFFLINE_DELETE_CONFIRM, shows a toast if the region's proto marks it auto-downloaded, asks the
 * owner's download controller to remove the region's payload, and then notifies the optional
 * listener. On cancel it only logs OFFLINE_DELETE_CANCEL. The owner OfflineAreaActions supplies
 * the logger, toaster, fragment and download controller.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.callbacks.DeleteRegionCallback;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

final class AutoDownloadDeleteListener extends DeleteRegionCallback {
   private final OfflineAreaActions owner;
   /**
    * May be null; onDeleteConfirmed then skips the callback.
    */
   @Nullable
   private final OfflineAreaCallback listener;

   AutoDownloadDeleteListener(OfflineAreaActions owner, OfflineAreaCallback listener) {
      super();
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void onDeleteConfirmed(OfflineRegion region) {
      EventLogger logger = this.owner.ueLogger;
      EventCode code = EventCode.OFFLINE_DELETE_CONFIRM;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = code;
      Ue3LoggingParams params = builder.build();
      // The else branch runs when bf.a holds for both ids and metadata is null. It reports an
      // error, but logParams is called on both paths, so the event is logged either way.
      if (!bf.a(params.primaryId) || !bf.a(params.secondaryId) || !(params.metadata == null)) {
         logger.logParams(params);
      } else {
         Logger.reportError("Attempted to build invalid UE3 params.");
         logger.logParams(params);
      }

      // Only auto-downloaded regions get the toast. Its text comes from the owner fragment's
      // string resources, and the built toast enqueues itself on its own queue.
      if (region.getProto().autoDownloaded) {
         ToastBuilder toastBuilder = Toast2.builder(this.owner.toaster);
         toastBuilder.text = this.owner.fragment.i().getString(R.string.OFFLINE_AUTODOWNLOAD_DELETE_TOAST);
         ToastQueue queue = toastBuilder.manager.queue;
         Toast2 toast = new Toast2(toastBuilder);
         toast.queue.enqueue(toast);
      }

      // Removal is requested before the listener is told, so onRegionDeleted always comes after
      // the removeRegion call.
      this.owner.downloadController.removeRegion(region.getProto().payload);
      OfflineAreaCallback callback = this.listener;
      if (callback != null) {
         callback.onRegionDeleted();
      }
   }

   @Override
   public final void onDeleteCancelled() {
      EventLogger logger = this.owner.ueLogger;
      EventCode code = EventCode.OFFLINE_DELETE_CANCEL;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = code;
      Ue3LoggingParams params = builder.build();
      if (!bf.a(params.primaryId) || !bf.a(params.secondaryId) || !(params.metadata == null)) {
         logger.logParams(params);
      } else {
         Logger.reportError("Attempted to build invalid UE3 params.");
         logger.logParams(params);
      }
   }
}
