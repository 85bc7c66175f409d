package com.google.android.apps.gmm.car.offline.model;

import com.google.android.apps.gmm.car.views.expandable.ExpandableItem;

/** Model for a car offline status card. */
public interface OfflineStatusModel extends ExpandableItem<OfflineStatusModel, OfflineStatusModel> {

  /** Gets whether the card is expanded or not. */
  Boolean isExpanded();
}
