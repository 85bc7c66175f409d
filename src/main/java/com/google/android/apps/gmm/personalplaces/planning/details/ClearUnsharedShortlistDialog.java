/*
 * Confirmation dialog item that passes its title, confirm and cancel string resources to
 * StringResourceItem and keeps the plan leg it will open. getNote supplies the message text, and
 * getStart and getEnd build the logging params for the two outcomes. getStartView and getEndView
 * carry out those outcomes: both navigate back through the inherited activity, and only
 * getStartView then hands the stored leg to the PlanningView with animation on.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.InstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.entity.Leg;

/**
 * A dialog confirming that the unshared shortlist is cleared before a shared one is opened.
 */
public final class ClearUnsharedShortlistDialog extends StringResourceItem implements
    PlanSummaryView {
  private final Leg leg;
  private final PlanningView planningView;
  private final Resources resources;

  public ClearUnsharedShortlistDialog(
      BaseFragmentActivity fragment, PlanningView planningView, Leg leg) {
    super(fragment, R.string.REMOVE_UNSHARED_SHORTLIST_CONFIRMATION_DIALOG_TITLE,
        R.string.CLEAR_UNSHARED_SHORTLIST_AND_OPEN_SHARED_SHORTLIST_CONFIRMATION_DIALOG_CONFIRM,
        R.string.CLEAR_UNSHARED_SHORTLIST_AND_OPEN_SHARED_SHORTLIST_CONFIRMATION_DIALOG_CANCEL);
    // Resources are read once from the activity here, so getNote can resolve its message later
    // without going back to the activity.
    resources = fragment.getResources();
    this.planningView = planningView;
    this.leg = leg;
  }

  @Override
  public Ue3LoggingParams getStart() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.CLEAR_SHORTLIST_DIALOG_START;
    Ue3LoggingParams params = builder.build();
    // The error is logged only when all three checks hold, which needs a null clientLeafVe even
    // though it was just assigned from the event code; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public String getNote() {
    return resources.getString(
        R.string.CLEAR_UNSHARED_SHORTLIST_AND_OPEN_SHARED_SHORTLIST_CONFIRMATION_DIALOG_MESSAGE);
  }

  @Override
  public Ue3LoggingParams getEnd() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.CLEAR_SHORTLIST_DIALOG_END;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public InstanceHolder getStartView() {
    // Navigation back comes first, and only then is the stored leg set on the PlanningView with
    // the animated flag true.
    activity.components.fragmentHost.backNavigator.goBack();
    planningView.setPlanAnimated(leg, true);
    return InstanceHolder.INSTANCE;
  }

  @Override
  public InstanceHolder getEndView() {
    activity.components.fragmentHost.backNavigator.goBack();
    return InstanceHolder.INSTANCE;
  }
}
