package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.maps.entity.AddressDefaults;

/** Handles an action taken on a card. */
public interface CardActionListener {
  /**
   * Handles an action taken on the card for the given entity.
   */
  void logAction(String mid,
      AddressDefaults knowledgeEntityTopic, boolean isExpanded);
}
