package com.google.android.apps.gmm.locationsharing.user;

/** Target of the event bus subscriptions of a {@link UserRescuer}. */
final class RescuerHolder {
  /**
   * Event bus registrations target this object; EventSubscriber casts its target to this type to
   * reach the rescuer.
   */
  public final UserRescuer rescuer;

  RescuerHolder(UserRescuer rescuer) {
    this.rescuer = rescuer;
  }
}
