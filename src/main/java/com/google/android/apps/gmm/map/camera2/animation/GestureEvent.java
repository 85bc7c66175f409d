package com.google.android.apps.gmm.map.camera2.animation;

/**
 * A camera animation layer held by the LayerManager: it asks for the position types in getFlags,
 * and once placed is advanced with update and read back per type with valueFor.
 */
public interface GestureEvent {
  /** The bits of the position types this layer drives. */
  int getFlags();

  /** An exclusive layer takes every slot it asks for, displacing the occupants. */
  boolean isExclusive();

  /** Whether this occupant gives up the slot of the given type to the newcomer. */
  boolean accepts(GestureEvent newcomer, int type);

  /** Told that the newcomer took the slot of the given type. */
  void onReplaced(GestureEvent newcomer, int type);

  /** Told which of the requested type bits it was given. */
  void onApplied(int appliedFlags);

  /** Advances to the timestamp and returns the layer's value for the frame. */
  int update(long timestamp);

  /** The layer's current value for the given position type. */
  Object valueFor(int type);

  long getTimestamp();

  boolean isAnimating();
}
