package com.google.android.apps.gmm.ugc.offerings.controller;

/** Advances the flow controller, skipping to the next offering. */
public final class NextClickListener implements SkipListener {

  private final OfferingFlowController controller;

  public NextClickListener(OfferingFlowController controller) {
    this.controller = controller;
  }

  @Override
  public void onSkip() {
    // A skip always shows the current offering before moving to the next one.
    controller.advance(/* isSkip= */ true);
  }
}
