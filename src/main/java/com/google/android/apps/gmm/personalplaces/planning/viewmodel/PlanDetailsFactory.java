package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/** Factory for building details card. */
public interface PlanDetailsFactory {
  /**
   * Takes the hosting BaseFragment and builds one card per call.
   */
  PlanDetailsCard create(BaseFragment page);
}
