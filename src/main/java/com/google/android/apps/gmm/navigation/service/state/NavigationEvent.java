package com.google.android.apps.gmm.navigation.service.state;

/**
 * An event that affects the state of navigation.
 */
public interface NavigationEvent {
  /**
   * Returns this event's category.
   */
  NavigationEventType getType();

  /**
   * @return Whether this event is interruptive.
   */
  boolean isInterruptive();

  /**
   * @return Whether this event may be deferred.
   */
  boolean isDeferrable();

  /**
   * @return Whether this event is urgent.
   */
  boolean isUrgent();

  /**
   * @return When the event should expire, in milliseconds.
   */
  long getExpiryMillis();

  /**
   * @return Whether this event has been dismissed.
   */
  boolean isDismissed();

  /**
   * Dismiss this event.
   */
  void dismiss();
}
