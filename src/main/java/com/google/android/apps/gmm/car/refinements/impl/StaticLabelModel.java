/*
 * Holds one label passed at construction and returns it unchanged from getLabel, with no other
 * state.
 */
package com.google.android.apps.gmm.car.refinements.impl;

import com.google.android.apps.gmm.car.refinements.model.LabelModel;

/**
 * A {@link LabelModel} with a fixed label.
 */
public final class StaticLabelModel implements LabelModel {
  private final CharSequence label;

  public StaticLabelModel(CharSequence label) { this.label = label; }

  @Override
  public CharSequence getLabel() {
    return label;
  }
}
