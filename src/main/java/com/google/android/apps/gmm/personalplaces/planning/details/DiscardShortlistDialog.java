/*
 * Confirmation dialog item shown before an unpublished shortlist is discarded, built on
 * StringResourceItem with title, discard and keep string resources. getNote gives the message,
 * getStart and getEnd build logging params for the two outcomes, and getStartView and getEndView
 * perform them. getStartView clears the current plan in PlanSharingManager by passing an absent
 * Optional, announces the discard for accessibility when the dialog view can be found, then
 * navigates back. getEndView only navigates back and leaves the plan untouched.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.InstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.inject.Inject;

/**
 * A dialog to make sure people don't accidentally discard unpublished shortlists.
 */
public final class DiscardShortlistDialog extends StringResourceItem implements PlanSummaryView {

  private final Resources resources;
  private final PlanSharingManager planSharingManager;
  private final ViewBinder viewBinder;

  @Inject
  public DiscardShortlistDialog(PlanSharingManager planSharingManager,
      BaseFragmentActivity fragment, DefaultBase defaultBase, ViewBinder viewBinder) {
    super(fragment, R.string.REMOVE_UNSHARED_SHORTLIST_CONFIRMATION_DIALOG_TITLE,
        R.string.REMOVE_UNSHARED_SHORTLIST_CONFIRMATION_DIALOG_DISCARD,
        R.string.REMOVE_UNSHARED_SHORTLIST_CONFIRMATION_DIALOG_KEEP);
    // Resources are captured from the activity once and used for both the note and the
    // accessibility announcement.
    resources = fragment.getResources();
    this.planSharingManager = planSharingManager;
    this.viewBinder = viewBinder;
  }

  @Override
  public Ue3LoggingParams getStart() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.DISCARD_SHORTLIST_DIALOG_START;
    Ue3LoggingParams params = builder.build();
    // Logs an error only if clientLeafVe is null together with both bf.a checks on the server
    // fields; the params are returned regardless.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public String getNote() {
    return resources.getString(R.string.REMOVE_UNSHARED_SHORTLIST_CONFIRMATION_DIALOG_MESSAGE);
  }

  @Override
  public Ue3LoggingParams getEnd() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.DISCARD_SHORTLIST_DIALOG_END;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public InstanceHolder getStartView() {
    // The plan is cleared before any view work, so the discard takes effect even when no view is
    // bound to this item.
    planSharingManager.onPlanChanged((com.google.common.base.Optional) com.google.common.base.Optional.absent());
    View view = CurvularViews.getFirstView(this);
    // If this item has no first view, or no DIALOG_VIEW child is found under it, announce stays
    // null and the announcement is skipped without error.
    View announce =
        view != null ? CurvularViews.findViewOfType(view, DIALOG_VIEW, View.class) : null;
    if (announce != null) {
      announce.announceForAccessibility(
          resources.getString(R.string.SHORTLIST_DISCARDED_CONFIRMATION_ACCESSIBILITY_ANNOUNCE));
    }
    // Navigation back happens only after the announcement has been issued.
    activity.components.fragmentHost.backNavigator.goBack();
    return InstanceHolder.INSTANCE;
  }

  @Override
  public InstanceHolder getEndView() {
    activity.components.fragmentHost.backNavigator.goBack();
    return InstanceHolder.INSTANCE;
  }
}
