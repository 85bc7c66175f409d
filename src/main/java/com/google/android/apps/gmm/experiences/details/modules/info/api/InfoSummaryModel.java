package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;

import javax.annotation.Nullable;

/** Model for the summary view. */
public interface InfoSummaryModel extends ModuleModel {

  String getTitle();

  String getSubtitle();

  String getDescription();

  /**
   * May be null, so callers must check before binding chips.
   */
  @Nullable
  ChipListModel getChipList();

  Boolean isExpandable();

  /** The action associated with this info. */
  @Nullable
  InfoActionModel getAction();
}
