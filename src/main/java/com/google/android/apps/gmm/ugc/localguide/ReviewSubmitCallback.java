/*
 * Handles the reply to the fragment's opt-in submission. Errors and cancellations both abort
 * through the fragment. A reply with bit value 0x40 set resets the submitted flag, shows a toast
 * and goes back if the fragment is still interactive. Any other reply updates activity preferences
 * when bit value 0x10 is set, sets the contribution step to compact, finishes navigation and tells
 * the CityExpertManager the opt-in is done.
 */
package com.google.android.apps.gmm.ugc.localguide;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.widget.Toast;

import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionConstants;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.gmm.ugc.tasks.request.api.TaskListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.Detail2;

/**
 * A {@link TaskListener} that handles the reply to the opt-in request started by an
 * {@link OptInFragment}.
 */
class ReviewSubmitCallback implements TaskListener {

  private final OptInFragment fragment;
  private final ContributionController contributionController;
  private final CityExpertManager cityExpertManager;
  private final ActivityPreferences activityPreferences;

  public ReviewSubmitCallback(
      OptInFragment fragment,
      ContributionController contributionController,
      CityExpertManager cityExpertManager,
      ActivityPreferences activityPreferences) {
    this.fragment = fragment;
    this.contributionController = contributionController;
    this.cityExpertManager = cityExpertManager;
    this.activityPreferences = activityPreferences;
  }

  @Override
  public void onError(RequestError error) {
    NetworkError networkError = error.errorCode;
    this.fragment.onOptInAborted();
  }

  @Override
  public void onCancelled() {
    this.fragment.onOptInAborted();
  }

  @Override
  public void onSuccess(Object result) {
    Detail2 reply =
        (Detail2) result;

    if ((reply.bitField & 0x40) == 64) {
      OptInFragment fragment = this.fragment;
      // The reply reports a failure: reset the submission and tell the user.
      LocalGuideOptInViewModel localGuideOptInViewModel = fragment.viewModel;
      localGuideOptInViewModel.submitted = false;
      CurvularViews.unbind(localGuideOptInViewModel);
      Context context;
      FragmentHostCallback<?> host = fragment.mHost;
      if (host == null) {
        context = null;
      } else {
        context = (FragmentActivity) host.mActivity;
      }
      // A duration of 1 is Toast.LENGTH_LONG.
      Toast.makeText(context, R.string.UNKNOWN_ERROR, 1).show();
      // Goes back only while the fragment is interactive; the early return below skips the
      // preference update and the completion steps.
      if (fragment.isInteractive()) {
        fragment.navigation.back();
      }
      return;
    }

    // Preferences are updated from the reply's summary only when bit value 0x10 is set.
    if ((reply.bitField & 0x10) == 16) {
      this.activityPreferences.update(reply.summary);
    }

    // The step is set and navigation finished before onOptInCompleted runs.
    this.contributionController.setStep(ContributionConstants.STYLE_COMPACT);
    this.fragment.navigation.finish();
    cityExpertManager.onOptInCompleted();
  }
}
