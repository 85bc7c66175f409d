/*
 * Runnable that shows a long toast with the list-metadata failure message, reaching the toaster
 * and activity through the listener's parent presenter; SearchResultsListener posts it to the UI
 * thread when a search fails.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;

/**
 * Shows a toast when loading the list metadata fails. Checks that it runs on the UI thread.
 */
final class LoadFailureToast implements Runnable {

  private final SearchResultsListener listener;

  LoadFailureToast(SearchResultsListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Checks the calling thread before the toast is built and shown.
    ThreadType.UI_THREAD.checkCurrentThread(true);
    ToastBuilder builder = Toast2.builder(listener.parent.toaster);
    builder.text = listener.parent.activity.getString(R.string.LIST_METADATA_FAILED_MESSAGE);
    builder.duration = ToastDuration.LONG;
    Toast2 toast = new Toast2(builder);
    toast.manager.show(toast);
  }
}
