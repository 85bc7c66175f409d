package com.google.android.apps.gmm.tutorial.contract;

/**
 * Visit types of a tutorial request, used to specify some tutorial presentation behaviors.
 */
public final class TutorialTypeIds {
  // Not throttled, and may be shown without full connectivity.
  public static final int TYPE_INITIAL = 1;
  // Not throttled.
  public static final int TYPE_RETURNING = 2;
  // Subject to the standard throttling.
  public static final int TYPE_ACTIVE = 3;
  // Additionally throttled by the time since the last promo was shown.
  public static final int TYPE_THROTTLED = 4;

  static {
    int[] allTypes = {TYPE_INITIAL, TYPE_RETURNING, TYPE_ACTIVE, TYPE_THROTTLED};
  }
}
