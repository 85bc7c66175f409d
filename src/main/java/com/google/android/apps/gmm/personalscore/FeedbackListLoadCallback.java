/*
 * Receives the outcome of the feedback list snapshot load that PersonalScoreFragment2 starts, and
 * runs on that fragment's background executor. Success hands the snapshot to the fragment's
 * presenter, and failure shows an error toast.
 */
package com.google.android.apps.gmm.personalscore;

import android.app.Activity;
import android.support.v4.app.z;
import android.widget.Toast;

import com.google.android.apps.gmm.personalscore.entitylist.EntityListSnapshot;
import com.google.android.apps.gmm.personalscore.ui2.PersonalScorePresenter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.concurrent.FutureCallback;

final class FeedbackListLoadCallback implements FutureCallback {
  private final PersonalScoreFragment2 fragment;

  @Override
  public final void onFailure(Throwable error) {
    z fragmentManager = fragment.u_3;
    if (fragmentManager != null) {
      fragmentManager.c();
    }
    Activity activity = fragment.activity;
    Toast.makeText(
            activity,
            activity.getString(R.string.PERSONALIZATION_LIST_PAGE_LOAD_ERROR_TOAST),
            Toast.LENGTH_LONG)
        .show();
  }

  @Override
  public final void onSuccess(Object obj) {
    // The cast throws ClassCastException if the future yields anything other than an
    // EntityListSnapshot. adapter is never null here, because the fragment creates it before
    // registering this callback.
    EntityListSnapshot snapshot = (EntityListSnapshot) obj;

    PersonalScorePresenter adapter = this.fragment.adapter;
    adapter.currentData = snapshot;
    CurvularViews.unbind(adapter);
  }

  FeedbackListLoadCallback(PersonalScoreFragment2 fragment) {
    this.fragment = fragment;
  }
}
