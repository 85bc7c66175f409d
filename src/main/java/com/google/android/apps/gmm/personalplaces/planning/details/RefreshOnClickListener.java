/*
 * Refresh menu action: each click requests PlanSharingManager.uploadPlanState and passes the
 * resulting future to RefreshPlanCallback, which runs on the provider's executor rather than
 * inside the click handler.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Handles clicks on the overflow menu's refresh item and refreshes the plan.
 */
final class RefreshOnClickListener implements View.OnClickListener {

  private final DataProvider owner;

  RefreshOnClickListener(DataProvider owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    DataProvider provider = owner;
    ListenableFuture future = provider.planManager.uploadPlanState();
    Futures.addCallback(future, new RefreshPlanCallback(provider), provider.executor);
  }
}
