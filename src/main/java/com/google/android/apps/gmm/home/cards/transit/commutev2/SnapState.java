/*
 * Plain int constants. A snapper's state only moves forward, from STATE_IDLE through
 * STATE_SCHEDULED and STATE_SNAPPING to STATE_SNAPPED.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

/** States of a {@link CommuteCardSnapper}. */
final class SnapState {
  public static final int STATE_IDLE = 1;
  public static final int STATE_SCHEDULED = 2;
  public static final int STATE_SNAPPING = 3;
  public static final int STATE_SNAPPED = 4;
}
