package com.google.android.libraries.social.autocomplete.contacts.convert;

import com.google.android.libraries.social.autocomplete.convert.RankingFeature;

/** One term of a ranking: a feature, its weight and the exponent its value is raised to. */
public final class ItemFactory {
  private final RankingFeature feature;
  private final double weight;
  private final double exponent;

  ItemFactory(RankingFeature feature, double weight, double exponent) {
    this.feature = feature;
    this.weight = weight;
    this.exponent = exponent;
  }

  public RankingFeature feature() {
    return feature;
  }

  public double weight() {
    return weight;
  }

  public double exponent() {
    return exponent;
  }
}
