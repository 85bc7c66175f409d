/*
 * Hosts ScheduleDialogLayout in a Dialog bound to a ScheduleDialogPresenter. newInstance puts the
 * RoadClosureSchedule into the arguments and registers the host fragment as result listener. a
 * then reads the schedule from saved state or k, builds the presenter from the injected factory's
 * providers and wraps the view in a Dialog. e(Bundle) stores the schedule back under the same key,
 * so a recreated dialog restores it.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.api.FragmentResultListener;
import com.google.android.apps.gmm.reportmapissue.api.RoadClosureSchedule;
import com.google.android.apps.gmm.reportmapissue.layout.ScheduleDialogLayout;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewHandle;
import com.google.android.libraries.curvular.ViewTree;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Dialog for editing when a road closure starts and ends. */
public class ScheduleDialogFragment extends ManagedDialogFragment {

  @Inject public ReportMapIssueFactory4 presenterFactory;
  @Inject public ViewFactory viewFactory;

  private RoadClosureSchedule model;

  public static ScheduleDialogFragment newInstance(
      BaseFragment host, RoadClosureSchedule model) {
    Bundle args = new Bundle();
    args.putSerializable("SCHEDULE_MODEL_KEY", model);
    ScheduleDialogFragment fragment = new ScheduleDialogFragment();
    fragment.f(args);
    // The host must implement FragmentResultListener, or this cast throws ClassCastException.
    fragment.setResultListener((FragmentResultListener) host);
    android.support.v4.app.y parentManager = host.z_3;
    // When host.z_3 is null, the host activity is set to null.
    fragment.setHostActivity(
        parentManager != null ? (android.support.v4.app.s) parentManager.a : null);
    return fragment;
  }

  @Override
  public final Dialog a(@Nullable Bundle savedInstanceState) {
    ViewFactory factory = viewFactory;
    ScheduleDialogLayout layout = new ScheduleDialogLayout();
    // Reuse a recycled view for this layout if there is one, else create it.
    ViewHandle viewHolder = factory.recycledViews.obtain(layout);
    if (viewHolder != null) {
      factory.viewAttacher.attach(null, viewHolder.tree.rootView, true);
    }
    if (viewHolder == null) {
      ViewTree tree = factory.viewCreator.create(layout, null, true, true, null);
      viewHolder = new ViewHandle<>(tree);
      tree.setHandle(viewHolder);
    }
    // Saved state is read in preference to k.
    Bundle args = savedInstanceState == null ? k : savedInstanceState;
    model = (RoadClosureSchedule) args.getSerializable("SCHEDULE_MODEL_KEY");
    ReportMapIssueFactory4 presenters = presenterFactory;
    RoadClosureSchedule schedule = model;
    // The dialog, the schedule and three provider values pass through
    // ReportMapIssueFactory4.checkNotNull, numbered 1 to 5, in the order the presenter's
    // constructor takes them.
    viewHolder.setViewModel(new ScheduleDialogPresenter(
        ReportMapIssueFactory4.checkNotNull(this, 1),
        ReportMapIssueFactory4.checkNotNull(schedule, 2),
        ReportMapIssueFactory4.checkNotNull(presenters.curvularContextProvider.get(), 3),
        ReportMapIssueFactory4.checkNotNull(presenters.toastManagerProvider.get(), 4),
        ReportMapIssueFactory4.checkNotNull(presenters.pickerControllerProvider.get(), 5)));
    android.support.v4.app.y parentManager = this.z_3;
    // The Dialog is created from the same z_3-derived value as in newInstance, which is null when
    // z_3 is null.
    Dialog dialog = new Dialog(
        parentManager != null ? (android.support.v4.app.s) parentManager.a : null);
    dialog.setContentView(viewHolder.tree.rootView);
    return dialog;
  }

  @Override
  public final void e(Bundle out) {
    super.e(out);
    out.putSerializable("SCHEDULE_MODEL_KEY", model);
  }

  @Override
  public final com.google.common.logging.aq getEventCode() {
    // A fixed event code, also returned by getUiElementValue.
    return com.google.common.logging.aq.XO;
  }

  @Override
  public final com.google.common.logging.dk getUiElementValue() {
    return getEventCode();
  }
}
