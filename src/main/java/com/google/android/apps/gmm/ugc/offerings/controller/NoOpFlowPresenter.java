/*
 * Empty FlowPresenter whose methods do nothing; it backs FlowPresenter.NO_OP, the controller's
 * default presenter until another is assigned.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.Offering;

/* package */ final class NoOpFlowPresenter implements FlowPresenter {
  @Override
  public void showOffering(Offering offering) {}

  @Override
  public void setStatus(int status) {}

  @Override
  public void finish() {}
}
