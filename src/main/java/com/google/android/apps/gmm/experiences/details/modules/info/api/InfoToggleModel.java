package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** Model for the info toggle. */
public interface InfoToggleModel extends ModuleModel {

  /** Whether the toggle should be expanded. */
  Boolean isExpanded();

  /** Whether the toggle should be enabled. */
  Boolean isEnabled();

  /** The toggle action. */
  DefaultInstanceHolder getToggleAction();
}
