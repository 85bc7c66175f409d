/*
 * Declares what the container view reads: the hours and hashtags sub-models, an address string,
 * and a chip list that may be null.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;

import javax.annotation.Nullable;

/** Model for the container view. */
public interface InfoContainerModel extends ModuleModel {

  InfoHoursModel getHours();

  InfoHashtagsModel getHashtags();

  String getAddress();

  @Nullable
  ChipListModel getChipList();
}
