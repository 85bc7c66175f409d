package com.google.android.apps.gmm.ugc.offerings.controller;

/** Advances the flow controller without skipping the rest of the current offering. */
public final class BackClickListener implements ChangeListener {

  private final OfferingFlowController controller;

  public BackClickListener(OfferingFlowController controller) {
    this.controller = controller;
  }

  @Override
  public void onChange() {
    // A non-skip advance shows the offering only after its last option is answered.
    controller.advance(/* isSkip= */ false);
  }
}
