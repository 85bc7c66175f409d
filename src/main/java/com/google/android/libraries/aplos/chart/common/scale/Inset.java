package com.google.android.libraries.aplos.chart.common.scale;

/** A distance kept from an anchoring edge. */
public final class Inset {
  public final Anchor anchor;
  public final double amount;

  public Inset(Anchor anchor, double amount) {
    this.anchor = anchor;
    this.amount = amount;
  }
}
