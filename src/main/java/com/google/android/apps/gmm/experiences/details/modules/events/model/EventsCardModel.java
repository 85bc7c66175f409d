package com.google.android.apps.gmm.experiences.details.modules.events.model;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.apps.gmm.majorevents.cards.model.CardList;

import javax.annotation.Nullable;

/**
 * {@link ModuleModel} for a list of cards generated from an event response
 */
public interface EventsCardModel extends ModuleModel {
  /**
   * Null unless the last response set the card flag bit; hasContent mirrors this.
   */
  @Nullable
  CardList getCard();
}
