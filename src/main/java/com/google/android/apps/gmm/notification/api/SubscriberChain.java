package com.google.android.apps.gmm.notification.api;

import com.google.android.apps.gmm.notification.dispatch.action.model.ActionPosition;
import com.google.common.logging.aq;

/**
 * The action slots of a notification, in the order that the builder logs and shows them. Entry 0
 * of a notification's UE3 event is the notification itself, so a slot's entry is its loggingIndex.
 */
public enum SubscriberChain {
  PRIMARY(aq.HA, 1),
  SECONDARY(aq.HB, 2),
  TERTIARY(aq.HC, 3);

  /** The VE type that a click on the slot's action is logged with. */
  public final aq veType;
  public final int loggingIndex;

  SubscriberChain(aq veType, int loggingIndex) {
    this.veType = veType;
    this.loggingIndex = loggingIndex;
  }

  public static SubscriberChain fromPosition(ActionPosition position) {
    switch (position) {
      case PRIMARY:
        return PRIMARY;
      case SECONDARY:
        return SECONDARY;
      case TERTIARY:
        return TERTIARY;
      default:
        throw new IllegalArgumentException(String.valueOf(position));
    }
  }
}
