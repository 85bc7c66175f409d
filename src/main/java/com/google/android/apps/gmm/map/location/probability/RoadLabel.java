/*
 * Holds a tunnel flag, optional road text, an int and a further reference field, all final, with
 * equals and hashCode covering all four and toString showing all but futureRoads.
 */
package com.google.android.apps.gmm.map.location.probability;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import javax.annotation.Nullable;

import java.util.Arrays;

/**
 * The {@link RoadLabel} is the text information associated with the road.
 *
 */
public final class RoadLabel {
  private final boolean tunnel;

  @Nullable
  public final String roadText;

  private final int gtic;

  @Nullable
  private final Object futureRoads;

  private RoadLabel(boolean isTunnel, @Nullable String roadText, int gtic) {
    this.tunnel = isTunnel;
    this.roadText = roadText;
    this.gtic = gtic;
    this.futureRoads = null;
  }

  public RoadLabel(boolean isTunnel, @Nullable String roadText, int gtic, byte junkParam) {
    this(isTunnel, roadText, 16);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Nullable fields go through Objects.equal, so two null roadText values match; a null argument
    // fails the instanceof test and gives false.
    return (other instanceof RoadLabel)
        && (tunnel == ((RoadLabel) other).tunnel)
        && (Objects.equal(roadText, ((RoadLabel) other).roadText))
        && (gtic == ((RoadLabel) other).gtic)
        && (Objects.equal(futureRoads, ((RoadLabel) other).futureRoads));
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(getClass().getSimpleName())
        .add("isTunnel", tunnel)
        .add("displayName", roadText)
        .add("priority", gtic)
        .toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal labels hash alike.
    return Arrays.hashCode((new Object[] {tunnel, roadText, gtic, futureRoads}));
  }
}
