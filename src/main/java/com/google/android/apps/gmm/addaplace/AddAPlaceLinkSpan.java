/*
 * Makes the link text inside the add-a-place confirmation message clickable. showConfirmation
 * builds the span, attaches it over clickText and then stores the shown dialog in the public
 * dialog field. onClick logs a UE3 event with the tracking label, dismisses that dialog when it
 * has been set, and calls setLoading on the fragment, which restarts the flow from the current
 * camera target.
 */
package com.google.android.apps.gmm.addaplace;

import android.app.AlertDialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/**
 * ClickableSpan that handles responses to links in AAP messages and
 * restarts the AAP handler.
 */
final class AddAPlaceLinkSpan extends ClickableSpan {

  private final AddAPlaceFragment fragment;
  private final PlaceSubmission addAPlaceRequest;
  private final boolean refreshOnClick;
  private final aq logTrackingLabel;
  /**
   * Null until showConfirmation assigns it after the dialog is shown; onClick skips dismissal
   * while it is null.
   */
  @Nullable
  public AlertDialog dialog;

  AddAPlaceLinkSpan(AddAPlaceFragment fragment, PlaceSubmission addAPlaceRequest,
      boolean refreshOnClick, aq logTrackingLabel) {
    this.fragment = fragment;
    this.addAPlaceRequest = addAPlaceRequest;
    this.refreshOnClick = true;
    this.logTrackingLabel = logTrackingLabel;
  }

  @Override
  public final void onClick(View widget) {
    EventLogger eventLogger = this.fragment.ueEventLogger;
    aq clientLeafVe = this.logTrackingLabel;
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = clientLeafVe;
    Ue3LoggingParams loggingParams = params.build();
    // As in AddAPlaceCancelListener2, this only writes a diagnostic; the params are logged either
    // way.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(loggingParams);
    AlertDialog dialog = this.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    // With refreshOnClick true, setLoading goes through the server support check in
    // showLocationDetails before sign-in.
    this.fragment.setLoading(this.addAPlaceRequest, this.refreshOnClick);
  }

  @Override
  public final void updateDrawState(TextPaint tp) {
    super.updateDrawState(tp);
    // Keeps the link styling from the base class but drops the underline.
    tp.setUnderlineText(false);
  }
}
