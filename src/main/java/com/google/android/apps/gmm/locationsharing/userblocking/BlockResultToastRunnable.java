/*
 * Shows the toast that reports a finished block attempt; it is added as a listener on the
 * request's future, so it runs only after that future is set. A true result shows a message naming
 * the person, formatted with the controller's BidiFormatter and resources, while false shows the
 * generic update-failed string. Either toast is built from the controller's ToastManager and
 * enqueued on it.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastConfig;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class BlockResultToastRunnable implements Runnable {
  private final BlockPersonController controller;
  private final ListenableFuture future;
  private final String personName;

  @Override
  public final void run() {
    BlockPersonController controller = this.controller;
    ListenableFuture future = this.future;
    String personName = this.personName;
    // Futures.getDone throws instead of returning a value if the future is not done or has failed,
    // so this relies on running from the future's listener.
    boolean result = ((Boolean) Futures.getDone(future)).booleanValue();
    if (result) {
      ToastManager toaster = controller.toaster;
      ToastBuilder toastBuilder = Toast2.newBuilder(toaster);
      String text = LocationSharingStrings.formatArgs(controller.fragment.getResources(), controller.cache, R.string.BLOCKED_PERSON_TOAST, personName);
      toastBuilder.text = text;
      ToastConfig config = toastBuilder.manager.config;
      Toast2 toast = new Toast2(toastBuilder);
      toast.manager.enqueue(toast);
    } else {
      ToastManager toaster = controller.toaster;
      ToastBuilder toastBuilder = Toast2.newBuilder(toaster);
      Context context = toastBuilder.context;
      int stringResId = R.string.UPDATE_SHARES_OPERATION_FAILED;
      // The failure string takes no arguments, so an empty array is passed.
      Object[] args = new Object[0];
      String string = context.getString(stringResId, args);
      toastBuilder.text = string;
      ToastConfig config = toastBuilder.manager.config;
      Toast2 blockToast = new Toast2(toastBuilder);
      blockToast.manager.enqueue(blockToast);
    }
  }

  BlockResultToastRunnable(BlockPersonController controller, ListenableFuture future, String personName) {
    this.controller = controller;
    this.future = future;
    this.personName = personName;
  }
}
