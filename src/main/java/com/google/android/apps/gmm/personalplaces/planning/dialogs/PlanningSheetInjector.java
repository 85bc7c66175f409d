package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Component that injects the planning sheet fragment. */
public interface PlanningSheetInjector extends FragmentComponent {
  /** Inject fields for this class. */
  void inject(PlanningSheetFragment fragment);
}
