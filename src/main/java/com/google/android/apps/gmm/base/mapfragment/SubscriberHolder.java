package com.google.android.apps.gmm.base.mapfragment;

/** Subscriber registered on the event bus on behalf of a {@link MapUpdateController}. */
final class SubscriberHolder {
  /**
   * Handlers reach the controller here to change its inputs and reapply the interval.
   */
  public final MapUpdateController owner;

  SubscriberHolder(MapUpdateController owner) {
    this.owner = owner;
  }
}
