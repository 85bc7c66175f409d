/*
 * Callback for the join-plan chain started in PlanParticipantsViewModel.getBodyView: a result
 * navigates back through the view model's activity, and a Throwable shows an error toast.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.maps.R;
import com.google.common.util.a.bj;

final class JoinPlanCallback implements bj {
  private final PlanParticipantsViewModel viewModel;

  JoinPlanCallback(PlanParticipantsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void a_(Object result) {
    viewModel.fragment.components.fragmentHost.backNavigator.goBack();
  }

  @Override
  public final void a(Throwable throwable) {
    String title = viewModel.plan.getProto().title;
    BaseFragmentActivity context = viewModel.fragment;
    // The toast uses a fixed resource string shown for Toast.LENGTH_LONG; the throwable's details
    // are not shown to the user.
    String text = context.getString(R.string.JOIN_PLAN_FAILURE_ERROR_MESSAGE);
    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
  }
}
