/*
 * View model for one row of an events section: a title, a subtitle and an optional chip list.
 * EventsHeaderImpl returns null for the chip list when it was built with no chips.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.model;

import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.libraries.curvular.di;

import javax.annotation.Nullable;

public interface EventsHeaderModel extends di {

  CharSequence getTitle();

  CharSequence getSubtitle();

  @Nullable
  ChipListModel getAction();
}
