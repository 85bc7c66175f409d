package com.google.android.apps.gmm.navigation.ui.freenav2;

/**
 * Posted on the event bus when navigation, guided or free, becomes active or stops being active.
 */
public final class ArrivalEvent {
  public static final ArrivalEvent ACTIVATED = new ArrivalEvent(true);
  public static final ArrivalEvent DEACTIVATED = new ArrivalEvent(false);

  /** Whether navigation is active. */
  public final boolean active;

  private ArrivalEvent(boolean active) {
    this.active = active;
  }

  @Override
  public String toString() {
    return "ArrivalEvent[active=" + active + "]";
  }
}
