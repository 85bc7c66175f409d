/*
 * Finishes a place list operation that was shown with a progress dialog. Both outcomes dismiss the
 * dialog first, even when the fragment is gone, and then act only while fragment.isAlive is true:
 * a failure is reported to the user, a success opens PlaceListDetailsFragment for the returned
 * PlaceList2.
 */
package com.google.android.apps.gmm.personalplaces;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.sync.ListOperationException;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.common.util.a.cc;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback for a place list future: dismisses the progress dialog, reports failures and opens the
 * list details page on success.
 */
final class PlaceListFutureCallback implements FutureCallback {

  private final PersonalPlacesFragment fragment;
  private final ProgressDialog dialog;
  private final cc future;

  PlaceListFutureCallback(PersonalPlacesFragment fragment, ProgressDialog dialog,
      cc future) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.future = future;
  }

  @Override
  public void onFailure(Throwable exception) {
    dialog.dismiss();
    // Failures arriving after isCancelled() on the held cc reports true stay silent;
    // ListOperationException goes to the fragment's own handler, anything else shows the
    // LIST_SHARING_SERVICE_UNAVAILABLE toast.
    if (fragment.isAlive.get() && !future.isCancelled()) {
      if (exception instanceof ListOperationException) {
        fragment.onListOperationFailed();
      } else {
        ToastBuilder toastBuilder = Toast2.builder(fragment.context);
        toastBuilder.text = fragment.activity.getString(R.string.LIST_SHARING_SERVICE_UNAVAILABLE);
        toastBuilder.duration = ToastDuration.LONG;
        Toast2 toast = new Toast2(toastBuilder);
        toast.queue.enqueue(toast);
      }
    }
  }

  @Override
  public void onSuccess(Object input) {
    // The result must be a PlaceList2; any other type throws ClassCastException before the dialog
    // is dismissed. Unlike onFailure, cancellation is not checked here.
    PlaceList2 placeList = (PlaceList2) input;
    dialog.dismiss();
    if (fragment.isAlive.get()) {
      PlaceListDetailsFragment detailsFragment = PlaceListDetailsFragment.newInstance(
          fragment.listDetailsContext,
          new ResultCallback<PlaceList2>(null, placeList, true, true));
      fragment.activity.showFragment(detailsFragment, detailsFragment.getFragmentType());
    }
  }
}
