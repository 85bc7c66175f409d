/*
 * Declares what an experience details card exposes to its bindings: expansion state as a boxed
 * Boolean, a header card, a click handler, a subtitle chip list and an info toggle module; the
 * header card and subtitle carry the f.a.a_2 annotation.
 */
package com.google.android.apps.gmm.experiences.details.content;

import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipListModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoToggleModel;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ExperienceDetailsModel extends di {

  Boolean isExpanded();

  @f.a.a_2
  ca<? extends CardItem> getHeaderCard();

  dk onClick();

  @f.a.a_2
  ChipListModel getSubtitleSource();

  InfoToggleModel getInfoModule();
}
