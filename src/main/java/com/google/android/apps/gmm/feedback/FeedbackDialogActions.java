/*
 * Adapts FeedbackCardController to the SubtitleItem interface for the card's button row. The title
 * and subtitle supply the Cancel and Next labels, isEnabled keeps the second button off until a
 * reason is chosen, getColor hides the keyboard before calling the fragment manager, and getTint
 * hands the model to the report sink first. Both action methods do nothing while the fragment is
 * detached.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.libraries.curvular.dk;

import javax.annotation.Nullable;

/**
 * Cancel and next actions of the feedback card.
 */
final class FeedbackDialogActions implements SubtitleItem {

  private final FeedbackCardController controller;

  FeedbackDialogActions(FeedbackCardController controller) {
    this.controller = controller;
  }

  @Override
  public CharSequence getTitle() {
    return getStringOrEmpty(R.string.CANCEL_BUTTON);
  }

  @Override
  public CharSequence getSubtitle() {
    return getStringOrEmpty(R.string.NEXT);
  }

  @Override
  public Boolean isVisible() {
    return true;
  }

  @Override
  public Boolean isEnabled() {
    // Enabled only once the shared model holds a selected reason.
    return this.controller.feedbackData.selectedReason != null;
  }

  @Override
  public dk getColor() {
    // The host object must be present to hide the keyboard; a missing fragment manager then
    // throws.
    if (this.controller.fragment.attached && this.controller.fragment.z_3 != null && this.controller.fragment.z_3
        .a != null) {
      KeyboardUtil.hideKeyboard((android.support.v4.app.s) this.controller.fragment.z_3.a, null);
      android.support.v4.app.ad fragmentManager = this.controller.fragment.u_3;
      if (fragmentManager == null) {
        throw new NullPointerException();
      }
      ((android.support.v4.app.z) fragmentManager).d();
    }
    return dk.a;
  }

  @Override
  public dk getTint() {
    if (this.controller.fragment.attached && this.controller.fragment.activity != null) {
      // The model's string form is what is passed to setReportUrl.
      this.controller.reportSink.setReportUrl(this.controller.feedbackData.toString());
      android.support.v4.app.ad fragmentManager = this.controller.fragment.u_3;
      if (fragmentManager == null) {
        throw new NullPointerException();
      }
      ((android.support.v4.app.z) fragmentManager).d();
    }
    return dk.a;
  }

  @Override
  public Boolean isDivided() {
    return true;
  }

  @Override
  public Boolean isChecked() {
    return false;
  }

  /**
   * Returns an empty string instead of null while no host is available, so the labels are never
   * null.
   */
  private String getStringOrEmpty(int stringId) {
    String string = "";
    if (this.controller.fragment.z_3 != null &&
        this.controller.fragment.z_3.a != null) {
      string = ((android.support.v4.app.s) this.controller.fragment.z_3.a).getString(stringId);
    }
    return string;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getAction() {
    // Neither action carries logging params.
    return null;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getSecondaryAction() {
    return null;
  }
}
