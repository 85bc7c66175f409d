package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.au.a.a.messages.Leg;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * What a tile request asks the server to show beyond the plain map: a highlighted feature, a
 * styles parameter and a My Maps leg. Immutable; compares by value so equal specs share tiles.
 */
public final class FeatureSpec {
  /** The spec of the plain map: nothing highlighted, no styles, no leg. */
  public static final FeatureSpec DEFAULT = builder().build();

  @Nullable private final FeatureId featureId;
  @Nullable private final String styles;
  @Nullable private final Leg leg;

  private FeatureSpec(Builder builder) {
    this.featureId = builder.featureId;
    this.styles = builder.styles;
    this.leg = builder.leg;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Builder toBuilder() {
    return builder().setFeatureId(featureId).setStyles(styles).setLeg(leg);
  }

  @Nullable
  public FeatureId getFeatureId() {
    return featureId;
  }

  @Nullable
  public String getStyles() {
    return styles;
  }

  @Nullable
  public Leg getLeg() {
    return leg;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FeatureSpec)) {
      return false;
    }
    FeatureSpec other = (FeatureSpec) o;
    return Objects.equals(featureId, other.featureId) && Objects.equals(styles, other.styles)
        && Objects.equals(leg, other.leg);
  }

  @Override
  public int hashCode() {
    return Objects.hash(featureId, styles, leg);
  }

  /** Builds a {@link FeatureSpec}. */
  public static final class Builder {
    @Nullable private FeatureId featureId;
    @Nullable private String styles;
    @Nullable private Leg leg;

    public Builder setFeatureId(@Nullable FeatureId featureId) {
      this.featureId = featureId;
      return this;
    }

    public Builder setStyles(@Nullable String styles) {
      this.styles = styles;
      return this;
    }

    public Builder setLeg(@Nullable Leg leg) {
      this.leg = leg;
      return this;
    }

    public FeatureSpec build() {
      return new FeatureSpec(this);
    }
  }
}
