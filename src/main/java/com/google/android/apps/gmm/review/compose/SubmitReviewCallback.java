/*
 * Finishes a successful review submit. When the thanks policy is NEVER_SHOW it shows a success
 * toast; otherwise it logs submit events chosen by whether the review was modified and whether it
 * came from a secondary source. Then, if the controller is started, it resets the review service
 * and pops the back stack. It returns to returnFragmentClass when that class is on the stack, and
 * hands the result to the new top fragment if that fragment is a ReviewResultReceiver.
 */
package com.google.android.apps.gmm.review.compose;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.review.api.ReviewResultReceiver;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.ugc.thanks.api.ThanksShowPolicy;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;

final class SubmitReviewCallback implements SuccessCallback {
  private final ReviewEditorController controller;

  SubmitReviewCallback(ReviewEditorController controller) {
    this.controller = controller;
  }

  @Override
  public final void onSuccess(ReviewSubmitResult result) {
    // Show a toast on success with thanks UI disabled.
    ReviewEditorController controller = this.controller;
    if (controller.thanksPolicy == ThanksShowPolicy.NEVER_SHOW) {
      BaseFragmentActivity activity = controller.activity;
      if (activity == null) throw new NullPointerException();
      CharSequence message = activity.getText(R.string.SUBMIT_REVIEW_SUCCESS);
      // The message is read from the activity first, but the toast appears only while the
      // controller is started.
      if (controller.started) {
        BaseFragmentActivity currentActivity = controller.activity;
        if (currentActivity == null) throw new NullPointerException();
        Toast.makeText(currentActivity, message, Toast.LENGTH_LONG).show();
      }
    } else {
      int sourceType = controller.sourceParams.sourceType;
      int secondaryType = LogLevel.SECONDARY.number;
      boolean isSecondary = sourceType == secondaryType;
      ReviewComposer composer = controller.composer;
      // Modified means composer.draft.placeId is not equal to the value the helper call derives
      // from composer.draftText.
      boolean isModification =
          !composer.draft.placeId.equals(com.google.common.a.af.a.h(composer.draftText));
      // Example: a secondary source with a modified review logs SECONDARY_EDITED_SUBMIT and
      // SECONDARY_EDITED_SUBMIT_RESULT, and an unmodified review from any other source logs
      // UNEDITED_SUBMIT and UNEDITED_SUBMIT_RESULT.
      controller.logEvent(
          result.getReviewId(),
          isModification
              ? (isSecondary ? EventCode.SECONDARY_EDITED_SUBMIT : EventCode.EDITED_SUBMIT)
              : (isSecondary ? EventCode.SECONDARY_UNEDITED_SUBMIT : EventCode.UNEDITED_SUBMIT),
          isModification
              ? (sourceType == secondaryType
                  ? EventCode.SECONDARY_EDITED_SUBMIT_RESULT
                  : EventCode.EDITED_SUBMIT_RESULT)
              : (sourceType == secondaryType
                  ? EventCode.SECONDARY_UNEDITED_SUBMIT_RESULT
                  : EventCode.UNEDITED_SUBMIT_RESULT));
    }
    ReviewEditorController controller1 = this.controller;
    if (controller1.started) {
      controller1.reviewService.reset();
      FragmentNavigator navigator = controller1.navigator;
      Class<?> returnClass = controller1.returnFragmentClass;
      // The tracker is told the editor closed before any back stack change.
      navigator.fragmentTracker.onClosed(ReviewEditorController.class);
      if (returnClass != null && navigator.fragmentStack.indexOf(returnClass) >= 0) {
        FragmentStack fragmentStack = navigator.fragmentStack;
        String name = fragmentStack.getName(fragmentStack.indexOf(returnClass));
        // popBackStack with flags 0 pops the entries above the named one and keeps that entry,
        // which leaves the return fragment on top for the result check below.
        navigator.activityHolder.activity.fragmentController.fragmentManager.popBackStack(name, 0);
        Fragment top = navigator.fragmentStack.getTop();
        if (top instanceof ReviewResultReceiver) {
          ((ReviewResultReceiver) top).onReviewResult(result);
        }
      } else {
        // Without a return target on the stack, only the top entry is popped, and no fragment
        // receives the result.
        navigator.activityHolder.activity.fragmentController.fragmentManager.popBackStack();
      }
    }
  }
}
