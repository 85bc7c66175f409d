package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.Offering;

/** Delegate for showing the outcome of a flow. */
public interface FlowPresenter {

  /**
   * This is the initial value of OfferingFlowController.presenter, so advance() can call it before
   * another presenter is assigned.
   */
  FlowPresenter NO_OP = new NoOpFlowPresenter();

  /** Show the updated offering. */
  void showOffering(Offering offering);

  /** Set the state as expected by the view. */
  void setStatus(int status);

  /** Finish the flow. */
  void finish();
}
