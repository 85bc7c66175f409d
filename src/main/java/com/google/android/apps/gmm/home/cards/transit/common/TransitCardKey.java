package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.common.base.Objects;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Identifies the group of departures shown in one card: a set of lines together with a headsign.
 */
final class TransitCardKey {

  public final LineRenderableSet lineKey;
  public final String headsign;

  TransitCardKey(LineRenderableSet lineKey, String headsign) {
    this.lineKey = lineKey;
    this.headsign = headsign;
  }

  /**
   * Both equals and hashCode use the line set and the headsign, and either may be null. Equal keys
   * therefore merge into one group in the builder's HashMap.
   */
  @Override
  public final boolean equals(@Nullable Object o) {
    return this == o
        || (o instanceof TransitCardKey
        && Objects.equal(lineKey, ((TransitCardKey) o).lineKey)
        && Objects.equal(headsign, ((TransitCardKey) o).headsign));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{lineKey, headsign});
  }
}
