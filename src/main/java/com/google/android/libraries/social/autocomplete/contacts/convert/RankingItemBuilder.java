/*
 * Collects one ranking term and creates the ItemFactory. Weight and exponent start at 0.0 when not
 * set, while the feature has to be given.
 */
package com.google.android.libraries.social.autocomplete.contacts.convert;

import com.google.android.libraries.social.autocomplete.convert.RankingFeature;

/** Builds an {@link ItemFactory}; the feature is required. */
public final class RankingItemBuilder {
  private RankingFeature feature;
  private double weight;
  private double exponent;

  public RankingItemBuilder setFeature(RankingFeature feature) {
    // Null is rejected here so that the same null check in build can only mean setFeature was
    // never called.
    if (feature == null) {
      throw new NullPointerException("Null feature");
    }
    this.feature = feature;
    return this;
  }

  public RankingItemBuilder setWeight(double weight) {
    this.weight = weight;
    return this;
  }

  public RankingItemBuilder setExponent(double exponent) {
    this.exponent = exponent;
    return this;
  }

  public ItemFactory build() {
    // Build can be called more than once, and each call returns a new ItemFactory with the current
    // values.
    if (feature == null) {
      throw new IllegalStateException("Missing required properties: feature");
    }
    return new ItemFactory(feature, weight, exponent);
  }
}
