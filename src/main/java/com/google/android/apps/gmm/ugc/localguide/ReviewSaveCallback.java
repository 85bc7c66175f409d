/*
 * Applies the result of the opt-in request to the fragment's LocalGuideOptInViewModel, setting its
 * mode and unbinding it so bound views refresh. Errors reset the mode to idle and show a network
 * error dialog only while the fragment is resumed. A successful reply marks the user either
 * rejected, with a server message that must be acknowledged, or joined, possibly storing the
 * returned user data. Cancellation is handed to the fragment.
 */
package com.google.android.apps.gmm.ugc.localguide;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;

import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionConstants;
import com.google.android.apps.gmm.ugc.tasks.request.api.TaskListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.entity.RedeemCodeInfo;
import com.google.au.proto.Event3;

/**
 * A {@link TaskListener} that updates an {@link OptInFragment} with the reply to its opt-in
 * request.
 */
class ReviewSaveCallback implements TaskListener {

  private final OptInFragment fragment;

  public ReviewSaveCallback(OptInFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(RequestError error) {
    NetworkError networkError = error.errorCode;
    OptInFragment fragment = this.fragment;
    LocalGuideOptInViewModel localGuideOptInViewModel = fragment.viewModel;
    localGuideOptInViewModel.mode = OptInMode.IDLE;
    // Each mode change is followed by unbind so the bound views pick up the new value.
    CurvularViews.unbind(localGuideOptInViewModel);
    // The dialog needs a live activity, so it is skipped when the fragment is not resumed; the
    // mode reset above still happens.
    if (fragment.resumed) {
      FragmentActivity activity;
      FragmentHostCallback<?> host = fragment.mHost;
      if (host == null) {
        activity = null;
      } else {
        activity = (FragmentActivity) host.mActivity;
      }
      NetworkErrorDialogs.showNetworkError(
          activity,
          new ChartRenderer(fragment),
          new CancelListener(fragment));
    }
  }

  @Override
  public void onCancelled() {
    this.fragment.onOptInCancelled();
  }

  @Override
  public void onSuccess(Object result) {
    Event3 reply = (Event3) result;
    OptInFragment fragment = this.fragment;
    if (!fragment.resumed) {
      // If we got a reply, but have since navigated away, update the model, but don't do any UI
      // updates.
      LocalGuideOptInViewModel localGuideOptInViewModel = fragment.viewModel;
      localGuideOptInViewModel.mode = OptInMode.IDLE;
      CurvularViews.unbind(localGuideOptInViewModel);
    } else if (!reply.active) {
      // Show server provided error message.
      LocalGuideOptInViewModel localGuideOptInViewModel = fragment.viewModel;
      localGuideOptInViewModel.mode = OptInMode.REJECTED;
      CurvularViews.unbind(localGuideOptInViewModel);
      // The contribution step is set to compact before the message dialog is shown.
      fragment.contributionController.setStep(ContributionConstants.STYLE_COMPACT);
      AlertDialog alertDialog =
          new AlertDialog.Builder(
                  (fragment.mHost == null ? null : (FragmentActivity) fragment.mHost.mActivity))
              .setMessage(reply.label)
              .setPositiveButton(R.string.OK_BUTTON, new DataProvider(fragment)).create();
      // Outside touches cannot close the dialog, so it closes only through the OK button, whose
      // listener is built from the fragment.
      alertDialog.setCanceledOnTouchOutside(false);
      alertDialog.show();
    } else {
      // The opt-in was accepted.
      LocalGuideOptInViewModel localGuideOptInViewModel = fragment.viewModel;
      localGuideOptInViewModel.mode = OptInMode.JOINED;
      CurvularViews.unbind(localGuideOptInViewModel);

      // Store new user data into the LocalGuideOptInViewModel.
      if ((reply.bitField & 4) == 4) {
        LocalGuideOptInViewModel localGuideOptInViewModel2 = fragment.viewModel;
        RedeemCodeInfo replyUserData = reply.place;
        if (replyUserData == null) {
          replyUserData = RedeemCodeInfo.DEFAULT_INSTANCE;
        }
        RedeemCodeInfo currentUserData = localGuideOptInViewModel2.userData;
        // Existing user data with bit value 2 set is kept; otherwise the reply's data replaces it
        // and the model is refreshed.
        if ((currentUserData.bitField & 2) != 2) {
          localGuideOptInViewModel2.userData = replyUserData;
          CurvularViews.unbind(localGuideOptInViewModel2);
        }
      }
    }
  }
}
