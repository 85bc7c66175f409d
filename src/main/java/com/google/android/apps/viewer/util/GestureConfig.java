package com.google.android.apps.viewer.util;

import android.view.ViewConfiguration;

import annotations.meta.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Contains configuration parameters for the {@link GestureTracker}. */
public final class GestureConfig {
  /** The time in ms allowed between two separate tap events */
  public static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

  /** The set of gesture states encoding a drag gesture */
  public static final Set<GestureState> dragStates = new HashSet<GestureState>(
      Arrays.asList(GestureState.DRAG, GestureState.DRAG_X, GestureState.DRAG_Y,
          GestureState.FLING));

  /** A pointer to the previous gesture state */
  @Nullable public GestureState state;
}
