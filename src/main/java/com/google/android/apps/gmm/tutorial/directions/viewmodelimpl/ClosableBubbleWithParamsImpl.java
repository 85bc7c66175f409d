/*
 * Holds a bubble popup and UE3 logging params. dismiss() closes the popup window, and
 * getLoggingParams() hands back the stored params unchanged.
 */
package com.google.android.apps.gmm.tutorial.directions.viewmodelimpl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubbleWithParams;
import com.google.android.libraries.curvular.dk;

public final class ClosableBubbleWithParamsImpl implements ClosableBubbleWithParams {
  @f.a.a_2
  private final BubblePopup bubble;

  @f.a.a_2
  private final Ue3LoggingParams loggingParams;

  public ClosableBubbleWithParamsImpl(
      @f.a.a_2 BubblePopup bubble, @f.a.a_2 Ue3LoggingParams loggingParams) {
    this.bubble = bubble;
    this.loggingParams = loggingParams;
  }

  @Override
  public final dk dismiss() {
    // A null bubble turns dismiss into a no-op, matching ClosableBubbleImpl.
    if (bubble != null) {
      bubble.popupWindow.dismiss();
    }

    return dk.a;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getLoggingParams() {
    // Returns exactly the reference passed to the constructor. No copy or default is made.
    return this.loggingParams;
  }
}
